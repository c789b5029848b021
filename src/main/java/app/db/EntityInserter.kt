/*
 * Binds cached model objects to the positional parameters of SQLite INSERT OR REPLACE statements
 * for Room, with one table for each value of tableIndex. Room first asks createQuery for the SQL
 * text and then calls bind for every entity it writes. Both when blocks must therefore select the
 * same table, and the bind indices follow the order of that query's column list. Each bind branch
 * casts the entity and the provider to the types it expects, then turns every property into a
 * SQLite value: numbers and strings directly, booleans as 1 or 0, enums as constant names, dates
 * through the provider's format helpers, and nested objects or lists as Moshi JSON text. A null
 * property becomes SQL NULL unless the branch always writes text, and any tableIndex outside 0 to
 * 23 falls through to the user table.
 */
package app.db

import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.squareup.moshi.Types
import app.event.model.CheerMessageEntity
import app.event.model.EventFilter
import app.event.model.FavouriteEvents
import app.event.model.ListShortcutsCache
import app.event.model.NotificationsCache
import app.event.model.ParticipantMellaRelStats
import app.event.model.ParticipantPassings
import app.event.model.ParticipantSplits
import model.RaceElevation
import app.event.model.RaceRequest
import app.event.model.RankingsCache
import model.TimetableCache
import dao.SportIdDao_Impl
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import nu.veldezo.event_core.data.model.Address
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ArticleType
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.EventFilterRadius
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.GpsPingEntity
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.LivePassing
import nu.veldezo.event_core.data.model.MessageVisibility
import nu.veldezo.event_core.data.model.MellaRelStatsItem
import nu.veldezo.event_core.data.model.Notification
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantEvent
import nu.veldezo.event_core.data.model.ParticipantProfile
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.PassingTriggerType
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.RaceStats
import nu.veldezo.event_core.data.model.RankingFilter
import nu.veldezo.event_core.data.model.RankingPagedCollection
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.SocialLink
import nu.veldezo.event_core.data.model.Sponsor
import nu.veldezo.event_core.data.model.SponsorCategory
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.data.model.SportSplits
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.data.model.TimingLoop
import nu.veldezo.event_core.data.remote.response.ElevationData
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.shared.data.model.Images
import nu.veldezo.shared.data.model.Pagination
import nu.veldezo.sportid.data.model.User
import java.time.Duration
import java.time.LocalDate

/**
 * Insert adapter shared by all cached tables: [tableIndex] selects the table,
 * [provider] is the object that holds the type converters for that table.
 */
