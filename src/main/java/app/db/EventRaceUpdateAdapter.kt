/*
 * Binds entity fields into a Room update statement for one of two tables, chosen by kind: 0
 * updates an event row, and any other value updates a race row. Room prepares the SQL returned by
 * createQuery and then calls bind with the entity, so the placeholder numbers in bind must line up
 * one-to-one with the column order in that SQL. The owner object supplies the converters that turn
 * dates, lists, enums and nested objects into text, and its required type depends on kind. Both
 * statements end with a WHERE on id that reuses the id bound at the first placeholder.
 */
package app.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import app.update.RaceUpdate
import com.squareup.moshi.Types
import nu.veldezo.event_core.data.model.Application
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * kind selects both the SQL and the binding branch. For kind 0, owner must be a DatabaseConverters
 * and entity an Event; for any other kind, owner must be a RaceRepository and entity a RaceUpdate.
 * A mismatch makes the casts in bind throw ClassCastException.
 */
class EventRaceUpdateAdapter(val kind: Int, val owner: Any) : EntityDeleteOrUpdateAdapter<Any>() {
    /**
     * Fills every placeholder of the statement built from createQuery for the same kind, using
     * 1-based indices. SQLite treats an unbound placeholder as NULL, which would blank that
     * column. Adding a column therefore means adding both a SET entry in createQuery and a bind
     * call at the matching index here.
     */
    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                // These statement-level casts work as smart casts: after them, entity is treated
                // as Event and owner as DatabaseConverters for the rest of the branch.
                entity as Event
                owner as DatabaseConverters
                // The id is read once and bound twice: at 1 for the SET of id and at 39 for the
                // WHERE. For example, an event with id 42 rewrites the row whose id is 42 and
                // keeps its key unchanged.
                val i = entity.id
                statement.bindLong(1, i)
                statement.bindText(2, entity.name)
                // Each nullable text field follows the same shape: a null value is bound as SQL
                // NULL, and anything else is bound as text at the position of its column in the
                // SET list.
                val value3 = entity.imageUrl
                if (value3 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, value3)
                }
                val value4 = entity.logoUrl
                if (value4 == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, value4)
                }
                val value5 = entity.timelineWelcomeImageUrl
                if (value5 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, value5)
                }
                val value6 = entity.timelineWelcomeTitle
                if (value6 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, value6)
                }
                val value7 = entity.timelineWelcomeText
                if (value7 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, value7)
                }
                val value8 = entity.trackingImageUrl
                if (value8 == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, value8)
                }
                val value9 = entity.liveTrackingTitle
                if (value9 == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, value9)
                }
                val value10 = entity.liveTrackingText
                if (value10 == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindText(10, value10)
                }
                val value11 = entity.dateFrom
                // formatZonedDateTime may itself return null, so the null check applies to the
                // formatted string rather than to dateFrom.
                val value12 = owner.converters.formatZonedDateTime(value11)
                if (value12 == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindText(11, value12)
                }
                val value13 = entity.dateTo
                val value14 = owner.converters.formatZonedDateTime(value13)
                if (value14 == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindText(12, value14)
                }
                val value15 = entity.colorPrimary
                if (value15 == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindText(13, value15)
                }
                val value16 = entity.colorSecondary
                if (value16 == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindText(14, value16)
                }
                val value17 = entity.colorPrimaryDark
                if (value17 == null) {
                    statement.bindNull(15)
                } else {
                    statement.bindText(15, value17)
                }
                val value18 = entity.colorSecondaryDark
                if (value18 == null) {
                    statement.bindNull(16)
                } else {
                    statement.bindText(16, value18)
                }
                val value19 = entity.city
                if (value19 == null) {
                    statement.bindNull(17)
                } else {
                    statement.bindText(17, value19)
                }
                val value20 = entity.country
                // Only the country's code is stored, and a missing country becomes NULL in column
                // 18.
                val value21 = if (value20 != null) {
                    value20.code
                } else {
                    null
                }
                if (value21 == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindText(18, value21)
                }
                // Coordinates are bound as REAL values rather than text.
                val value22 = entity.latitude
                if (value22 == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindDouble(19, value22)
                }
                val value23 = entity.longitude
                if (value23 == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindDouble(20, value23)
                }
                val value24 = entity.description
                if (value24 == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindText(21, value24)
                }
                val value25 = entity.allSports
                // The sport list is turned into text by formatSportList, and a null result from it
                // is bound as NULL.
                val value26 = owner.converters.formatSportList(value25)
                if (value26 == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindText(22, value26)
                }
                val value27 = entity.state
                // The state is stored by its name, so renaming a state constant changes what this
                // column holds for new writes.
                val value28 = if (value27 != null) {
                    value27.name
                } else {
                    null
                }
                if (value28 == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindText(23, value28)
                }
                val value29 = entity.registerUrl
                if (value29 == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindText(24, value29)
                }
                val value30 = entity.website
                if (value30 == null) {
                    statement.bindNull(25)
                } else {
                    statement.bindText(25, value30)
                }
                val value31 = entity.activeRunnerCount
                if (value31 == null) {
                    statement.bindNull(26)
                } else {
                    // The Int count is widened to Long because bindLong is the statement's only
                    // integer binder.
                    statement.bindLong(26, value31.toLong())
                }
                val value32 = entity.application
                // The application object is serialized to JSON with the Moshi adapter for
                // Application that the converters hold. A null application skips the adapter and
                // binds NULL.
                val converter = owner.converters
                val value33 = if (value32 != null) {
                    converter.converter.adapter(Application::class.java).toJson(value32)
                } else {
                    null
                }
                if (value33 == null) {
                    statement.bindNull(27)
                } else {
                    statement.bindText(27, value33)
                }
                // Booleans are stored as integers: true binds 1 and false binds 0.
                statement.bindLong(28, if (entity.isFavorite) 1 else 0)
                val value34 = entity.privacyPolicyUrl
                if (value34 == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindText(29, value34)
                }
                val value35 = entity.termsConditionsUrl
                if (value35 == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindText(30, value35)
                }
                val value36 = entity.selfieOverlayType
                if (value36 == null) {
                    statement.bindNull(31)
                } else {
                    // The overlay type is turned into text by the owner itself, not by its
                    // converters field.
                    statement.bindText(31, owner.dynamicOverlayTypeToString(value36))
                }
                val value37 = entity.resultsUrl
                if (value37 == null) {
                    statement.bindNull(32)
                } else {
                    statement.bindText(32, value37)
                }
                val value38 = entity.features
                val value39 = owner.converters.formatFeatureList(value38)
                if (value39 == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindText(33, value39)
                }
                statement.bindLong(34, if (entity.accessDenied) 1 else 0)
                statement.bindLong(35, if (entity.hideCountryOption) 1 else 0)
                val value40 = entity.externalLink
                if (value40 == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindText(36, value40)
                }
                val value41 = entity.closeCode
                if (value41 == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindText(37, value41)
                }
                val value42 = entity.closeEventId
                if (value42 == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindText(38, value42)
                }
                // Repeats the id for the WHERE placeholder. It must stay the last bind of this
                // branch because the WHERE comes after all 38 SET columns.
                statement.bindLong(39, i)
            }
            else -> {
                // The race branch uses nine placeholders, with raceId bound at 1 for the SET and
                // again at 9 for the WHERE.
                entity as RaceUpdate
                val i2 = entity.raceId
                statement.bindLong(1, i2)
                statement.bindText(2, entity.name)
                // owner is cast here, after two binds, so a wrong owner type fails partway through
                // binding.
                owner as RaceRepository
                val value2 = owner.converters.formatZonedDateTime(entity.start)
                if (value2 == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, value2)
                }
                // distance is a non-null Double and is bound directly as REAL.
                statement.bindDouble(4, entity.distance)
                val converter2 = owner.converters
                val value3 = entity.state
                // As in the event branch, the state is stored by its name, and a null state
                // becomes NULL.
                val value4 = if (value3 != null) {
                    value3.name
                } else {
                    null
                }
                if (value4 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, value4)
                }
                val value5 = entity.route
                val converter3 = owner.converters
                val value6 = if (value5 != null) {
                    // The route is serialized to JSON with the Moshi adapter for
                    // GeometryCollection, and a null route becomes NULL.
                    converter3.converter.adapter(GeometryCollection::class.java).toJson(value5)
                } else {
                    null
                }
                if (value6 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, value6)
                }
                val converter4 = owner.converters
                val value7 = entity.timelines
                // A parameterized List<TimingLoop> type makes Moshi supply a list adapter whose
                // elements use the TimingLoop adapter. The list is bound as text with no null
                // branch, so an empty list is written as the JSON text [].
                val type = Types.newParameterizedType(List::class.java, TimingLoop::class.java)
                statement.bindText(7, converter4.converter.adapter<List<TimingLoop>>(type, emptySet(), null).toJson(value7))
                // hasGpsTimelines is stored as 1 for true and 0 for false.
                statement.bindLong(8, if (entity.hasGpsTimelines) 1 else 0)
                statement.bindLong(9, i2)
            }
        }
    }

    /**
     * Returns the SQL for the given kind, and its column order defines the placeholder indices
     * used by bind. Kind 0 uses plain UPDATE, while other kinds use UPDATE OR ABORT. Because ABORT
     * is SQLite's default conflict action, both forms abort the statement on a constraint
     * violation.
     */
    override fun createQuery(): String = when (kind) {
        0 -> "UPDATE `event` SET `id` = ?,`name` = ?,`image_url` = ?,`logo_url` = ?,`timeline_welcome_image_url` = ?,`timeline_welcome_title` = ?,`timeline_welcome_text` = ?,`tracking_image_url` = ?,`live_tracking_title` = ?,`live_tracking_text` = ?,`date_from` = ?,`date_to` = ?,`color_primary` = ?,`color_secondary` = ?,`color_primary_dark` = ?,`color_secondary_dark` = ?,`city` = ?,`country` = ?,`latitude` = ?,`longitude` = ?,`description` = ?,`all_sports` = ?,`state` = ?,`register_url` = ?,`website` = ?,`active_runner_count` = ?,`application` = ?,`is_favorite` = ?,`privacy_policy_url` = ?,`terms_conditions_url` = ?,`selfie_overlay_type` = ?,`results_url` = ?,`features` = ?,`access_denied` = ?,`hide_country_option` = ?,`external_link` = ?,`close_code` = ?,`close_event_id` = ? WHERE `id` = ?"
        else -> "UPDATE OR ABORT `race` SET `id` = ?,`name` = ?,`start` = ?,`distance` = ?,`state` = ?,`route` = ?,`timelines` = ?,`has_gps_timelines` = ? WHERE `id` = ?"
    }
}
