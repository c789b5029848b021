/*
 * Adapts an event record into one row of the `event` table for Room's insert machinery. The SQL
 * text comes from createQuery, and Room then calls bind for each entity, which hands off to
 * bindPlaceholders. Each column's value goes to the positional parameter that matches its place in
 * the 38-column list. Nullable values become SQL NULL, booleans become 1 or 0, and dates, sport
 * lists and feature lists go through the converters held by `database`. Country is stored by its
 * code, race state by its enum name, overlay type through a database helper, and application as
 * JSON.
 */
package app.db

import androidx.room.EntityInsertAdapter

import country.Country
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.Application
import nu.veldezo.event_core.data.model.DynamicOverlayType
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.RaceState

// Kind 0 inserts or replaces an event row; any other kind only inserts.
class EventInsertionAdapter(
    val database: DatabaseConverters,
    val kind: Int,
) : EntityInsertAdapter<Event>() {

    /**
     * The kind chosen at construction picks the statement. Both strings name the same 38 columns
     * in the same order with 38 placeholders, so a single bind routine serves either of them.
     */
    override fun createQuery(): String {
        val kind = this.kind;
        return if (kind == 0) ("INSERT OR REPLACE INTO `event` (`id`,`name`,`image_url`,`logo_url`,`timeline_welcome_image_url`,`timeline_welcome_title`,`timeline_welcome_text`,`tracking_image_url`,`live_tracking_title`,`live_tracking_text`,`date_from`,`date_to`,`color_primary`,`color_secondary`,`color_primary_dark`,`color_secondary_dark`,`city`,`country`,`latitude`,`longitude`,`description`,`all_sports`,`state`,`register_url`,`website`,`active_runner_count`,`application`,`is_favorite`,`privacy_policy_url`,`terms_conditions_url`,`selfie_overlay_type`,`results_url`,`features`,`access_denied`,`hide_country_option`,`external_link`,`close_code`,`close_event_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)") else ("INSERT INTO `event` (`id`,`name`,`image_url`,`logo_url`,`timeline_welcome_image_url`,`timeline_welcome_title`,`timeline_welcome_text`,`tracking_image_url`,`live_tracking_title`,`live_tracking_text`,`date_from`,`date_to`,`color_primary`,`color_secondary`,`color_primary_dark`,`color_secondary_dark`,`city`,`country`,`latitude`,`longitude`,`description`,`all_sports`,`state`,`register_url`,`website`,`active_runner_count`,`application`,`is_favorite`,`privacy_policy_url`,`terms_conditions_url`,`selfie_overlay_type`,`results_url`,`features`,`access_denied`,`hide_country_option`,`external_link`,`close_code`,`close_event_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")
    }

    /**
     * Room calls this once per entity after preparing the statement from createQuery. Every kind
     * goes to the same binding routine, because the column order does not change between the two
     * statements.
     */
    override fun bind(statement: SQLiteStatement, entity: Event) {
        when (this.kind) {
            0 -> bindPlaceholders(statement, entity)
            else -> bindPlaceholders(statement, entity)
        }
    }

    /**
     * Parameter indexes are 1-based and must follow the column list in createQuery exactly. For
     * example, index 18 is `country` and index 38 is `close_event_id`. Reordering either side
     * without the other would silently write values into the wrong columns.
     */
    fun bindPlaceholders(statement: SQLiteStatement, entity: Event) {
        val selfieOverlayType: DynamicOverlayType?
        val country: Country?
        val application: Application?
        val state: RaceState?

        statement.bindLong(1, entity.id)
        // The id and name are bound with no null check, unlike most of the fields that follow.
        statement.bindText(2, entity.name)

        // Each nullable text field follows the same pattern: bindNull when the value is null,
        // otherwise bindText at the column's fixed index.
        val imageUrl = entity.imageUrl;
        if (imageUrl == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, imageUrl)
        }

        val logoUrl = entity.logoUrl;
        if (logoUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindText(4, logoUrl)
        }

        val timelineWelcomeImageUrl = entity.timelineWelcomeImageUrl;
        if (timelineWelcomeImageUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindText(5, timelineWelcomeImageUrl)
        }

        val timelineWelcomeTitle = entity.timelineWelcomeTitle;
        if (timelineWelcomeTitle == null) {
            statement.bindNull(6)
        } else {
            statement.bindText(6, timelineWelcomeTitle)
        }

        val timelineWelcomeText = entity.timelineWelcomeText;
        if (timelineWelcomeText == null) {
            statement.bindNull(7)
        } else {
            statement.bindText(7, timelineWelcomeText)
        }

        val trackingImageUrl = entity.trackingImageUrl;
        if (trackingImageUrl == null) {
            statement.bindNull(8)
        } else {
            statement.bindText(8, trackingImageUrl)
        }

        val liveTrackingTitle = entity.liveTrackingTitle;
        if (liveTrackingTitle == null) {
            statement.bindNull(9)
        } else {
            statement.bindText(9, liveTrackingTitle)
        }

        val liveTrackingText = entity.liveTrackingText;
        if (liveTrackingText == null) {
            statement.bindNull(10)
        } else {
            statement.bindText(10, liveTrackingText)
        }

        var converters = this.database.converters

        // The converter turns the start time into a string. If it returns null, the column is left
        // NULL instead of holding empty text.
        val formattedDateFrom = converters.formatZonedDateTime(entity.dateFrom);
        if (formattedDateFrom == null) {
            statement.bindNull(11)
        } else {
            statement.bindText(11, formattedDateFrom)
        }

        converters = this.database.converters
        val formattedDateTo = converters.formatZonedDateTime(entity.dateTo);
        if (formattedDateTo == null) {
            statement.bindNull(12)
        } else {
            statement.bindText(12, formattedDateTo)
        }

        val colorPrimary = entity.colorPrimary;
        if (colorPrimary == null) {
            statement.bindNull(13)
        } else {
            statement.bindText(13, colorPrimary)
        }

        val colorSecondary = entity.colorSecondary;
        if (colorSecondary == null) {
            statement.bindNull(14)
        } else {
            statement.bindText(14, colorSecondary)
        }

        val colorPrimaryDark = entity.colorPrimaryDark;
        if (colorPrimaryDark == null) {
            statement.bindNull(15)
        } else {
            statement.bindText(15, colorPrimaryDark)
        }

        val colorSecondaryDark = entity.colorSecondaryDark;
        if (colorSecondaryDark == null) {
            statement.bindNull(16)
        } else {
            statement.bindText(16, colorSecondaryDark)
        }

        val city = entity.city;
        if (city == null) {
            statement.bindNull(17)
        } else {
            statement.bindText(17, city)
        }

        // Only the country's code is stored, not the whole object. A null country and a country
        // whose code is null both produce NULL in column 18.
        country = entity.country;
        this.database.genderConverter
        val countryCode = if (country != null) country.code else null;
        if (countryCode == null) {
            statement.bindNull(18)
        } else {
            statement.bindText(18, countryCode)
        }

        // Latitude and longitude are bound as REAL values through bindDouble, so they keep their
        // fractional precision.
        val latitude = entity.latitude;
        if (latitude == null) {
            statement.bindNull(19)
        } else {
            statement.bindDouble(19, latitude)
        }

        val longitude = entity.longitude;
        if (longitude == null) {
            statement.bindNull(20)
        } else {
            statement.bindDouble(20, longitude)
        }

        val description = entity.description;
        if (description == null) {
            statement.bindNull(21)
        } else {
            statement.bindText(21, description)
        }

        converters = this.database.converters
        // The sport list is stored as one text column, using whatever string format
        // formatSportList produces. A null result binds NULL in column 22.
        val formattedSportList = converters.formatSportList(entity.allSports);
        if (formattedSportList == null) {
            statement.bindNull(22)
        } else {
            statement.bindText(22, formattedSportList)
        }

        converters = this.database.converters;
        // The race state is stored by its enum constant name. Renaming a constant would leave
        // older rows holding names that no longer match.
        state = entity.state;
        var stateName: String? = null
        if (state != null) {
            stateName = state.name
        };
        if (stateName == null) {
            statement.bindNull(23)
        } else {
            statement.bindText(23, stateName)
        }

        val registerUrl = entity.registerUrl;
        if (registerUrl == null) {
            statement.bindNull(24)
        } else {
            statement.bindText(24, registerUrl)
        }

        val website = entity.website;
        if (website == null) {
            statement.bindNull(25)
        } else {
            statement.bindText(25, website)
        }

        val activeRunnerCount = entity.activeRunnerCount;
        if (activeRunnerCount == null) {
            statement.bindNull(26)
        } else {
            // The runner count is widened to a long for bindLong. For example, a count of 250 is
            // stored as the integer 250.
            statement.bindLong(26, activeRunnerCount.toLong())
        }

        converters = this.database.converters;
        application = entity.application;
        var serializedApplication: String? = null
        if (application != null) {
            // The application object is serialized to a JSON string through the converter's
            // adapter for Application. It is only serialized when it is present; a null
            // application binds NULL in column 27.
            serializedApplication = converters.converter.adapter(Application::class.java).toJson(application)
        };
        if (serializedApplication == null) {
            statement.bindNull(27)
        } else {
            statement.bindText(27, serializedApplication)
        }

        // SQLite has no boolean type, so true is stored as 1 and false as 0 in column 28.
        statement.bindLong(28, if (entity.isFavorite) 1L else 0L)

        val privacyPolicyUrl = entity.privacyPolicyUrl;
        if (privacyPolicyUrl == null) {
            statement.bindNull(29)
        } else {
            statement.bindText(29, privacyPolicyUrl)
        }

        val termsConditionsUrl = entity.termsConditionsUrl;
        if (termsConditionsUrl == null) {
            statement.bindNull(30)
        } else {
            statement.bindText(30, termsConditionsUrl)
        }

        selfieOverlayType = entity.selfieOverlayType;
        if (selfieOverlayType == null) {
            statement.bindNull(31)
        } else {
            // The overlay type is written as the string returned by the database helper, and only
            // when it is non-null.
            statement.bindText(31, this.database.dynamicOverlayTypeToString(selfieOverlayType))
        }

        val resultsUrl = entity.resultsUrl;
        if (resultsUrl == null) {
            statement.bindNull(32)
        } else {
            statement.bindText(32, resultsUrl)
        }

        converters = this.database.converters
        // The feature list is flattened to text in the same way as the sport list, and lands in
        // column 33.
        val formattedFeatureList = converters.formatFeatureList(entity.features);
        if (formattedFeatureList == null) {
            statement.bindNull(33)
        } else {
            statement.bindText(33, formattedFeatureList)
        }

        // Both flags use the same 1/0 encoding as the favourite flag and have no null case.
        statement.bindLong(34, if (entity.accessDenied) 1L else 0L)
        statement.bindLong(35, if (entity.hideCountryOption) 1L else 0L)

        val externalLink = entity.externalLink;
        if (externalLink == null) {
            statement.bindNull(36)
        } else {
            statement.bindText(36, externalLink)
        }

        val closeCode = entity.closeCode;
        if (closeCode == null) {
            statement.bindNull(37)
        } else {
            statement.bindText(37, closeCode)
        }

        val closeEventId = entity.closeEventId;
        if (closeEventId == null) {
            statement.bindNull(38)
        } else {
            // Column 38 is the last placeholder. Adding a column means extending both SQL strings
            // and continuing the numbering from 39.
            statement.bindText(38, closeEventId)
        }
    }
}
