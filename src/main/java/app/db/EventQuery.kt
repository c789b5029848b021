/*
 * Loads one event row by id from the event table and maps it into an Event, returning null when no
 * row matches. EventQuery is a function object over an SQLiteConnection: the caller supplies
 * eventId, a DatabaseConverters holder and a queryKind, then invokes it with a connection. Each
 * branch prepares the statement, binds eventId, resolves every column index by name and reads at
 * most the first row. It turns stored text into typed values through dao's converters and country
 * registry, and closes the statement in a finally block. Kind 0 and every other kind run the same
 * query and mapping, so the result does not depend on queryKind.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import country.Country
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.Application
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.global.Feature

/**
 * Implements (SQLiteConnection) -> Any? so it can be passed to code that runs a block against a
 * connection. The declared result is Any?, but both branches yield an Event or null, so callers
 * must cast. eventId is the only bound value, dao supplies parsers and lookups, and queryKind
 * picks the branch.
 */
class EventQuery(
  val eventId: Long,
  val dao: DatabaseConverters,
  val queryKind: Int,
) : (SQLiteConnection) -> Any? {
  /**
   * The connection is used only to prepare one statement, and every field is a val, so the same
   * instance can be invoked again to re-run the query.
   */
  override fun invoke(p1: SQLiteConnection): Any? =
    when (queryKind) {
      // Kind 0 selects by id. If any listed column is missing from the result,
      // getColumnIndexOrThrow throws before any row is read, so the call fails outright instead of
      // producing a partial Event.
      0 -> {
        // SELECT * combined with name-based index lookup means the physical column order of the
        // event table does not matter; only the names resolved below must exist.
        val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM event WHERE id=?")
        try {
          // SQLite numbers statement parameters from 1, so the single ? is index 1.
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, eventId)
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
          val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url")
          val _columnIndexOfTimelineWelcomeImageUrl: Int =
            getColumnIndexOrThrow(_stmt, "timeline_welcome_image_url")
          val _columnIndexOfTimelineWelcomeTitle: Int =
            getColumnIndexOrThrow(_stmt, "timeline_welcome_title")
          val _columnIndexOfTimelineWelcomeText: Int =
            getColumnIndexOrThrow(_stmt, "timeline_welcome_text")
          val _columnIndexOfTrackingImageUrl: Int =
            getColumnIndexOrThrow(_stmt, "tracking_image_url")
          val _columnIndexOfLiveTrackingTitle: Int =
            getColumnIndexOrThrow(_stmt, "live_tracking_title")
          val _columnIndexOfLiveTrackingText: Int =
            getColumnIndexOrThrow(_stmt, "live_tracking_text")
          val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "date_from")
          val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
          val _columnIndexOfColorPrimary: Int = getColumnIndexOrThrow(_stmt, "color_primary")
          val _columnIndexOfColorSecondary: Int = getColumnIndexOrThrow(_stmt, "color_secondary")
          val _columnIndexOfColorPrimaryDark: Int =
            getColumnIndexOrThrow(_stmt, "color_primary_dark")
          val _columnIndexOfColorSecondaryDark: Int =
            getColumnIndexOrThrow(_stmt, "color_secondary_dark")
          val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
          val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          // The value lands in the all-sports field of Event, but the lookup uses the column name
          // all_sports; renaming the column means changing this string, not the variable.
          val _columnIndexOfSports: Int = getColumnIndexOrThrow(_stmt, "all_sports")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
          val _columnIndexOfRegisterUrl: Int = getColumnIndexOrThrow(_stmt, "register_url")
          val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
          val _columnIndexOfActiveRunnerCount: Int =
            getColumnIndexOrThrow(_stmt, "active_runner_count")
          val _columnIndexOfApplication: Int = getColumnIndexOrThrow(_stmt, "application")
          val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "is_favorite")
          val _columnIndexOfPrivacyPolicyUrl: Int =
            getColumnIndexOrThrow(_stmt, "privacy_policy_url")
          val _columnIndexOfTermsConditionsUrl: Int =
            getColumnIndexOrThrow(_stmt, "terms_conditions_url")
          val _columnIndexOfSelfieOverlayType: Int =
            getColumnIndexOrThrow(_stmt, "selfie_overlay_type")
          val _columnIndexOfResultsUrl: Int = getColumnIndexOrThrow(_stmt, "results_url")
          val _columnIndexOfFeatures: Int = getColumnIndexOrThrow(_stmt, "features")
          val _columnIndexOfAccessDenied: Int = getColumnIndexOrThrow(_stmt, "access_denied")
          val _columnIndexOfHideCountryOption: Int =
            getColumnIndexOrThrow(_stmt, "hide_country_option")
          val _columnIndexOfExternalLink: Int = getColumnIndexOrThrow(_stmt, "external_link")
          val _columnIndexOfCloseCode: Int = getColumnIndexOrThrow(_stmt, "close_code")
          val _columnIndexOfCloseEventId: Int = getColumnIndexOrThrow(_stmt, "close_event_id")
          // Holds the mapped row or null and is assigned exactly once, in one of the two arms of
          // the step() test below.
          val _result: Event?
          if (_stmt.step()) {
            val _tmpId: Long
            // id is read as a Long with no isNull check, so the code treats every row as having
            // one.
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            // name is read with getText and no isNull check, so the code treats this column as
            // always holding text; the other text fields below are guarded.
            _tmpName = _stmt.getText(_columnIndexOfName)
            // Each nullable text column follows this pattern: isNull is checked first, then
            // getText, so SQL NULL becomes Kotlin null instead of being read as text.
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
            }
            val _tmpTimelineWelcomeImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTimelineWelcomeImageUrl)) {
              _tmpTimelineWelcomeImageUrl = null
            } else {
              _tmpTimelineWelcomeImageUrl = _stmt.getText(_columnIndexOfTimelineWelcomeImageUrl)
            }
            val _tmpTimelineWelcomeTitle: String?
            if (_stmt.isNull(_columnIndexOfTimelineWelcomeTitle)) {
              _tmpTimelineWelcomeTitle = null
            } else {
              _tmpTimelineWelcomeTitle = _stmt.getText(_columnIndexOfTimelineWelcomeTitle)
            }
            val _tmpTimelineWelcomeText: String?
            if (_stmt.isNull(_columnIndexOfTimelineWelcomeText)) {
              _tmpTimelineWelcomeText = null
            } else {
              _tmpTimelineWelcomeText = _stmt.getText(_columnIndexOfTimelineWelcomeText)
            }
            val _tmpTrackingImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTrackingImageUrl)) {
              _tmpTrackingImageUrl = null
            } else {
              _tmpTrackingImageUrl = _stmt.getText(_columnIndexOfTrackingImageUrl)
            }
            val _tmpLiveTrackingTitle: String?
            if (_stmt.isNull(_columnIndexOfLiveTrackingTitle)) {
              _tmpLiveTrackingTitle = null
            } else {
              _tmpLiveTrackingTitle = _stmt.getText(_columnIndexOfLiveTrackingTitle)
            }
            val _tmpLiveTrackingText: String?
            if (_stmt.isNull(_columnIndexOfLiveTrackingText)) {
              _tmpLiveTrackingText = null
            } else {
              _tmpLiveTrackingText = _stmt.getText(_columnIndexOfLiveTrackingText)
            }
            // Dates are stored as text. The raw string, or null for SQL NULL, is passed to
            // parseZonedDateTime, and its nullable result is stored as is, so a NULL date_from
            // yields whatever that converter returns for null.
            val _tmpDateFrom: ZonedDateTime?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDateFrom)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDateFrom)
            }
            _tmpDateFrom = dao.converters.parseZonedDateTime(_tmp)
            // date_to goes through the same converter independently, so nothing here checks that
            // it falls after date_from.
            val _tmpDateTo: ZonedDateTime?
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfDateTo)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfDateTo)
            }
            _tmpDateTo = dao.converters.parseZonedDateTime(_tmp_1)
            val _tmpColorPrimary: String?
            if (_stmt.isNull(_columnIndexOfColorPrimary)) {
              _tmpColorPrimary = null
            } else {
              _tmpColorPrimary = _stmt.getText(_columnIndexOfColorPrimary)
            }
            val _tmpColorSecondary: String?
            if (_stmt.isNull(_columnIndexOfColorSecondary)) {
              _tmpColorSecondary = null
            } else {
              _tmpColorSecondary = _stmt.getText(_columnIndexOfColorSecondary)
            }
            val _tmpColorPrimaryDark: String?
            if (_stmt.isNull(_columnIndexOfColorPrimaryDark)) {
              _tmpColorPrimaryDark = null
            } else {
              _tmpColorPrimaryDark = _stmt.getText(_columnIndexOfColorPrimaryDark)
            }
            val _tmpColorSecondaryDark: String?
            if (_stmt.isNull(_columnIndexOfColorSecondaryDark)) {
              _tmpColorSecondaryDark = null
            } else {
              _tmpColorSecondaryDark = _stmt.getText(_columnIndexOfColorSecondaryDark)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            // Country is looked up, not parsed. dao.countryRegistry() is called for every row,
            // even when the column is NULL, but findCountry runs only on non-null text. A NULL
            // column gives a null Country, and an unmatched code gives whatever findCountry
            // returns.
            val _tmpCountry: Country?
            val _tmpRaw: String?
            if (_stmt.isNull(_columnIndexOfCountry)) {
              _tmpRaw = null
            } else {
              _tmpRaw = _stmt.getText(_columnIndexOfCountry)
            }
            _tmpCountry = dao.countryRegistry().let { registry -> _tmpRaw?.let { registry.findCountry(it) } }
            // Coordinates are read as doubles and each can be null on its own, so one of the pair
            // may be present without the other.
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            // all_sports is required by Event. The raw text, null included, goes to
            // parseSportList. If that returns null, error() throws IllegalStateException and the
            // read is aborted; the finally block still closes the statement.
            val _tmpAllSports: List<Sport>
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfSports)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfSports)
            }
            // The temporary is nullable because the converter's return type is; the check below
            // narrows it to the non-null List<Sport> that Event takes.
            val _tmpSportList: List<Sport>? = dao.converters.parseSportList(_tmp_2)
            if (_tmpSportList == null) {
              error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Sport>', but it was NULL.")
            } else {
              _tmpAllSports = _tmpSportList
            }
            // state follows the same required pattern: a null from parseRaceState throws instead
            // of falling back to some default RaceState.
            val _tmpState: RaceState
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfState)
            }
            val _tmpRaceState: RaceState? = dao.converters.parseRaceState(_tmp_3)
            if (_tmpRaceState == null) {
              error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
            } else {
              _tmpState = _tmpRaceState
            }
            val _tmpRegisterUrl: String?
            if (_stmt.isNull(_columnIndexOfRegisterUrl)) {
              _tmpRegisterUrl = null
            } else {
              _tmpRegisterUrl = _stmt.getText(_columnIndexOfRegisterUrl)
            }
            val _tmpWebsite: String?
            if (_stmt.isNull(_columnIndexOfWebsite)) {
              _tmpWebsite = null
            } else {
              _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
            }
            // The count is stored as an integer and narrowed with toInt(), which keeps only the
            // low 32 bits. For example, 4294967297 becomes 1, while values up to 2147483647 pass
            // through unchanged.
            val _tmpActiveRunnerCount: Int?
            if (_stmt.isNull(_columnIndexOfActiveRunnerCount)) {
              _tmpActiveRunnerCount = null
            } else {
              _tmpActiveRunnerCount = _stmt.getLong(_columnIndexOfActiveRunnerCount).toInt()
            }
            // application takes the converter's nullable result, so unlike sports and state, a
            // null here is accepted and passed to Event.
            val _tmpApplication: Application?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfApplication)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfApplication)
            }
            _tmpApplication = dao.converters.parseApplication(_tmp_4)
            // Booleans are stored as integers and any non-zero value reads as true, so 1 and 2
            // both give true and 0 gives false. This column has no isNull check.
            val _tmpIsFavorite: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp_5 != 0
            val _tmpPrivacyPolicyUrl: String?
            if (_stmt.isNull(_columnIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null
            } else {
              _tmpPrivacyPolicyUrl = _stmt.getText(_columnIndexOfPrivacyPolicyUrl)
            }
            val _tmpTermsConditionsUrl: String?
            if (_stmt.isNull(_columnIndexOfTermsConditionsUrl)) {
              _tmpTermsConditionsUrl = null
            } else {
              _tmpTermsConditionsUrl = _stmt.getText(_columnIndexOfTermsConditionsUrl)
            }
            // Unlike the dao.converters calls, toDynamicOverlayType sits on dao itself and is
            // called only for non-null text. A NULL column therefore yields null without invoking
            // it.
            val _tmpSelfieOverlayType: DynamicOverlayType?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfSelfieOverlayType)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfSelfieOverlayType)
            }
            _tmpSelfieOverlayType = _tmp_6?.let { dao.toDynamicOverlayType(it) }
            val _tmpResultsUrl: String?
            if (_stmt.isNull(_columnIndexOfResultsUrl)) {
              _tmpResultsUrl = null
            } else {
              _tmpResultsUrl = _stmt.getText(_columnIndexOfResultsUrl)
            }
            // features is the third required field: a null from parseFeatureList throws
            // IllegalStateException, with the expected type named in the message.
            val _tmpFeatures: List<Feature>
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfFeatures)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfFeatures)
            }
            val _tmpFeatureList: List<Feature>? = dao.converters.parseFeatureList(_tmp_7)
            if (_tmpFeatureList == null) {
              error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.global.Feature>', but it was NULL.")
            } else {
              _tmpFeatures = _tmpFeatureList
            }
            // access_denied and hide_country_option use the same narrow-then-compare-with-zero
            // rule as is_favorite.
            val _tmpAccessDenied: Boolean
            val _tmp_8: Int
            _tmp_8 = _stmt.getLong(_columnIndexOfAccessDenied).toInt()
            _tmpAccessDenied = _tmp_8 != 0
            val _tmpHideCountryOption: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfHideCountryOption).toInt()
            _tmpHideCountryOption = _tmp_9 != 0
            val _tmpExternalLink: String?
            if (_stmt.isNull(_columnIndexOfExternalLink)) {
              _tmpExternalLink = null
            } else {
              _tmpExternalLink = _stmt.getText(_columnIndexOfExternalLink)
            }
            val _tmpCloseCode: String?
            if (_stmt.isNull(_columnIndexOfCloseCode)) {
              _tmpCloseCode = null
            } else {
              _tmpCloseCode = _stmt.getText(_columnIndexOfCloseCode)
            }
            // close_event_id is read as text even though it names an id, so no numeric conversion
            // takes place.
            val _tmpCloseEventId: String?
            if (_stmt.isNull(_columnIndexOfCloseEventId)) {
              _tmpCloseEventId = null
            } else {
              _tmpCloseEventId = _stmt.getText(_columnIndexOfCloseEventId)
            }
            // Event is built positionally, so the argument order must match Event's constructor
            // exactly. Many neighbouring arguments are String?, so a misordered pair would still
            // compile and silently swap values.
            _result =
              Event(_tmpId,_tmpName,_tmpImageUrl,_tmpLogoUrl,_tmpTimelineWelcomeImageUrl,_tmpTimelineWelcomeTitle,_tmpTimelineWelcomeText,_tmpTrackingImageUrl,_tmpLiveTrackingTitle,_tmpLiveTrackingText,_tmpDateFrom,_tmpDateTo,_tmpColorPrimary,_tmpColorSecondary,_tmpColorPrimaryDark,_tmpColorSecondaryDark,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpDescription,_tmpAllSports,_tmpState,_tmpRegisterUrl,_tmpWebsite,_tmpActiveRunnerCount,_tmpApplication,_tmpIsFavorite,_tmpPrivacyPolicyUrl,_tmpTermsConditionsUrl,_tmpSelfieOverlayType,_tmpResultsUrl,_tmpFeatures,_tmpAccessDenied,_tmpHideCountryOption,_tmpExternalLink,_tmpCloseCode,_tmpCloseEventId)
          } else {
            // No matching row is not an error: null is returned and the statement is still closed.
            _result = null
          }
          // This value becomes the result of the try expression; the finally block runs after it
          // is produced.
          _result
        } finally {
          // Closing in finally releases the statement whether mapping succeeded or threw from
          // getColumnIndexOrThrow, a converter or error().
          _stmt.close()
        }
      }
      else -> {
        // Every queryKind other than 0 lands here. The statement, the bound value and the mapping
        // are the same as in kind 0, so a value such as 1 or -5 returns the same Event or null.
        val _stmt: SQLiteStatement = p1.prepare("SELECT * FROM event WHERE id=?")
        try {
          var _argIndex: Int = 1
          _stmt.bindLong(_argIndex, eventId)
          // Column indexes are resolved again on every invocation; nothing is cached between
          // calls.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
          val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
          val _columnIndexOfLogoUrl: Int = getColumnIndexOrThrow(_stmt, "logo_url")
          val _columnIndexOfTimelineWelcomeImageUrl: Int =
            getColumnIndexOrThrow(_stmt, "timeline_welcome_image_url")
          val _columnIndexOfTimelineWelcomeTitle: Int =
            getColumnIndexOrThrow(_stmt, "timeline_welcome_title")
          val _columnIndexOfTimelineWelcomeText: Int =
            getColumnIndexOrThrow(_stmt, "timeline_welcome_text")
          val _columnIndexOfTrackingImageUrl: Int =
            getColumnIndexOrThrow(_stmt, "tracking_image_url")
          val _columnIndexOfLiveTrackingTitle: Int =
            getColumnIndexOrThrow(_stmt, "live_tracking_title")
          val _columnIndexOfLiveTrackingText: Int =
            getColumnIndexOrThrow(_stmt, "live_tracking_text")
          val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "date_from")
          val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "date_to")
          val _columnIndexOfColorPrimary: Int = getColumnIndexOrThrow(_stmt, "color_primary")
          val _columnIndexOfColorSecondary: Int = getColumnIndexOrThrow(_stmt, "color_secondary")
          val _columnIndexOfColorPrimaryDark: Int =
            getColumnIndexOrThrow(_stmt, "color_primary_dark")
          val _columnIndexOfColorSecondaryDark: Int =
            getColumnIndexOrThrow(_stmt, "color_secondary_dark")
          val _columnIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
          val _columnIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
          val _columnIndexOfLatitude: Int = getColumnIndexOrThrow(_stmt, "latitude")
          val _columnIndexOfLongitude: Int = getColumnIndexOrThrow(_stmt, "longitude")
          val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
          val _columnIndexOfSports: Int = getColumnIndexOrThrow(_stmt, "all_sports")
          val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
          val _columnIndexOfRegisterUrl: Int = getColumnIndexOrThrow(_stmt, "register_url")
          val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
          val _columnIndexOfActiveRunnerCount: Int =
            getColumnIndexOrThrow(_stmt, "active_runner_count")
          val _columnIndexOfApplication: Int = getColumnIndexOrThrow(_stmt, "application")
          val _columnIndexOfIsFavorite: Int = getColumnIndexOrThrow(_stmt, "is_favorite")
          val _columnIndexOfPrivacyPolicyUrl: Int =
            getColumnIndexOrThrow(_stmt, "privacy_policy_url")
          val _columnIndexOfTermsConditionsUrl: Int =
            getColumnIndexOrThrow(_stmt, "terms_conditions_url")
          val _columnIndexOfSelfieOverlayType: Int =
            getColumnIndexOrThrow(_stmt, "selfie_overlay_type")
          val _columnIndexOfResultsUrl: Int = getColumnIndexOrThrow(_stmt, "results_url")
          val _columnIndexOfFeatures: Int = getColumnIndexOrThrow(_stmt, "features")
          val _columnIndexOfAccessDenied: Int = getColumnIndexOrThrow(_stmt, "access_denied")
          val _columnIndexOfHideCountryOption: Int =
            getColumnIndexOrThrow(_stmt, "hide_country_option")
          val _columnIndexOfExternalLink: Int = getColumnIndexOrThrow(_stmt, "external_link")
          val _columnIndexOfCloseCode: Int = getColumnIndexOrThrow(_stmt, "close_code")
          val _columnIndexOfCloseEventId: Int = getColumnIndexOrThrow(_stmt, "close_event_id")
          val _result: Event?
          if (_stmt.step()) {
            val _tmpId: Long
            _tmpId = _stmt.getLong(_columnIndexOfId)
            val _tmpName: String
            _tmpName = _stmt.getText(_columnIndexOfName)
            val _tmpImageUrl: String?
            if (_stmt.isNull(_columnIndexOfImageUrl)) {
              _tmpImageUrl = null
            } else {
              _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
            }
            val _tmpLogoUrl: String?
            if (_stmt.isNull(_columnIndexOfLogoUrl)) {
              _tmpLogoUrl = null
            } else {
              _tmpLogoUrl = _stmt.getText(_columnIndexOfLogoUrl)
            }
            val _tmpTimelineWelcomeImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTimelineWelcomeImageUrl)) {
              _tmpTimelineWelcomeImageUrl = null
            } else {
              _tmpTimelineWelcomeImageUrl = _stmt.getText(_columnIndexOfTimelineWelcomeImageUrl)
            }
            val _tmpTimelineWelcomeTitle: String?
            if (_stmt.isNull(_columnIndexOfTimelineWelcomeTitle)) {
              _tmpTimelineWelcomeTitle = null
            } else {
              _tmpTimelineWelcomeTitle = _stmt.getText(_columnIndexOfTimelineWelcomeTitle)
            }
            val _tmpTimelineWelcomeText: String?
            if (_stmt.isNull(_columnIndexOfTimelineWelcomeText)) {
              _tmpTimelineWelcomeText = null
            } else {
              _tmpTimelineWelcomeText = _stmt.getText(_columnIndexOfTimelineWelcomeText)
            }
            val _tmpTrackingImageUrl: String?
            if (_stmt.isNull(_columnIndexOfTrackingImageUrl)) {
              _tmpTrackingImageUrl = null
            } else {
              _tmpTrackingImageUrl = _stmt.getText(_columnIndexOfTrackingImageUrl)
            }
            val _tmpLiveTrackingTitle: String?
            if (_stmt.isNull(_columnIndexOfLiveTrackingTitle)) {
              _tmpLiveTrackingTitle = null
            } else {
              _tmpLiveTrackingTitle = _stmt.getText(_columnIndexOfLiveTrackingTitle)
            }
            val _tmpLiveTrackingText: String?
            if (_stmt.isNull(_columnIndexOfLiveTrackingText)) {
              _tmpLiveTrackingText = null
            } else {
              _tmpLiveTrackingText = _stmt.getText(_columnIndexOfLiveTrackingText)
            }
            // Both branches share dao.converters, so any change to how dates, sports, states,
            // applications or features are parsed affects them together.
            val _tmpDateFrom: ZonedDateTime?
            val _tmp: String?
            if (_stmt.isNull(_columnIndexOfDateFrom)) {
              _tmp = null
            } else {
              _tmp = _stmt.getText(_columnIndexOfDateFrom)
            }
            _tmpDateFrom = dao.converters.parseZonedDateTime(_tmp)
            val _tmpDateTo: ZonedDateTime?
            val _tmp_1: String?
            if (_stmt.isNull(_columnIndexOfDateTo)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _stmt.getText(_columnIndexOfDateTo)
            }
            _tmpDateTo = dao.converters.parseZonedDateTime(_tmp_1)
            val _tmpColorPrimary: String?
            if (_stmt.isNull(_columnIndexOfColorPrimary)) {
              _tmpColorPrimary = null
            } else {
              _tmpColorPrimary = _stmt.getText(_columnIndexOfColorPrimary)
            }
            val _tmpColorSecondary: String?
            if (_stmt.isNull(_columnIndexOfColorSecondary)) {
              _tmpColorSecondary = null
            } else {
              _tmpColorSecondary = _stmt.getText(_columnIndexOfColorSecondary)
            }
            val _tmpColorPrimaryDark: String?
            if (_stmt.isNull(_columnIndexOfColorPrimaryDark)) {
              _tmpColorPrimaryDark = null
            } else {
              _tmpColorPrimaryDark = _stmt.getText(_columnIndexOfColorPrimaryDark)
            }
            val _tmpColorSecondaryDark: String?
            if (_stmt.isNull(_columnIndexOfColorSecondaryDark)) {
              _tmpColorSecondaryDark = null
            } else {
              _tmpColorSecondaryDark = _stmt.getText(_columnIndexOfColorSecondaryDark)
            }
            val _tmpCity: String?
            if (_stmt.isNull(_columnIndexOfCity)) {
              _tmpCity = null
            } else {
              _tmpCity = _stmt.getText(_columnIndexOfCity)
            }
            val _tmpCountry: Country?
            val _tmpRaw: String?
            if (_stmt.isNull(_columnIndexOfCountry)) {
              _tmpRaw = null
            } else {
              _tmpRaw = _stmt.getText(_columnIndexOfCountry)
            }
            _tmpCountry = dao.countryRegistry().let { registry -> _tmpRaw?.let { registry.findCountry(it) } }
            val _tmpLatitude: Double?
            if (_stmt.isNull(_columnIndexOfLatitude)) {
              _tmpLatitude = null
            } else {
              _tmpLatitude = _stmt.getDouble(_columnIndexOfLatitude)
            }
            val _tmpLongitude: Double?
            if (_stmt.isNull(_columnIndexOfLongitude)) {
              _tmpLongitude = null
            } else {
              _tmpLongitude = _stmt.getDouble(_columnIndexOfLongitude)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            val _tmpAllSports: List<Sport>
            val _tmp_2: String?
            if (_stmt.isNull(_columnIndexOfSports)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getText(_columnIndexOfSports)
            }
            // A NULL all_sports column fails only if parseSportList returns null for a null input.
            // The outcome depends on that converter, because only a null return triggers error().
            val _tmpSportList: List<Sport>? = dao.converters.parseSportList(_tmp_2)
            if (_tmpSportList == null) {
              error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.`data`.model.Sport>', but it was NULL.")
            } else {
              _tmpAllSports = _tmpSportList
            }
            val _tmpState: RaceState
            val _tmp_3: String?
            if (_stmt.isNull(_columnIndexOfState)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _stmt.getText(_columnIndexOfState)
            }
            val _tmpRaceState: RaceState? = dao.converters.parseRaceState(_tmp_3)
            if (_tmpRaceState == null) {
              error("Expected NON-NULL 'nu.veldezo.event_core.`data`.model.RaceState', but it was NULL.")
            } else {
              _tmpState = _tmpRaceState
            }
            val _tmpRegisterUrl: String?
            if (_stmt.isNull(_columnIndexOfRegisterUrl)) {
              _tmpRegisterUrl = null
            } else {
              _tmpRegisterUrl = _stmt.getText(_columnIndexOfRegisterUrl)
            }
            val _tmpWebsite: String?
            if (_stmt.isNull(_columnIndexOfWebsite)) {
              _tmpWebsite = null
            } else {
              _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
            }
            val _tmpActiveRunnerCount: Int?
            if (_stmt.isNull(_columnIndexOfActiveRunnerCount)) {
              _tmpActiveRunnerCount = null
            } else {
              // The narrowed value is not range-checked: a stored -1 stays -1 and passes into
              // Event unchanged.
              _tmpActiveRunnerCount = _stmt.getLong(_columnIndexOfActiveRunnerCount).toInt()
            }
            val _tmpApplication: Application?
            val _tmp_4: String?
            if (_stmt.isNull(_columnIndexOfApplication)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _stmt.getText(_columnIndexOfApplication)
            }
            // A null application passes through to Event here too; no error() guards it.
            _tmpApplication = dao.converters.parseApplication(_tmp_4)
            val _tmpIsFavorite: Boolean
            val _tmp_5: Int
            _tmp_5 = _stmt.getLong(_columnIndexOfIsFavorite).toInt()
            _tmpIsFavorite = _tmp_5 != 0
            val _tmpPrivacyPolicyUrl: String?
            if (_stmt.isNull(_columnIndexOfPrivacyPolicyUrl)) {
              _tmpPrivacyPolicyUrl = null
            } else {
              _tmpPrivacyPolicyUrl = _stmt.getText(_columnIndexOfPrivacyPolicyUrl)
            }
            val _tmpTermsConditionsUrl: String?
            if (_stmt.isNull(_columnIndexOfTermsConditionsUrl)) {
              _tmpTermsConditionsUrl = null
            } else {
              _tmpTermsConditionsUrl = _stmt.getText(_columnIndexOfTermsConditionsUrl)
            }
            val _tmpSelfieOverlayType: DynamicOverlayType?
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfSelfieOverlayType)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfSelfieOverlayType)
            }
            // The it passed here is never null, because ?.let short-circuits when the text is
            // null.
            _tmpSelfieOverlayType = _tmp_6?.let { dao.toDynamicOverlayType(it) }
            val _tmpResultsUrl: String?
            if (_stmt.isNull(_columnIndexOfResultsUrl)) {
              _tmpResultsUrl = null
            } else {
              _tmpResultsUrl = _stmt.getText(_columnIndexOfResultsUrl)
            }
            val _tmpFeatures: List<Feature>
            val _tmp_7: String?
            if (_stmt.isNull(_columnIndexOfFeatures)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _stmt.getText(_columnIndexOfFeatures)
            }
            val _tmpFeatureList: List<Feature>? = dao.converters.parseFeatureList(_tmp_7)
            if (_tmpFeatureList == null) {
              error("Expected NON-NULL 'kotlin.collections.List<nu.veldezo.event_core.global.Feature>', but it was NULL.")
            } else {
              _tmpFeatures = _tmpFeatureList
            }
            val _tmpAccessDenied: Boolean
            val _tmp_8: Int
            // The comparison happens after narrowing, so a column holding 4294967296 becomes 0
            // under toInt() and reads as false.
            _tmp_8 = _stmt.getLong(_columnIndexOfAccessDenied).toInt()
            _tmpAccessDenied = _tmp_8 != 0
            val _tmpHideCountryOption: Boolean
            val _tmp_9: Int
            _tmp_9 = _stmt.getLong(_columnIndexOfHideCountryOption).toInt()
            _tmpHideCountryOption = _tmp_9 != 0
            val _tmpExternalLink: String?
            if (_stmt.isNull(_columnIndexOfExternalLink)) {
              _tmpExternalLink = null
            } else {
              _tmpExternalLink = _stmt.getText(_columnIndexOfExternalLink)
            }
            val _tmpCloseCode: String?
            if (_stmt.isNull(_columnIndexOfCloseCode)) {
              _tmpCloseCode = null
            } else {
              _tmpCloseCode = _stmt.getText(_columnIndexOfCloseCode)
            }
            val _tmpCloseEventId: String?
            if (_stmt.isNull(_columnIndexOfCloseEventId)) {
              _tmpCloseEventId = null
            } else {
              _tmpCloseEventId = _stmt.getText(_columnIndexOfCloseEventId)
            }
            // This mapping must stay in step with kind 0: a new Event parameter needs its column
            // read and its argument added in both branches.
            _result =
              Event(_tmpId,_tmpName,_tmpImageUrl,_tmpLogoUrl,_tmpTimelineWelcomeImageUrl,_tmpTimelineWelcomeTitle,_tmpTimelineWelcomeText,_tmpTrackingImageUrl,_tmpLiveTrackingTitle,_tmpLiveTrackingText,_tmpDateFrom,_tmpDateTo,_tmpColorPrimary,_tmpColorSecondary,_tmpColorPrimaryDark,_tmpColorSecondaryDark,_tmpCity,_tmpCountry,_tmpLatitude,_tmpLongitude,_tmpDescription,_tmpAllSports,_tmpState,_tmpRegisterUrl,_tmpWebsite,_tmpActiveRunnerCount,_tmpApplication,_tmpIsFavorite,_tmpPrivacyPolicyUrl,_tmpTermsConditionsUrl,_tmpSelfieOverlayType,_tmpResultsUrl,_tmpFeatures,_tmpAccessDenied,_tmpHideCountryOption,_tmpExternalLink,_tmpCloseCode,_tmpCloseEventId)
          } else {
            _result = null
          }
          _result
        } finally {
          // As in kind 0, the statement is closed here on every exit path.
          _stmt.close()
        }
      }
    }
}