class EntityInserter(val tableIndex: Int, val provider: Any) : EntityInsertAdapter<Any>() {
    /**
     * Writes one entity into the statement prepared from createQuery. Indices are 1-based and
     * positional, so index n must receive the value for the n-th column named in the matching
     * query. A branch that skipped an index or swapped two of them would still run, but it would
     * store values in the wrong columns.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        // The branch depends only on tableIndex, never on the runtime class of the entity. An
        // entity or provider of the wrong type fails with ClassCastException at the cast on the
        // first line of the branch, before anything is bound. Every index not listed here,
        // including negative values, reaches the else branch and is treated as a User row.
        when (tableIndex) {
            0 -> {
                // Shadowing the parameter with a cast gives every later line in this branch typed
                // access to the row. Nested let blocks further down shadow the name again with a
                // single field value, so inside those blocks entity means that field, not the row.
                val entity = entity as RaceRequest
                statement.bindLong(1, entity.eventId)
                // The JSON converter is fetched before the null check but is used only when
                // settings is present.
                val _connVal = (this.provider as ActionHandler).lazyProvider.value.converter
                val _tmpJson2 = entity.settings
                // A null settings skips Moshi entirely and binds NULL to column 2. A present value
                // is written as the JSON text produced by the EventSettings adapter.
                val _tmpJson = if (_tmpJson2 != null) _connVal.adapter<EventSettings>(EventSettings::class.java).toJson(_tmpJson2) else null
                if (_tmpJson == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson)
                }
            }

            1 -> {
                // Article rows need the provider only for date formatting at column 9. The cast to
                // LazyScope happens before any binding, so a wrong provider type fails the whole
                // insert.
                val entity = entity as Article
                statement.bindLong(1, entity.id)
                val provider = this.provider as LazyScope
                val _tmpType = entity.type
                // The when is used as an expression with no else branch, so Kotlin requires every
                // ArticleType constant to be listed. Adding a constant to the enum stops
                // compilation here until it gets its stored string. Each stored string equals the
                // constant's name, for example FEATURED is stored as the text FEATURED.
                val _tmpEnumName = when(_tmpType) {
                    ArticleType.GENERAL -> "GENERAL"
                    ArticleType.FEATURED -> "FEATURED"
                }
                statement.bindText(2, _tmpEnumName)
                // This shows the nullable-text pattern used throughout the file: null binds SQL
                // NULL, and any other value, including an empty string, binds as text. Columns 7
                // and 8 repeat it for the button text and URL.
                val _tmpImageUrl: String? = entity.imageUrl
                if (_tmpImageUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpImageUrl)
                }
                // Title, subtitle and contents are non-null properties, so they are bound without
                // a null branch. Their indices 4 to 6 match the title, subtitle and contents
                // columns of the article query.
                statement.bindText(4, entity.title)
                statement.bindText(5, entity.subtitle)
                statement.bindText(6, entity.contents)
                val _tmpBtnText: String? = entity.btnText
                if (_tmpBtnText == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpBtnText)
                }
                val _tmpBtnUrl: String? = entity.btnUrl
                if (_tmpBtnUrl == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpBtnUrl)
                }
                val typeConverters = provider.lazyProvider.value
                // The formatted date comes back as a nullable string, and a null result binds
                // NULL. Which inputs produce null is decided inside formatZonedDateTime, not here.
                val _tmpDateString2 = typeConverters.formatZonedDateTime(entity.publishedFrom)
                if (_tmpDateString2 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpDateString2)
                }
                // Booleans are stored as integers. For example, featured = true, sponsored = false
                // and isExclusive = true bind 1, 0 and 1 to columns 10, 11 and 12.
                val _tmp = entity.featured
                val _tmpIntVal = if (_tmp) 1 else 0
                statement.bindLong(10, _tmpIntVal.toLong())
                val _tmpSponsored = entity.sponsored
                val _tmpIntVal2 = if (_tmpSponsored) 1 else 0
                statement.bindLong(11, _tmpIntVal2.toLong())
                val _tmpIsExclusive = entity.isExclusive
                val _tmpIntVal3 = if (_tmpIsExclusive) 1 else 0
                statement.bindLong(12, _tmpIntVal3.toLong())
            }

            2 -> {
                val entity = entity as CheerMessageEntity
                // The cheer message branch reads two things from the provider's lazyProvider
                // value: formatZonedDateTime for the publication date and its converter for the
                // reactions JSON.
                val provider = this.provider as CheerMessageDao
                val _connVal = provider.lazyProvider

                // The UUID primary key is stored as a blob, using Room's helper to turn the UUID
                // into bytes, rather than as its text form.
                statement.bindBlob(1, convertUUIDToByte(entity.id))
                statement.bindText(2, entity.author)

                val _tmpAvatarUrl: String? = entity.avatarUrl
                if (_tmpAvatarUrl == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpAvatarUrl)
                }
                // The publication date goes through the same formatter as other dates. A null
                // formatted result leaves column 4 NULL.
                val _tmpDateString2 = _connVal.value.formatZonedDateTime(entity.publicationDate)
                if (_tmpDateString2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDateString2)
                }
                statement.bindText(5, entity.message)
                val _tmpVisibility = entity.visibility
                // Visibility is written by constant name. The exhaustive when keeps the stored
                // strings in step with MessageVisibility, because a new constant breaks
                // compilation here.
                val _tmpEnumName = when(_tmpVisibility) {
                    MessageVisibility.PRIVATE -> "PRIVATE"
                    MessageVisibility.PUBLIC -> "PUBLIC"
                }
                statement.bindText(6, _tmpEnumName)

                val _connVal_2 = _connVal.value.converter
                val _tmpJson2 = entity.reactions
                // Reactions are written as a JSON array of strings. Moshi needs a
                // ParameterizedType for List<String> because a Class object carries no element
                // type. For example, a list of two reactions a and b binds the text ["a","b"], an
                // empty list binds [], and only a null list binds NULL.
                val _tmpJson = if (_tmpJson2 != null) _connVal_2.adapter<List<String?>?>(Types.newParameterizedType(List::class.java, String::class.java)).toJson(_tmpJson2) else null
                if (_tmpJson == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpJson)
                }
                // The participant id is an Int property, widened to Long because SQLite statements
                // bind integers as 64-bit values.
                statement.bindLong(8, entity.participantId.toLong())
            }

            3 -> {
                val entity = entity as ContactInfo

                // Id and description are bound first, in the same order as the id and description
                // columns of the contact_info query.
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.description)

                val provider = this.provider as ContactInfoDao
                // One converter value serves both JSON columns of this branch, the address at 3
                // and the social links at 7.
                val _connVal = provider.lazyProvider.value

                val _tmpAddress = entity.address
                // The let only names the Moshi instance. A null address skips the adapter and
                // leaves column 3 NULL.
                val _tmpJson = _connVal.converter.let { adapter ->
                    val entity = _tmpAddress
                    if (entity != null) adapter.adapter<Address>(Address::class.java).toJson(entity) else null
                }

                if (_tmpJson == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpJson)
                }

                // Phone number, email address and website use the nullable-text pattern at columns
                // 4 to 6.
                val _tmpPhoneNumber: String? = entity.phoneNumber

                if (_tmpPhoneNumber == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpPhoneNumber)
                }

                val _tmpEmailAddress: String? = entity.emailAddress

                if (_tmpEmailAddress == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpEmailAddress)
                }

                val _tmpWebsite: String? = entity.website

                if (_tmpWebsite == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpWebsite)
                }

                // This reads the same converter again for the social links list.
                val _tmpJson2 = _connVal.converter

                val _tmpSocialLinks = entity.socialLinks

                // Social links are serialized as one JSON array of SocialLink objects into a
                // single column. An empty list still binds [], not NULL.
                val _tmpJson3 = _tmpJson2.let { adapter ->
                    val entity = _tmpSocialLinks
                    if (entity != null) adapter.adapter<List<SocialLink?>?>(
                        Types.newParameterizedType(
                            List::class.java, SocialLink::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpJson3)
                }
            }

            4 -> {
                // The event filter reads all of its formatting and JSON helpers from the
                // provider's service property.
                val entity = entity as EventFilter

                val provider = this.provider as ServiceBundle

                // The eventId property is written into the column named id in the event_filter
                // query, so each event keeps at most one filter row under that key.
                statement.bindLong(1, entity.eventId)

                val _tmpQuery: String? = entity.query;

                if (_tmpQuery == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpQuery)
                }

                val _connVal = provider.service

                val _tmpSport = entity.sport

                // The sport list is turned into a string by the service's formatSportList, not by
                // Moshi. Its null result binds NULL.
                val _tmpString2 = _connVal.formatSportList(_tmpSport)

                if (_tmpString2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpString2)
                }

                val _tmpDate = entity.date

                // The date range is stored as JSON of DateRange. A missing range binds NULL to
                // column 4.
                val _tmpJson2 = _connVal.converter.let { adapter ->
                    val entity = _tmpDate;
                    if (entity != null) adapter.adapter<DateRange>(
                        DateRange::class.java
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpJson2)
                }

                val _tmpDateAfter = entity.dateAfter

                // dateAfter goes through the same zoned date formatter as the other date columns.
                val _tmpDateString2 = _connVal.formatZonedDateTime(_tmpDateAfter)
                if (_tmpDateString2 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpDateString2)
                }

                val _tmpCountry = entity.country;
                // The safe call makes a missing country and a country with a null code look the
                // same: both bind NULL to column 6. Only the code is stored, not the rest of the
                // country object.
                val _tmpCode = _tmpCountry?.code;
                if (_tmpCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCode)
                }

                val _tmpDistance = entity.distance

                val _tmpJson3 = _connVal.converter.let { adapter ->
                    val entity = _tmpDistance;
                    // Int::class.javaObjectType gives Moshi the boxed Integer element type that a
                    // List<Int> holds at runtime. For example, distances 5 and 42 bind the text
                    // [5,42].
                    if (entity != null) adapter.adapter<List<Int?>?>(
                        Types.newParameterizedType(
                            List::class.java, Int::class.javaObjectType
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpJson3)
                }

                val _tmpState = entity.state

                // Race states are stored as a JSON array of RaceState values in column 8.
                val _tmpJson4 = _connVal.converter.let { adapter ->
                    val entity = _tmpState
                    if (entity != null) adapter.adapter<List<RaceState?>?>(
                        Types.newParameterizedType(
                            List::class.java, RaceState::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson4 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpJson4)
                }


                val _tmpJson5 = _connVal.converter

                val _tmpRadius = entity.radius

                // The radius is stored as JSON of EventFilterRadius, or NULL when it is absent.
                val _tmpJson6 = _tmpJson5.let { adapter ->
                    val entity = _tmpRadius;
                    if (entity != null) adapter.adapter<EventFilterRadius>(
                        EventFilterRadius::class.java
                    ).toJson(entity) else null
                }

                if (_tmpJson6 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpJson6)
                }

                val _tmpSortBy = entity.sortBy

                // sortBy is a list of strings stored as a JSON array, the same way as the cheer
                // message reactions.
                val _tmpJson7 = _connVal.converter.let { adapter ->
                    val entity = _tmpSortBy;
                    if (entity != null) adapter.adapter<List<String?>?>(
                        Types.newParameterizedType(
                            List::class.java, String::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson7 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, _tmpJson7)
                }

                val _tmpSortDesc = entity.sortDesc;
                // sortDesc has three states: null binds NULL, true binds 1, false binds 0. A read
                // back can therefore tell an unset sort direction apart from an ascending one.
                val _tmpIntVal = if (_tmpSortDesc != null) {
                    if (_tmpSortDesc) 1 else 0
                } else null

                if (_tmpIntVal == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, _tmpIntVal.toLong())
                }
            }

            5 -> {
                val entity = entity as MireRia
                // The id goes to column 1. The remaining five columns are JSON built from one
                // converter reached through ApiProviderHolder.
                statement.bindLong(1, entity.id)

                val _connVal = (((provider as ApiProviderHolder)).provider).converter

                val _tmpSports = entity.sports

                // The sport counts are written as a JSON array of SportCount. A null list binds
                // NULL.
                val _tmpJson2 = _connVal.let { adapter ->
                    val entity = _tmpSports;
                    if (entity != null) adapter.adapter<List<SportCount?>?>(
                        Types.newParameterizedType(
                            List::class.java, SportCount::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }

                val _tmpToday = entity.today
                // today, upcoming and finished are each one EventCategoryCollection serialized
                // into its own column, 3, 4 and 5 in that order.
                val _tmpJson3 = _connVal.let { adapter ->
                    val entity = _tmpToday;
                    if (entity != null) adapter.adapter<EventCategoryCollection>(
                        EventCategoryCollection::class.java
                    ).toJson(entity) else null
                }
                if (_tmpJson3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpJson3)
                }

                val _tmpUpcoming = entity.upcoming

                val _tmpJson4 = _connVal.let { adapter ->
                    val entity = _tmpUpcoming;
                    if (entity != null) adapter.adapter<EventCategoryCollection>(
                        EventCategoryCollection::class.java
                    ).toJson(entity) else null
                }

                if (_tmpJson4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpJson4)
                }

                val _tmpFinished = entity.finished

                val _tmpJson5 = _connVal.let { adapter ->
                    val entity = _tmpFinished;
                    if (entity != null) adapter.adapter<EventCategoryCollection?>(
                        EventCategoryCollection::class.java
                    ).toJson(entity) else null
                }

                if (_tmpJson5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpJson5)
                }

                val _tmpCountries = entity.countries;

                // Country counts are written as a JSON array of CountryCount into the last column,
                // 6.
                val _tmpJson6 = _connVal.let { adapter ->
                    val entity = _tmpCountries;
                    if (entity != null) adapter.adapter<List<CountryCount?>?>(
                        Types.newParameterizedType(
                            List::class.java, CountryCount::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson6 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpJson6)
                }
            }

            6 -> {
                val entity = entity as FavouriteEvents
                // The favourites branch uses the provider only for the Moshi converter.
                val provider = this.provider as UploaderHolder

                statement.bindLong(1, entity.id)

                val _connVal = (provider.lazyProvider).value.converter

                val _tmpEvents = entity.events
                // The whole events list becomes one JSON array in column 2. For example, three
                // events produce one text value holding three objects, not three rows.
                val _tmpJson2 = _connVal.let { adapter ->
                    val entity = _tmpEvents;
                    if (entity != null) adapter.adapter<List<Event?>?>(
                        Types.newParameterizedType(
                            List::class.java, Event::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
            }

            7 -> {
                // The ping id and userId are bound directly. userId has no null branch, so it must
                // be non-null.
                val entity = entity as GpsPingEntity
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.userId)

                val provider = this.provider as SessionScope
                val _connVal = (provider.lazyProvider).value

                val _tmpParticipant = entity.participant
                // The participant is turned into a string by the session scope's
                // formatParticipant. A null result binds NULL to column 3.
                val _tmpParticipant_2: String? = _connVal.formatParticipant(_tmpParticipant)

                if (_tmpParticipant_2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpParticipant_2)
                }

                // Latitude, longitude and speed are bound as doubles at 4, 5 and 6, the same order
                // as the gps_ping query.
                statement.bindDouble(4, entity.latitude)
                statement.bindDouble(5, entity.longitude)
                statement.bindDouble(6, entity.speed)

                val _tmpTimestamp = entity.timestamp;

                // The timestamp uses the same formatter instance as the participant at column 3.
                val _tmpDateString2 = _connVal.formatZonedDateTime(_tmpTimestamp)
                if (_tmpDateString2 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDateString2)
                }
                // distanceFromStart is the eighth and last column of the gps_ping query.
                statement.bindDouble(8, entity.distanceFromStart)
            }

            8 -> {
                val entity = entity as ListShortcutsCache
                val provider = this.provider as ResultScope

                // The shortcut cache has one row per event id. The items are written as a single
                // string produced by the result scope's formatter.
                statement.bindLong(1, entity.eventId)

                val _connVal = (provider.lazyProvider).value

                    val _tmpItems = entity.items

                    // formatListShortcutList may return null, in which case column 2 is NULL.
                    val _tmpString2 = _connVal.formatListShortcutList(_tmpItems)
                    if (_tmpString2 == null) {
                        statement.bindNull(2)
                    } else {
                        statement.bindText(2, _tmpString2)
                    }
            }

            9 -> {
                val entity = entity as LivePassing
                // A live passing row holds the passing fields in columns 1 to 9 and a flattened
                // copy of its participant in 10 to 38. provider.provider supplies the formatters
                // and converter, and lazyCache supplies the gender converter.
                val provider = this.provider as ParticipantStateParser

                statement.bindLong(1, entity.id)

                val _connVal = provider.provider

                // The passing time is formatted like every other zoned date. A null result binds
                // NULL to column 2.
                val _tmpString2 = _connVal.formatZonedDateTime(entity.passingTime)
                if (_tmpString2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpString2)
                }
                statement.bindDouble(3, entity.speed)

                val _tmpTimeline = entity.timeline
                // Unlike the other JSON columns, the timeline has no null branch. Its JSON text is
                // always bound as text to column 4.
                val _tmpJson = _connVal.converter.adapter<TimingLoop?>(TimingLoop::class.java).toJson(_tmpTimeline)
                statement.bindText(4, _tmpJson)

                val _tmpTimelineName = entity.timelineName;
                if (_tmpTimelineName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpTimelineName)
                }
                // raceId, distanceFromStart and lap fill columns 6 to 8. lap is an Int widened to
                // Long.
                statement.bindLong(6, entity.raceId)
                statement.bindDouble(7, entity.distanceFromStart)
                statement.bindLong(8, entity.lap.toLong())

                val _tmpDelayedTime = entity.delayedTime;

                // The Duration is turned into Moshi JSON text and then parsed as a Long, so only
                // JSON that is a bare integer is stored. For example, output 1500 binds 1500.
                // Quoted output or a null delayedTime gives null and binds NULL to column 9.
                val _tmpDurationString = _tmpDelayedTime?.let { _connVal.converter.adapter<Duration>(Duration::class.java).toJson(it) };

                val _nullable_tmpLong: Long? = _tmpDurationString?.toLongOrNull()

                if (_nullable_tmpLong == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _nullable_tmpLong)
                }
                // The participant is read without a safe call, so it is non-null here. Its fields
                // fill columns 10 to 38 in the same order as the participant table's 1 to 29,
                // shifted by 9: id goes to 10 instead of 1, and lastGpsPing goes to 38 instead of
                // 29.
                val _tmpParticipant = entity.participant

                statement.bindLong(10, _tmpParticipant.id)
                statement.bindText(11, _tmpParticipant.firstName)
                statement.bindText(12, _tmpParticipant.lastName)

                // Chip code and start number are nullable texts at 13 and 14.
                val _tmpChipCode = _tmpParticipant.chipCode

                if (_tmpChipCode == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpChipCode)
                }

                val _tmpStartNumber = _tmpParticipant.startNumber;
                if (_tmpStartNumber == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpStartNumber)
                }

                // start, rankingStart and finishTime are formatted separately into 15, 16 and 17,
                // and each may be NULL on its own.
                val _tmpStart = _tmpParticipant.start

                val _tmpDateString3 = _connVal.formatZonedDateTime(_tmpStart)

                if (_tmpDateString3 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, _tmpDateString3)
                }

                val _tmpRankingStart = _tmpParticipant.rankingStart;
                val _tmpDateString4 = _connVal.formatZonedDateTime(_tmpRankingStart)
                if (_tmpDateString4 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, _tmpDateString4)
                }

                val _tmpFinishTime = _tmpParticipant.finishTime;
                val _tmpDateString5 = _connVal.formatZonedDateTime(_tmpFinishTime)
                if (_tmpDateString5 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, _tmpDateString5)
                }
                // The participant's race id and race distance fill 18 and 19 directly.
                statement.bindLong(18, _tmpParticipant.raceId)
                statement.bindDouble(19, _tmpParticipant.raceDistance)

                // A null current position binds NULL. Otherwise the Int is widened to Long.
                val __nullable_nullable_tmpCurrentPosition: Int? = _tmpParticipant.currentPosition
                if (__nullable_nullable_tmpCurrentPosition == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindLong(20, __nullable_nullable_tmpCurrentPosition!!.toLong())
                }

                val _tmpGender = _tmpParticipant.gender
                // The gender converter comes from lazyCache.value, not from provider.provider,
                // which supplies every other converter in this branch.
                val genderConverter = provider.lazyCache.value

                val _tmpGenderString = genderConverter.genderToString(_tmpGender)
                if (_tmpGenderString == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpGenderString)
                }

                val _tmpState = _tmpParticipant.state
                // The state is stored by constant name. The exhaustive when stops compilation if
                // ParticipantState gains a constant that is not listed here.
                val _tmpEnumName = when(_tmpState) {
                    ParticipantState.BEFORE -> "BEFORE"
                    ParticipantState.DURING -> "DURING"
                    ParticipantState.RESUMED -> "RESUMED"
                    ParticipantState.PAUSED -> "PAUSED"
                    ParticipantState.AFTER -> "AFTER"
                    ParticipantState.FINISHED -> "FINISHED"
                    ParticipantState.DID_NOT_FINISH -> "DID_NOT_FINISH"
                    ParticipantState.DISQUALIFIED -> "DISQUALIFIED"
                    ParticipantState.DID_NOT_START -> "DID_NOT_START"
                }

                statement.bindText(22, _tmpEnumName)

                // This reads provider.provider again, the same property as at the start of the
                // branch. Every remaining participant column goes through it.
                val _connVal_2 = provider.provider
                val _tmpPositions = _tmpParticipant.positions

                // Positions are stored as a string produced by formatPositions, or NULL when that
                // returns null.
                val _tmpString2_2 = _connVal_2.formatPositions(_tmpPositions)
                if (_tmpString2_2 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, _tmpString2_2)
                }
                statement.bindDouble(24, _tmpParticipant.speed)

                val _tmpIsFollowing = _tmpParticipant.isFollowing

                // isFollowing has three states, stored as NULL, 1 or 0 in column 25.
                val _tmpIntVal_2 = if (_tmpIsFollowing != null) {
                    if (_tmpIsFollowing) 1 else 0
                } else null
                if (_tmpIntVal_2 == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpIntVal_2.toLong())
                }
                // isLinkedParticipant is a plain Boolean, so column 26 is always 1 or 0, never
                // NULL.
                val _tmpIsLinkedParticipant = _tmpParticipant.isLinkedParticipant
                val _tmpIntVal_3 = if (_tmpIsLinkedParticipant) 1 else 0
                statement.bindLong(26, _tmpIntVal_3.toLong())

                val _tmpProfile = _tmpParticipant.profile;
                // Profile, event and race are each stored as their own JSON object in 27, 28 and
                // 29. A null nested object binds NULL instead of calling the adapter.
                val _tmpJson2 = _connVal_2.converter.let { adapter ->
                    val entity = _tmpProfile;
                    if (entity != null) adapter.adapter<ParticipantProfile?>(ParticipantProfile::class.java).toJson(entity)
                    else null
                }

                if (_tmpJson2 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, _tmpJson2)
                }

                val _tmpEvent = _tmpParticipant.event;
                val _tmpJson3 = _connVal_2.converter.let { adapter ->
                    val entity = _tmpEvent;
                    if (entity != null) adapter.adapter<ParticipantEvent?>(ParticipantEvent::class.java).toJson(entity)
                    else null
                }

                if (_tmpJson3 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, _tmpJson3)
                }

                val _tmpRace = _tmpParticipant.race;
                val _tmpJson4 = _connVal_2.converter.let { adapter ->
                    val entity = _tmpRace;
                    if (entity != null) adapter.adapter<Race?>(Race::class.java).toJson(entity)
                    else null
                }

                if (_tmpJson4 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, _tmpJson4)
                }

                val _tmpLastPassing = _tmpParticipant.lastPassing;
                // The last passing is written with formatLastPassing rather than Moshi.
                val _tmpString3 = _connVal_2.formatLastPassing(_tmpLastPassing)

                if (_tmpString3 == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindText(30, _tmpString3)
                }

                val _tmpPausedAt = _tmpParticipant.pausedAt;

                // pausedAt goes through the same zoned date formatter as the other dates.
                val _tmpDateString6 = _connVal_2.formatZonedDateTime(_tmpPausedAt)
                if (_tmpDateString6 == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindText(31, _tmpDateString6)
                }

                // A null order binds NULL to column 32. Otherwise it is widened to Long.
                val _tmpOrder = _tmpParticipant.order
                if (_tmpOrder == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindLong(32, _tmpOrder.toLong())
                }
                val _tmpGpsEnabled = _tmpParticipant.gpsEnabled;

                // gpsEnabled, canBeFollowed, tracxPlus and mibenixEnabled are all nullable
                // Booleans stored as NULL, 1 or 0 in columns 33 to 36. For example, null, true,
                // false, true binds NULL, 1, 0, 1.
                val _tmpIntVal_5 = if (_tmpGpsEnabled != null) {
                    if (_tmpGpsEnabled) 1 else 0
                } else null

                if (_tmpIntVal_5 == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindLong(33, _tmpIntVal_5.toLong())
                }
                val _tmpCanBeFollowed = _tmpParticipant.canBeFollowed

                val _tmpIntVal_6 = if (_tmpCanBeFollowed != null) {
                    if (_tmpCanBeFollowed) 1 else 0
                } else null

                if (_tmpIntVal_6 == null) {
                    statement.bindNull(34)
                } else {
                    statement.bindLong(34, _tmpIntVal_6.toLong())
                }
                val _tmpTracxPlus = _tmpParticipant.tracxPlus

                val _tmpIntVal_7 = if (_tmpTracxPlus != null) {
                    if (_tmpTracxPlus) 1 else 0
                } else null
                if (_tmpIntVal_7 == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindLong(35, _tmpIntVal_7.toLong())
                }
                val _tmpMibenixEnabled = _tmpParticipant.mibenixEnabled;

                val _tmpIntVal_8 = if (_tmpMibenixEnabled != null) {
                    if (_tmpMibenixEnabled) 1 else 0
                } else null

                if (_tmpIntVal_8 == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindLong(36, _tmpIntVal_8.toLong())
                }

                val _tmpPersonalUrl = _tmpParticipant.personalUrl;
                // personalUrl is passed to formatListShortcutList, and its nullable result fills
                // column 37.
                val _tmpString4 = _connVal_2.formatListShortcutList(_tmpPersonalUrl)

                if (_tmpString4 == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindText(37, _tmpString4)
                }

                val _tmpLastGpsPing = _tmpParticipant.lastGpsPing;
                // The last GPS ping is nested as JSON of GpsPingEntity in the final column, 38.
                val _tmpJson5 = _connVal_2.converter.let { adapter ->
                    val entity = _tmpLastGpsPing;
                    if (entity != null) adapter.adapter<GpsPingEntity?>(
                        GpsPingEntity::class.java
                    ).toJson(entity) else null
                }
                if (_tmpJson5 == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindText(38, _tmpJson5)
                }
            }

            10 -> {
                val entity = entity as NotificationsCache
                // Each event's notification list is stored as one JSON array of Notification in
                // column 2.
                val provider = this.provider as NotificationsCacheDao

                statement.bindLong(1, entity.eventId)

                val _connVal = (provider.lazyProvider).value.converter
                val _tmpNotifications = entity.notifications;
                val _tmpJson2 = _connVal.let { adapter ->
                    val entity = _tmpNotifications;
                    if (entity != null) adapter.adapter<List<Notification?>?>(
                        Types.newParameterizedType(
                            List::class.java, Notification::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
            }

            11 -> {
                val entity = entity as Participant

                val provider = this.provider as ParticipantRepository

                // Id, first name and last name are non-null and fill the first three columns. Chip
                // code and start number follow as nullable texts.
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.firstName)
                statement.bindText(3, entity.lastName)
                val _tmpChipCode = entity.chipCode
                if (_tmpChipCode == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpChipCode)
                }
                val _tmpStartNumber = entity.startNumber
                if (_tmpStartNumber == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpStartNumber)
                }

                // One converters object formats every date, position list, last passing and
                // personal URL in this branch and provides the Moshi converter.
                val _connVal = provider.converters
                val _tmpStart = entity.start

                val _tmpDateString2 = _connVal.formatZonedDateTime(_tmpStart)

                if (_tmpDateString2 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpDateString2)
                }
                val _tmpRankingStart = entity.rankingStart

                val _tmpDateString3 = _connVal.formatZonedDateTime(_tmpRankingStart)

                if (_tmpDateString3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpDateString3)
                }

                val _tmpFinishTime = entity.finishTime;

                val _tmpDateString4 = _connVal.formatZonedDateTime(_tmpFinishTime)
                if (_tmpDateString4 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpDateString4)
                }

                statement.bindLong(9, entity.raceId)
                statement.bindDouble(10, entity.raceDistance)

                // A null current position binds NULL to column 11. Otherwise the Int is widened.
                val __tmpCurrentPosition = entity.currentPosition
                if (__tmpCurrentPosition == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindLong(11, __tmpCurrentPosition.toLong())
                }

                val _tmpGender = entity.gender;
                // The gender string comes from the repository's genderConverter. A null result
                // binds NULL.
                val genderConverter = provider.genderConverter

                val _connVal_2 = genderConverter.genderToString(_tmpGender)
                if (_connVal_2 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _connVal_2)
                }
                val _tmpState = entity.state

                // The state string comes from the repository's fromParticipantState, not from an
                // inline when. Its result is bound as text to column 13 with no null branch.
                val _tmpEnumName = provider.fromParticipantState(_tmpState)

                statement.bindText(13, _tmpEnumName)

                val _tmpPositions = entity.positions;

                // Positions use the same formatPositions method as the embedded copy in
                // live_passing, here at column 14.
                val _tmpString2 = _connVal.formatPositions(_tmpPositions)
                if (_tmpString2 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, _tmpString2)
                }
                statement.bindDouble(15, entity.speed)

                val _tmpIsFollowing = entity.isFollowing;

                // isFollowing is stored as NULL, 1 or 0. isLinkedParticipant below is never NULL.
                val _tmpIntVal = if (_tmpIsFollowing != null) {
                    if (_tmpIsFollowing) 1 else 0
                } else null
                if (_tmpIntVal == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindLong(16, _tmpIntVal.toLong())
                }
                val _tmpIsLinkedParticipant = entity.isLinkedParticipant

                val _tmpIntVal_2 = if (_tmpIsLinkedParticipant) 1 else 0
                statement.bindLong(17, _tmpIntVal_2.toLong())

                val _tmpProfile = entity.profile

                // Profile, event and race are each stored as nested JSON in 18 to 20, or NULL when
                // the object is absent.
                val _tmpJson2 = _connVal.converter.let { adapter ->
                    val entity = _tmpProfile
                    if (entity != null) adapter.adapter<ParticipantProfile?>(ParticipantProfile::class.java).toJson(entity)
                    else null
                }

                if (_tmpJson2 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, _tmpJson2)
                }

                val _tmpEvent = entity.event;
                val _tmpJson3 = _connVal.converter.let { adapter ->
                    val entity = _tmpEvent;
                    if (entity != null) adapter.adapter<ParticipantEvent?>(ParticipantEvent::class.java).toJson(entity)
                    else null
                }
                if (_tmpJson3 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindText(19, _tmpJson3)
                }
                val _tmpRace = entity.race;

                val _tmpJson4 = _connVal.converter.let { adapter ->
                    val entity = _tmpRace;
                    if (entity != null) adapter.adapter<Race?>(Race::class.java).toJson(entity)
                    else null
                }
                if (_tmpJson4 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindText(20, _tmpJson4)
                }
                val _tmpLastPassing = entity.lastPassing

                // lastPassing and pausedAt go to 21 and 22 through the converters' formatters.
                val _tmpString3 = _connVal.formatLastPassing(_tmpLastPassing)
                if (_tmpString3 == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, _tmpString3)
                }

                val _tmpPausedAt = entity.pausedAt;
                val _tmpDateString5 = _connVal.formatZonedDateTime(_tmpPausedAt)
                if (_tmpDateString5 == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, _tmpDateString5)
                }

                // order is a nullable Int stored in column 23, whose name `order` is quoted in the
                // query because it is an SQL keyword.
                val _tmpOrder = entity.order

                if (_tmpOrder == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindLong(23, _tmpOrder.toLong())
                }
                val _tmpGpsEnabled = entity.gpsEnabled;

                // The four nullable flags fill 24 to 27 as NULL, 1 or 0, in the same order as the
                // embedded participant columns in live_passing.
                val _tmpIntVal_4 = if (_tmpGpsEnabled != null) {
                    if (_tmpGpsEnabled) 1 else 0
                } else null

                if (_tmpIntVal_4 == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindLong(24, _tmpIntVal_4.toLong())
                }
                val _tmpCanBeFollowed = entity.canBeFollowed;

                val _tmpIntVal_5 = if (_tmpCanBeFollowed != null) {
                    if (_tmpCanBeFollowed) 1 else 0
                } else null

                if (_tmpIntVal_5 == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindLong(25, _tmpIntVal_5.toLong())
                }
                val _tmpTracxPlus = entity.tracxPlus

                val _tmpIntVal_6 = if (_tmpTracxPlus != null) {
                    if (_tmpTracxPlus) 1 else 0
                } else null

                if (_tmpIntVal_6 == null) {
                    statement.bindNull(26)
                } else {
                    statement.bindLong(26, _tmpIntVal_6.toLong())
                }
                val _tmpMibenixEnabled = entity.mibenixEnabled
                val _tmpIntVal_7 = if (_tmpMibenixEnabled != null) {
                    if (_tmpMibenixEnabled) 1 else 0
                } else null
                if (_tmpIntVal_7 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindLong(27, _tmpIntVal_7.toLong())
                }

                val _tmpPersonalUrl = entity.personalUrl;

                // personalUrl goes through formatListShortcutList into column 28.
                val _tmpString4 = _connVal.formatListShortcutList(_tmpPersonalUrl)

                if (_tmpString4 == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindText(28, _tmpString4)
                }
                val _tmpLastGpsPing = entity.lastGpsPing;
                // lastGpsPing is the last participant column, 29, stored as JSON of GpsPingEntity.
                val _tmpJson5 = _connVal.converter.let { adapter ->
                    val entity = _tmpLastGpsPing;
                    if (entity != null) adapter.adapter<GpsPingEntity?>(
                        GpsPingEntity::class.java
                    ).toJson(entity) else null
                }
                if (_tmpJson5 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, _tmpJson5)
                }
            }

            12 -> {
                val entity = entity as ParticipantMellaRelStats
                // Each participant id has one row holding all of its stats.
                statement.bindLong(1, entity.participantId)

                val _tmpStats = entity.stats

                // The cast to StorageProviderHolder is inline, so a wrong provider type throws
                // here, after column 1 is already bound.
                val _connVal = (((provider as StorageProviderHolder)).lazyProvider).value.converter

                val _tmpJson = _connVal.let { adapter ->
                    val entity = _tmpStats;
                    // The stats list becomes one JSON array of MellaRelStatsItem. A null list
                    // binds NULL.
                    if (entity != null) adapter.adapter<List<MellaRelStatsItem?>?>(
                        Types.newParameterizedType(
                            List::class.java, MellaRelStatsItem::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson)
                }
            }

            13 -> {
                val entity = entity as ParticipantPassings
                // Each participant's replay passings are stored as one JSON array keyed by
                // participant id.
                val provider = this.provider as SyncProviderHolder

                statement.bindLong(1, entity.participantId)

                val _connVal = (provider.lazyProvider).value.converter
                val _tmpPassings = entity.passings;
                val _tmpJson2 = _connVal.let { adapter ->
                    val entity = _tmpPassings;
                    if (entity != null) adapter.adapter<List<ReplayPassing?>?>(
                        Types.newParameterizedType(
                            List::class.java, ReplayPassing::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
            }

            14 -> {
                val entity = entity as ParticipantSplits
                // Each participant's sport splits are stored as one JSON array of SportSplits
                // keyed by participant id.
                val provider = this.provider as NotificationProviderHolder

                statement.bindLong(1, entity.participantId)

                val _connVal = (provider.lazyProvider).value.converter
                val _tmpSplits = entity.splits
                val _tmpJson2 = _connVal.let { adapter ->
                    val entity = _tmpSplits;
                    if (entity != null) adapter.adapter<List<SportSplits?>?>(
                        Types.newParameterizedType(
                            List::class.java, SportSplits::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
            }

            15 -> {
                val entity = entity as PoiCache
                val provider = this.provider as LocationProviderHolder

                // Both the event id and the race id are bound ahead of the POI list, matching the
                // eventId, raceId, pois order of the query.
                statement.bindLong(1, entity.eventId)

                statement.bindLong(2, entity.raceId)
                val _connVal = (provider.lazyProvider).value.converter
                val _tmpPois = entity.pois
                // The POIs become one JSON array of Poi in column 3.
                val _tmpJson2 = _connVal.let { adapter ->
                    val entity = _tmpPois;
                    if (entity != null) adapter.adapter<List<Poi?>?>(
                        Types.newParameterizedType(
                            List::class.java, Poi::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpJson2)
                }
            }

            16 -> {
                val entity = entity as Profile
                // Id and both names are non-null and are bound before the provider is touched.
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.firstName)
                statement.bindText(3, entity.lastName)
                val _tmpDateOfBirth = entity.dateOfBirth

                // The inline cast to ProfileDao lets the later uses of provider in this branch,
                // lazyTimer and provider.formatParticipant, resolve as ProfileDao. Its converter
                // also serializes the event settings at column 12.
                val _connVal = (((provider as ProfileDao)).provider).converter

                // The date of birth is stored as the Moshi JSON text of the LocalDate, in whatever
                // form the registered LocalDate adapter writes. A null date binds NULL.
                val _tmpJson2 = if (_tmpDateOfBirth != null) _connVal.adapter<LocalDate?>(
                    LocalDate::class.java
                ).toJson(_tmpDateOfBirth) else null
                if (_tmpJson2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpJson2)
                }

                val _tmpEmail = entity.email
                // Email, country and pincode are nullable texts at 5, 6 and 7.
                if (_tmpEmail == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpEmail)
                }

                val _tmpCountry = entity.country;
                if (_tmpCountry == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCountry)
                }

                val _tmpPincode = entity.pincode;
                if (_tmpPincode == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpPincode)
                }
                val _tmpGender = entity.gender
                // The gender converter here comes from lazyTimer.value. Its nullable result fills
                // column 8.
                val genderConverter = provider.lazyTimer.value

                val _connVal_2 = genderConverter.genderToString(_tmpGender)

                if (_connVal_2 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _connVal_2)
                }
                val _tmpAvatarUrl = entity.avatarUrl

                if (_tmpAvatarUrl == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpAvatarUrl)
                }

                val _tmpIsPrivate = entity.isPrivate
                // isPrivate and newsletter are non-null Booleans, so columns 10 and 11 always hold
                // 1 or 0.
                val _tmpIntVal = if (_tmpIsPrivate) 1 else 0
                statement.bindLong(10, _tmpIntVal.toLong())

                val _tmpNewsletter = entity.newsletter;
                val _tmpIntVal_2 = if (_tmpNewsletter) 1 else 0
                statement.bindLong(11, _tmpIntVal_2.toLong())
                val _tmpEventSettings = entity.eventSettings

                val _tmpJson3 = _connVal.let { adapter ->
                    val entity = _tmpEventSettings;
                    if (entity != null) adapter.adapter<EventSettings?>(
                        EventSettings::class.java
                    ).toJson(entity) else null
                }
                if (_tmpJson3 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpJson3)
                }

                val _tmpParticipant = entity.participant

                // The linked participant is turned into a string by the formatParticipant of the
                // same provider.provider whose converter was used above.
                val _tmpParticipant_2 = provider.provider.formatParticipant(_tmpParticipant);

                if (_tmpParticipant_2 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, _tmpParticipant_2)
                }

                // The following and followers counts are widened to Long for columns 14 and 15.
                val _tmpFollowingCount = entity.followingCount.toLong()

                statement.bindLong(14, _tmpFollowingCount)

                val _tmpFollowersCount = entity.followersCount.toLong()

                statement.bindLong(15, _tmpFollowersCount)
            }

            17 -> {
                val entity = entity as Race
                // Race id and name are bound first. The name has no null branch.
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.name)

                val provider = this.provider as RaceRepository

                // The repository's converters format the start date and provide the Moshi
                // converter for statistics, route and timelines.
                val _connVal = provider.converters
                val _tmpStart = entity.start
                val _tmpDateString2 = _connVal.formatZonedDateTime(_tmpStart)

                if (_tmpDateString2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpDateString2)
                }
                statement.bindDouble(4, entity.distance)
                val _tmpState = entity.state
                // The race state is the only enum in this branch stored through .name. A null
                // state binds NULL, while sport, start type and trigger type are never NULL.
                val _tmpEnumName = _tmpState?.name
                if (_tmpEnumName == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpEnumName)
                }
                val _tmpSport = entity.sport;

                // Sport is written by constant name through an exhaustive when. For example,
                // Sport.CANOE_KAYAK stores the text CANOE_KAYAK. A new constant in Sport stops
                // compilation until it is added here.
                val _tmpEnumName_2 = when(_tmpSport) {
                    Sport.RUNNING -> "RUNNING"
                    Sport.CYCLING -> "CYCLING"
                    Sport.SWIMMING -> "SWIMMING"
                    Sport.WALKING -> "WALKING"
                    Sport.TRIATHLON -> "TRIATHLON"
                    Sport.INLINE_SKATING -> "INLINE_SKATING"
                    Sport.ICE_SKATING -> "ICE_SKATING"
                    Sport.OBSTACLE_RUN -> "OBSTACLE_RUN"
                    Sport.DUATHLON -> "DUATHLON"
                    Sport.HANDCYCLE_RACE -> "HANDCYCLE_RACE"
                    Sport.WHEELCHAIR_RACE -> "WHEELCHAIR_RACE"
                    Sport.MOTOR_SPORTS -> "MOTOR_SPORTS"
                    Sport.MOUNTAIN_BIKE -> "MOUNTAIN_BIKE"
                    Sport.CROSS_COUNTRY_SKIING_BIATHLON -> "CROSS_COUNTRY_SKIING_BIATHLON"
                    Sport.HORSE_RACING -> "HORSE_RACING"
                    Sport.ALPINE_SKIING_SNOWBOARD -> "ALPINE_SKIING_SNOWBOARD"
                    Sport.CANOE_KAYAK -> "CANOE_KAYAK"
                    Sport.ROWING -> "ROWING"
                    Sport.SNOWBOARDING -> "SNOWBOARDING"
                    Sport.OTHER_SPORTS -> "OTHER_SPORTS"
                    Sport.MELLAREL -> "MELLAREL"
                    Sport.UNKNOWN -> "UNKNOWN"
                }
                statement.bindText(6, _tmpEnumName_2)
                val _tmpStartType = entity.startType
                // The start type is one of two names, GUNTIME or CHIPTIME, stored in column 7.
                val _tmpEnumName_3 = when(_tmpStartType) {
                    RaceStartType.GUNTIME -> "GUNTIME"
                    RaceStartType.CHIPTIME -> "CHIPTIME"
                }
                statement.bindText(7, _tmpEnumName_3)
                val _tmpStatistics = entity.statistics

                val _connVal_2 = _connVal.converter

                // Statistics become JSON of RaceStats, or NULL when absent.
                val _tmpJson2 = if (_tmpStatistics != null) _connVal_2.adapter<RaceStats?>(
                    RaceStats::class.java
                ).toJson(_tmpStatistics) else null
                if (_tmpJson2 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpJson2)
                }
                val _tmpRoute = entity.route;

                // The route is stored as JSON of GeometryCollection in column 9.
                val _tmpJson3 = _connVal_2.let { adapter ->
                    val entity = _tmpRoute;
                    if (entity != null) adapter.adapter<GeometryCollection?>(GeometryCollection::class.java).toJson(entity)
                    else null
                }
                if (_tmpJson3 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpJson3)
                }
                val _tmpHasGpsTimelines = entity.hasGpsTimelines
                // hasGpsTimelines is non-null, so column 10 is always 1 or 0.
                val _tmpIntVal = if (_tmpHasGpsTimelines) 1 else 0
                statement.bindLong(10, _tmpIntVal.toLong())

                val _tmpTimelines = entity.timelines

                // The timelines become a JSON array of TimingLoop in column 11.
                val _tmpJson4 = _connVal_2.let { adapter ->
                    val entity = _tmpTimelines;
                    if (entity != null) adapter.adapter<List<TimingLoop?>?>(
                        Types.newParameterizedType(
                            List::class.java, TimingLoop::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson4 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, _tmpJson4)
                }
                val _tmpRegisterUrl = entity.registerUrl;
                if (_tmpRegisterUrl == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, _tmpRegisterUrl)
                }
                val _tmpTriggerType = entity.triggerType

                // The trigger type is written as TIMELINE, DISTANCE or MIXED. averageSpeed then
                // fills the last column, 14.
                val _tmpEnumName_4 = when(_tmpTriggerType) {
                    PassingTriggerType.TIMELINE -> "TIMELINE"
                    PassingTriggerType.DISTANCE -> "DISTANCE"
                    PassingTriggerType.MIXED -> "MIXED"
                }
                statement.bindText(13, _tmpEnumName_4)
                statement.bindDouble(14, entity.averageSpeed)
            }

            18 -> {
                val entity = entity as RaceElevation
                // The race id keys the row. The timestamp is bound last as a plain Long at column
                // 3.
                statement.bindLong(1, entity.raceId)

                val provider = this.provider as RaceElevationDao

                val _connVal = (provider.lazyProvider).value

                val _tmpElevationData = entity.elevationData
                // The elevation points are written as one JSON array of ElevationData in column 2.
                val _tmpJson2 = _connVal.converter.let { adapter ->
                    val entity = _tmpElevationData;
                    if (entity != null) adapter.adapter<List<ElevationData?>?>(
                        Types.newParameterizedType(
                            List::class.java, ElevationData::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
                statement.bindLong(3, entity.timestamp)
            }

            19 -> {
                val entity = entity as RankingFilter
                // The ranking id, event id and name fill the first three columns directly, with no
                // null branches.
                statement.bindLong(1, entity.rankingId)
                statement.bindLong(2, entity.eventId)
                statement.bindText(3, entity.name)

                val provider = this.provider as RankingFilterDao

                val _connVal = (provider.lazyProvider).value

                val _tmpParameters = entity.parameters
                // The parameters map is always serialized and bound as text, with no NULL case.
                // For example, one entry with key a and value b binds {"a":"b"}, and an empty map
                // binds {}.
                val _tmpJson2 = _connVal.converter.adapter<Map<String, String>>(
                    Types.newParameterizedType(
                        Map::class.java,
                        String::class.java,
                        String::class.java
                    )
                ).toJson(_tmpParameters)
                statement.bindText(4, _tmpJson2)
            }

            20 -> {
                val entity = entity as RankingsCache
                // The rankings cache is keyed by event id and ranking id together, bound in that
                // order.
                statement.bindLong(1, entity.eventId)
                statement.bindLong(2, entity.rankingId)

                val provider = this.provider as RankingsCacheDao

                val _connVal = (provider.lazyProvider).value

                val _tmpRankings = entity.rankings

                // A null rankings collection binds NULL. Otherwise the RankingPagedCollection is
                // stored as JSON.
                val _tmpJson2 = if (_tmpRankings != null) _connVal.converter.adapter<RankingPagedCollection?>(
                    RankingPagedCollection::class.java
                ).toJson(_tmpRankings) else null
                if (_tmpJson2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpJson2)
                }
            }

            21 -> {
                val entity = entity as SponsorCategory;
                // The id is bound as given, but the sponsor_category query wraps this placeholder
                // in nullif, so an id of 0 reaches the table as NULL.
                statement.bindLong(1, entity.id)


                // The title and description are nullable texts at 2 and 4, around the items JSON
                // at 3.
                val _tmpTitle = entity.title
                if (_tmpTitle == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpTitle)
                }

                val provider = this.provider as SponsorCategoryDao

                val _connVal = (provider.lazyProvider).value;
                val _tmpItems = entity.items;
                // The sponsors are stored as one JSON array of Sponsor. A null list binds NULL.
                val _tmpJson2 = _connVal.converter.let { adapter ->
                    val entity = _tmpItems;
                    if (entity != null) adapter.adapter<List<Sponsor?>?>(
                        Types.newParameterizedType(
                            List::class.java, Sponsor::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpJson2)
                }
                val _tmpDescription = entity.description

                if (_tmpDescription == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpDescription)
                }
            }

            22 -> {
                val entity = entity as Timeline
                statement.bindLong(1, entity.id)


                val provider = this.provider as TimelineDao

                // provider.provider supplies both the Moshi converter here and
                // formatListShortcutList for the shortcuts column.
                val _connVal = (provider.provider).converter

                val _tmpPagination = entity.pagination

                // Pagination becomes JSON of Pagination, or NULL when absent.
                val _tmpJson2 = if (_tmpPagination != null) _connVal.adapter<Pagination?>(
                    Pagination::class.java
                ).toJson(_tmpPagination) else null
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
                val _tmpHeader = entity.header

                // The header components are written as a JSON array of TimelineHeaderComponent in
                // column 3.
                val _tmpJson3 = _connVal.let { adapter ->
                    val entity = _tmpHeader;
                    if (entity != null) adapter.adapter<List<TimelineHeaderComponent?>?>(
                        Types.newParameterizedType(
                            List::class.java, TimelineHeaderComponent::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpJson3)
                }
                val _tmpShortcuts = entity.shortcuts

                // The shortcuts use formatListShortcutList, the same formatter as the list
                // shortcut cache table, rather than Moshi.
                val _tmpString2 = provider.provider.formatListShortcutList(_tmpShortcuts)
                if (_tmpString2 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpString2)
                }
                val _tmpUpdates = entity.updates


                // The list updates become a JSON array of ListUpdate in the last column, 5.
                val _tmpJson4 = _connVal.let { adapter ->
                    val entity = _tmpUpdates;
                    if (entity != null) adapter.adapter<List<ListUpdate?>?>(
                        Types.newParameterizedType(
                            List::class.java, ListUpdate::class.java
                        )
                    ).toJson(entity) else null
                }

                if (_tmpJson4 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpJson4)
                }
            }

            23 -> {
                val entity = entity as TimetableCache
                // Each race has one timetable row whose items are a single JSON array of
                // TimetableItem.
                statement.bindLong(1, entity.raceId)

                val provider = this.provider as TimetableCacheDao

                val _connVal = (provider.lazyProvider).value;

                val _tmpItems = entity.items

                val _tmpJson2 = _connVal.converter.let { adapter ->
                    val entity = _tmpItems;
                    if (entity != null) adapter.adapter<List<TimetableItem?>?>(
                        Types.newParameterizedType(
                            List::class.java, TimetableItem::class.java
                        )
                    ).toJson(entity) else null
                }
                if (_tmpJson2 == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpJson2)
                }
            }

            else -> {
                // The else branch handles every unlisted tableIndex. It expects a User entity and
                // a SportIdDao_Impl provider.
                val entity = entity as User
                statement.bindLong(1, entity.id)
                statement.bindText(2, entity.firstName)
                statement.bindText(3, entity.lastName)
                val _tmpDateOfBirth = entity.dateOfBirth

                val _tmpDate = _tmpDateOfBirth;

                // The provider's lazyProvider value is read twice below, once for gender and once
                // for the avatar's Moshi instance.
                val _connVal = (provider as SportIdDao_Impl).lazyProvider
                // The date of birth is stored as its time value, a number, unlike the profile
                // table, which stores JSON text. A null date binds NULL.
                val _tmpTime = _tmpDate?.time;

                if (_tmpTime == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindLong(4, _tmpTime.toLong())
                }
                val _tmpEmail = entity.email

                if (_tmpEmail == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpEmail)
                }
                val _tmpCountry = entity.country
                // As in the event filter, only the country code is stored, and a null country or
                // null code binds NULL.
                val _tmpCode = _tmpCountry?.code;

                if (_tmpCode == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpCode)
                }

                val _tmpGender = entity.gender
                val genderConverter = _connVal.value

                val _connVal_2 = genderConverter.genderToString(_tmpGender)

                if (_connVal_2 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _connVal_2)
                }

                val avatarConverter = _connVal.value

                val _tmpAvatar = entity.avatar
                // The avatar adapter is wrapped with nullSafe, so a null avatar is written as the
                // JSON text null. Column 8 therefore always receives text, never SQL NULL.
                val _tmpJson2 = avatarConverter.moshi.adapter(Images::class.java).nullSafe().toJson(_tmpAvatar)
                statement.bindText(8, _tmpJson2)

                // A null age binds NULL to the last column, 9. Otherwise the value is widened to
                // Long.
                val _tmpAge = entity.age;

                if (_tmpAge == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindLong(9, _tmpAge.toLong())
                }
            }
        }
    }

    /**
     * Returns the SQL for the table chosen by tableIndex. With INSERT OR REPLACE, a new row whose
     * key or unique value matches an existing row replaces that row instead of failing. The number
     * of question marks in each string must equal the highest index its bind branch uses.
     */
    override fun createQuery(): String =
        when (tableIndex) {
            // Branch 0 writes RaceRequest objects into the anonymous_settings table. The table
            // name is taken from this string, not from the entity class.
            0 -> "INSERT OR REPLACE INTO `anonymous_settings` (`eventId`,`settings`) VALUES (?,?)"
            1 -> "INSERT OR REPLACE INTO `article` (`id`,`type`,`image_url`,`title`,`subtitle`,`contents`,`btn_text`,`btn_url`,`published_from`,`featured`,`sponsored`,`is_exclusive`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
            2 -> "INSERT OR REPLACE INTO `cheer_message` (`id`,`author`,`avatarUrl`,`publicationDate`,`message`,`visibility`,`reactions`,`participantId`) VALUES (?,?,?,?,?,?,?,?)"
            3 -> "INSERT OR REPLACE INTO `contact_info` (`id`,`description`,`address`,`phone_number`,`email_address`,`website`,`social_links`) VALUES (?,?,?,?,?,?,?)"
            // The first column is named id but receives the filter's eventId from bind.
            4 -> "INSERT OR REPLACE INTO `event_filter` (`id`,`query`,`sport`,`date`,`date_after`,`country`,`distance`,`state`,`radius`,`sort_by`,`sort_desc`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
            5 -> "INSERT OR REPLACE INTO `events_overview` (`id`,`sports`,`today`,`upcoming`,`finished`,`countries`) VALUES (?,?,?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `favourite_events_cache` (`id`,`events`) VALUES (?,?)"
            7 -> "INSERT OR REPLACE INTO `gps_ping` (`id`,`userId`,`participant`,`latitude`,`longitude`,`speed`,`timestamp`,`distanceFromStart`) VALUES (?,?,?,?,?,?,?,?)"
            8 -> "INSERT OR REPLACE INTO `list_shortcuts_cache` (`eventId`,`items`) VALUES (?,?)"
            // This query has 38 placeholders: 9 passing columns followed by 29 participant
            // columns, matching bind indices 1 to 38.
            9 -> "INSERT OR REPLACE INTO `live_passing` (`id`,`passing_time`,`speed`,`timeline`,`timeline_name`,`race_id`,`distance_from_start`,`lap`,`delayed_time`,`participant_id`,`participant_first_name`,`participant_last_name`,`participant_chip_code`,`participant_start_number`,`participant_start`,`participant_ranking_start`,`participant_finish_time`,`participant_race_id`,`participant_race_distance`,`participant_current_position`,`participant_gender`,`participant_state`,`participant_positions`,`participant_speed`,`participant_is_following`,`participant_is_linked_participant`,`participant_profile`,`participant_event`,`participant_race`,`participant_last_passing`,`participant_paused_at`,`participant_order`,`participant_gps_enabled`,`participant_can_be_followed`,`participant_tracx_plus`,`participant_mibenixEnabled`,`participant_personalUrl`,`participant_lastGpsPing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            10 -> "INSERT OR REPLACE INTO `notifications_cache` (`eventId`,`notifications`) VALUES (?,?)"
            // This query has 29 placeholders, one for each participant column, in the same order
            // as columns 10 to 38 of live_passing.
            11 -> "INSERT OR REPLACE INTO `participant` (`id`,`first_name`,`last_name`,`chip_code`,`start_number`,`start`,`ranking_start`,`finish_time`,`race_id`,`race_distance`,`current_position`,`gender`,`state`,`positions`,`speed`,`is_following`,`is_linked_participant`,`profile`,`event`,`race`,`last_passing`,`paused_at`,`order`,`gps_enabled`,`can_be_followed`,`tracx_plus`,`mibenixEnabled`,`personalUrl`,`lastGpsPing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            12 -> "INSERT OR REPLACE INTO `participant_mellarel_stats` (`participantId`,`stats`) VALUES (?,?)"
            13 -> "INSERT OR REPLACE INTO `participant_passings` (`participantId`,`passings`) VALUES (?,?)"
            14 -> "INSERT OR REPLACE INTO `participant_splits` (`participantId`,`splits`) VALUES (?,?)"
            15 -> "INSERT OR REPLACE INTO `poi_cache` (`eventId`,`raceId`,`pois`) VALUES (?,?,?)"
            16 -> "INSERT OR REPLACE INTO `profile` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`pincode`,`gender`,`avatar_url`,`is_private`,`newsletter`,`event_settings`,`participant`,`following_count`,`followers_count`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            17 -> "INSERT OR REPLACE INTO `race` (`id`,`name`,`start`,`distance`,`state`,`sport`,`start_type`,`statistics`,`route`,`has_gps_timelines`,`timelines`,`register_url`,`trigger_type`,`average_speed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
            18 -> "INSERT OR REPLACE INTO `race_elevation` (`raceId`,`elevationData`,`timestamp`) VALUES (?,?,?)"
            19 -> "INSERT OR REPLACE INTO `ranking_filter` (`rankingId`,`eventId`,`name`,`parameters`) VALUES (?,?,?,?)"
            20 -> "INSERT OR REPLACE INTO `rankings_cache` (`eventId`,`rankingId`,`rankings`) VALUES (?,?,?)"
            // nullif turns a bound id of 0 into NULL, so a SponsorCategory whose id is 0 is
            // inserted with a NULL id rather than under the key 0.
            21 -> "INSERT OR REPLACE INTO `sponsor_category` (`id`,`title`,`items`,`description`) VALUES (nullif(?, 0),?,?,?)"
            22 -> "INSERT OR REPLACE INTO `timeline` (`id`,`pagination`,`header`,`shortcuts`,`updates`) VALUES (?,?,?,?,?)"
            23 -> "INSERT OR REPLACE INTO `timetable_cache` (`raceId`,`items`) VALUES (?,?)"
            else -> "INSERT OR REPLACE INTO `user` (`id`,`first_name`,`last_name`,`date_of_birth`,`email`,`country`,`gender`,`avatar`,`age`) VALUES (?,?,?,?,?,?,?,?,?)"
        }
}
