/*
 * Describes two Room SQLite schemas and the steps Room runs against a connection for whichever of
 * the two databases this delegate was built with. The primary constructor is private and reachable
 * only through two secondary constructors, so `database` is always a SportIdDatabase_Impl or an
 * EventDatabase_Impl, and every hook branches on that type with `when`. A new file gets its
 * tables, indices and room_master_table hash row from createAllTables, and dropAllTables removes
 * the same tables. On every open, foreign keys are switched on for the event schema before
 * invalidation tracking starts, and onValidateSchema rebuilds the expected TableInfo of each table
 * and compares it with what the live connection reports. A table change must therefore reach the
 * CREATE statement, the DROP list and the TableInfo entries together, and each identity hash in a
 * constructor must stay equal to the literal in the matching INSERT.
 */
package app.`data`

import androidx.room.RoomOpenDelegate as OpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.database.AppDatabase
import nu.veldezo.event_core.data.db.EventDatabase_Impl
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl

/**
 * Holds the database that the hooks act on, and forwards the version and both hashes to Room's
 * OpenDelegate base. Because the primary constructor is private, the version and hash pair a
 * caller ends up with always comes from one of the two secondary constructors, so a caller cannot
 * pair a database type with another schema's numbers. `database` is a val, so it cannot change
 * between a `when` test and the work done in that branch.
 */
public class RoomOpenDelegate private constructor(
  public val database: AppDatabase,
  version: Int,
  identityHash: String,
  legacyIdentityHash: String,
) : OpenDelegate(version, identityHash, legacyIdentityHash) {
  // Schema version, identity hash and legacy identity hash of each database.
  public constructor(database: SportIdDatabase_Impl) : this(database, 4,
      "b64ac29c2f9b50812c10a5ef7c6f4364", "895ce3bc7a74c0013f6efa3e757b7f88")

  /**
   * Version 257 and the two hashes belong to the event schema. Room compares the version with the
   * one stored in the file to decide whether migrations run. It also compares the first hash with
   * the value read back from room_master_table, which is the literal in the event branch's INSERT.
   * The two strings have to be edited together, or an untouched file is reported as having a
   * different schema.
   */
  public constructor(database: EventDatabase_Impl) : this(database, 257,
      "70bf242b33b895c9ac9231272afc7576", "bef6fbdeec5ede6785747b6c7d48bc0a")

  /**
   * Called on a brand-new database file to build the whole schema of the chosen database on the
   * given connection. Every CREATE uses IF NOT EXISTS, so a table that is already present is kept
   * unchanged even when its columns differ from the statement, and such a difference only shows up
   * later in onValidateSchema. The method starts no transaction of its own and runs the statements
   * one after another, so if one throws, the tables created before it stay in place unless the
   * caller rolls back.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    // No else branch is needed here: the constructors allow only these two types, so exactly one
    // branch runs on every call.
    when (database) {
      is SportIdDatabase_Impl -> {
        // id is the only key column, so inserting a second user with an id that is already present
        // conflicts with the first row. first_name, last_name and avatar are NOT NULL TEXT, so a
        // user without an avatar string is rejected. date_of_birth and age are nullable INTEGER
        // columns, and a user may have neither.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` INTEGER, `email` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT NOT NULL, `age` INTEGER, PRIMARY KEY(`id`))
        """.trimIndent())
        // room_master_table holds the identity hash that Room checks on later opens. dropAllTables
        // never drops it, and this CREATE uses IF NOT EXISTS, so running create again after a drop
        // reuses the existing table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row: a second run overwrites
        // row 42 instead of adding another. The quoted hash must be the same string as the
        // identity hash given to the SportIdDatabase_Impl constructor, because Room compares this
        // stored value with the delegate's own hash whenever it opens the file.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64ac29c2f9b50812c10a5ef7c6f4364')")
      }
      is EventDatabase_Impl -> {
        // event has 38 columns, and eight of them are NOT NULL: id, name, all_sports, state,
        // is_favorite, features, access_denied and hide_country_option. Every other column accepts
        // NULL. date_from and date_to are TEXT, so SQL comparisons and ORDER BY on them compare
        // strings, not numbers. latitude and longitude are nullable REAL, so an event row may have
        // no position at all.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `logo_url` TEXT, `timeline_welcome_image_url` TEXT, `timeline_welcome_title` TEXT, `timeline_welcome_text` TEXT, `tracking_image_url` TEXT, `live_tracking_title` TEXT, `live_tracking_text` TEXT, `date_from` TEXT, `date_to` TEXT, `color_primary` TEXT, `color_secondary` TEXT, `color_primary_dark` TEXT, `color_secondary_dark` TEXT, `city` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `description` TEXT, `all_sports` TEXT NOT NULL, `state` TEXT NOT NULL, `register_url` TEXT, `website` TEXT, `active_runner_count` INTEGER, `application` TEXT, `is_favorite` INTEGER NOT NULL, `privacy_policy_url` TEXT, `terms_conditions_url` TEXT, `selfie_overlay_type` TEXT, `results_url` TEXT, `features` TEXT NOT NULL, `access_denied` INTEGER NOT NULL, `hide_country_option` INTEGER NOT NULL, `external_link` TEXT, `close_code` TEXT, `close_event_id` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        // One row per id. header, shortcuts and updates are required TEXT while pagination may be
        // NULL, so a row without pagination is accepted but a row without header is rejected.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `pagination` TEXT, `header` TEXT NOT NULL, `shortcuts` TEXT NOT NULL, `updates` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // Besides its own nine columns, live_passing repeats all 29 columns of participant under a
        // participant_ prefix with the same types and nullability. For example, participant_order
        // matches order as a nullable INTEGER, and participant_personalUrl matches personalUrl as
        // TEXT NOT NULL. No foreign key links these copies to the participant table, so changing
        // or deleting a participant row leaves the values stored here as they were. race_id and
        // participant_race_id are two separate NOT NULL columns.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `live_passing` (`id` INTEGER NOT NULL, `passing_time` TEXT NOT NULL, `speed` REAL NOT NULL, `timeline` TEXT NOT NULL, `timeline_name` TEXT, `race_id` INTEGER NOT NULL, `distance_from_start` REAL NOT NULL, `lap` INTEGER NOT NULL, `delayed_time` INTEGER, `participant_id` INTEGER NOT NULL, `participant_first_name` TEXT NOT NULL, `participant_last_name` TEXT NOT NULL, `participant_chip_code` TEXT, `participant_start_number` TEXT, `participant_start` TEXT NOT NULL, `participant_ranking_start` TEXT, `participant_finish_time` TEXT, `participant_race_id` INTEGER NOT NULL, `participant_race_distance` REAL NOT NULL, `participant_current_position` INTEGER, `participant_gender` TEXT, `participant_state` TEXT NOT NULL, `participant_positions` TEXT, `participant_speed` REAL NOT NULL, `participant_is_following` INTEGER, `participant_is_linked_participant` INTEGER NOT NULL, `participant_profile` TEXT, `participant_event` TEXT, `participant_race` TEXT, `participant_last_passing` TEXT, `participant_paused_at` TEXT, `participant_order` INTEGER, `participant_gps_enabled` INTEGER, `participant_can_be_followed` INTEGER, `participant_tracx_plus` INTEGER, `participant_mibenixEnabled` INTEGER, `participant_personalUrl` TEXT NOT NULL, `participant_lastGpsPing` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        // race has 14 columns, all NOT NULL except route and register_url. distance and
        // average_speed are REAL and keep fractional values, while has_gps_timelines is an INTEGER
        // NOT NULL column. statistics and timelines are required TEXT, so a race row cannot be
        // stored without them.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start` TEXT NOT NULL, `distance` REAL NOT NULL, `state` TEXT NOT NULL, `sport` TEXT NOT NULL, `start_type` TEXT NOT NULL, `statistics` TEXT NOT NULL, `route` TEXT, `has_gps_timelines` INTEGER NOT NULL, `timelines` TEXT NOT NULL, `register_url` TEXT, `trigger_type` TEXT NOT NULL, `average_speed` REAL NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // participant is the parent table of cheer_message: cheer_message.participantId points at
        // its id. The column named order is an SQL keyword and works here only because it is
        // quoted, so any query that names it must quote it too. Besides id, first_name and
        // last_name, the NOT NULL columns are start, race_id, race_distance, state, speed,
        // is_linked_participant and personalUrl.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chip_code` TEXT, `start_number` TEXT, `start` TEXT NOT NULL, `ranking_start` TEXT, `finish_time` TEXT, `race_id` INTEGER NOT NULL, `race_distance` REAL NOT NULL, `current_position` INTEGER, `gender` TEXT, `state` TEXT NOT NULL, `positions` TEXT, `speed` REAL NOT NULL, `is_following` INTEGER, `is_linked_participant` INTEGER NOT NULL, `profile` TEXT, `event` TEXT, `race` TEXT, `last_passing` TEXT, `paused_at` TEXT, `order` INTEGER, `gps_enabled` INTEGER, `can_be_followed` INTEGER, `tracx_plus` INTEGER, `mibenixEnabled` INTEGER, `personalUrl` TEXT NOT NULL, `lastGpsPing` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        // The four participant index names contain spaces or a keyword, so each must stay in
        // backticks. Their names, column lists and lack of UNIQUE mirror the four TableInfo.Index
        // entries in onValidateSchema. If an index here changes without the matching entry,
        // TableInfo.read reports something different and the participant check fails.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Order` ON `participant` (`order`)")
        // start_number is nullable TEXT, so lookups through this index compare strings: '012' and
        // '12' are different keys.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Start number` ON `participant` (`start_number`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Following` ON `participant` (`is_following`)")
        // Column order inside this index matters. It is sorted by is_following first and race_id
        // second, so a filter on is_following, or on is_following and race_id together, can use
        // it. A filter on race_id alone cannot use it, because race_id is not its leading column.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Following + Race ID` ON `participant` (`is_following`, `race_id`)")
        // participant_splits is keyed by participantId alone, which allows at most one row per
        // participant. A second insert for the same participant must replace the first or it fails
        // on the primary key. There is no foreign key to participant, so deleting a participant
        // leaves this row, and the matching rows in participant_mellarel_stats and
        // participant_passings, in place.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant_splits` (`participantId` INTEGER NOT NULL, `splits` TEXT NOT NULL, PRIMARY KEY(`participantId`))
        """.trimIndent())
        // Same shape as participant_splits, with stats in place of splits. participantId is the
        // whole key, so each participant has at most one stats row. Because stats is NOT NULL, a
        // participant with nothing stored has no row at all rather than a row holding NULL.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant_mellarel_stats` (`participantId` INTEGER NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`participantId`))
        """.trimIndent())
        // Composite key: a rankingId may appear once for each eventId. The position of each column
        // inside PRIMARY KEY(...) is what the validator records as 1 and 2 in the fourth argument
        // of that column's entry.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `ranking_filter` (`rankingId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`rankingId`, `eventId`))
        """.trimIndent())
        // Keyed by raceId only, so each race has one items value, and a second write for the same
        // race collides with the first on the key.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `timetable_cache` (`raceId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`raceId`))
        """.trimIndent())
        // contact_info requires description, address and social_links, while phone_number,
        // email_address and website may be NULL. A row with only the three required text values
        // and an id passes every constraint.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `contact_info` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `phone_number` TEXT, `email_address` TEXT, `website` TEXT, `social_links` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // sponsor_category is one of two tables whose key uses AUTOINCREMENT; the other is
        // weather_alerts. SQLite then gives each new row an id above every id the table has used
        // before, tracking the highest in its sqlite_sequence table, so ids of deleted rows are
        // not handed out again. After rows 1 to 3 are inserted and row 3 is deleted, the next row
        // gets 4, not 3.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `sponsor_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `items` TEXT NOT NULL, `description` TEXT)
        """.trimIndent())
        // profile stores date_of_birth as TEXT, whereas the user table of the other database
        // stores its date_of_birth as INTEGER, so values cannot move between the two columns
        // without conversion. is_private, newsletter, following_count and followers_count are
        // INTEGER NOT NULL. event_settings and participant are nullable TEXT.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT, `email` TEXT, `country` TEXT, `pincode` TEXT, `gender` TEXT, `avatar_url` TEXT, `is_private` INTEGER NOT NULL, `newsletter` INTEGER NOT NULL, `event_settings` TEXT, `participant` TEXT, `following_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // One notifications value per eventId. The key is the event id itself, so the table has no
        // id column of its own.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `notifications_cache` (`eventId` INTEGER NOT NULL, `notifications` TEXT NOT NULL, PRIMARY KEY(`eventId`))
        """.trimIndent())
        // ranking keys on the pair (id, race_id), so the same id can appear once per race. Id 5
        // with race_id 1 and id 5 with race_id 2 are two rows, while a second (5, 1) conflicts.
        // race_id is the second column of the key although it is the third column of the table.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `filterable` INTEGER NOT NULL, `timingType` TEXT NOT NULL, PRIMARY KEY(`id`, `race_id`))
        """.trimIndent())
        // Composite key (eventId, rankingId) allows one rankings value per ranking within an
        // event. eventId comes first in the key, so SQLite's index on the key serves lookups by
        // eventId alone as well as by both columns.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `rankings_cache` (`eventId` INTEGER NOT NULL, `rankingId` INTEGER NOT NULL, `rankings` TEXT NOT NULL, PRIMARY KEY(`eventId`, `rankingId`))
        """.trimIndent())
        // poi_cache keys on (eventId, raceId), so points for the same race under two different
        // events are stored as two separate rows.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `poi_cache` (`eventId` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `pois` TEXT NOT NULL, PRIMARY KEY(`eventId`, `raceId`))
        """.trimIndent())
        // events_overview stores sports, today, upcoming, finished and countries as required TEXT,
        // one row per id. None of them may be NULL, so each write must carry all five values at
        // once.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `sports` TEXT NOT NULL, `today` TEXT NOT NULL, `upcoming` TEXT NOT NULL, `finished` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // One required events value per id. There is no eventId column here, unlike the other
        // *_cache tables keyed by event.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `favourite_events_cache` (`id` INTEGER NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // Every column apart from id may be NULL, so a filter row can hold any subset of criteria.
        // distance and radius are TEXT, so SQL compares them as strings: '10' sorts before '9'.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `query` TEXT, `sport` TEXT, `date` TEXT, `date_after` TEXT, `country` TEXT, `distance` TEXT, `state` TEXT, `radius` TEXT, `sort_by` TEXT, `sort_desc` INTEGER, PRIMARY KEY(`id`))
        """.trimIndent())
        // article requires type, title, subtitle, contents and published_from, plus the three
        // INTEGER NOT NULL columns featured, sponsored and is_exclusive. image_url and both btn_
        // columns may be NULL. published_from is TEXT, so ordering by it is string ordering.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contents` TEXT NOT NULL, `btn_text` TEXT, `btn_url` TEXT, `published_from` TEXT NOT NULL, `featured` INTEGER NOT NULL, `sponsored` INTEGER NOT NULL, `is_exclusive` INTEGER NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // One items value per eventId, the same key shape as notifications_cache and
        // anonymous_settings.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `list_shortcuts_cache` (`eventId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`eventId`))
        """.trimIndent())
        // shortcuts requires name and subtitle, while description and the two btn_ columns may be
        // NULL. The schema declares no link between this table and list_shortcuts_cache.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `shortcuts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT, `btn_url` TEXT, `btn_text` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        // anonymous_settings keeps exactly one settings value per eventId, and that value is
        // required.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `anonymous_settings` (`eventId` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`eventId`))
        """.trimIndent())
        // Every column of gps_live_tracking_session is NOT NULL, including participant, race and
        // lastPassing, so a session row can only be written with all of them present. id is the
        // only key, giving one row per id.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `gps_live_tracking_session` (`id` INTEGER NOT NULL, `participant` TEXT NOT NULL, `race` TEXT NOT NULL, `lastPassing` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // One passings value per participantId. Like participant_splits and
        // participant_mellarel_stats, it has no foreign key to participant.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant_passings` (`participantId` INTEGER NOT NULL, `passings` TEXT NOT NULL, PRIMARY KEY(`participantId`))
        """.trimIndent())
        // weather_day keys on the date text alone, and selectedEventId is not part of the key.
        // Writing a day for event 1 and then the same date string for event 2 targets one row, not
        // two, so the second write collides with the first.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `weather_day` (`date` TEXT NOT NULL, `temperatureMax` REAL NOT NULL, `temperatureMin` REAL NOT NULL, `conditionCode` TEXT NOT NULL, `windSpeedAvg` REAL NOT NULL, `humidity` REAL NOT NULL, `precipitationChance` REAL NOT NULL, `precipitationAmount` REAL NOT NULL, `maxUvIndex` INTEGER NOT NULL, `windSpeed` REAL NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL, PRIMARY KEY(`date`))
        """.trimIndent())
        // weather_hourly keys on dateTime and repeats the day in dayDate, which gets its own index
        // below so all hours of one day can be found without scanning the table. As in
        // weather_day, selectedEventId is NOT NULL but outside the key.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `weather_hourly` (`dateTime` TEXT NOT NULL, `dayDate` TEXT NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `windSpeed` REAL NOT NULL, `precipitationAmount` REAL NOT NULL, `uvIndex` INTEGER NOT NULL, `conditionCode` TEXT NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))
        """.trimIndent())
        // Named index_weather_hourly_dayDate. The matching TableInfo.Index in onValidateSchema
        // uses the same name and column, so the two must change together.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_hourly_dayDate` ON `weather_hourly` (`dayDate`)")
        // current_weather is keyed by a TEXT id rather than an integer. selectedEventId is
        // nullable here, unlike in weather_day, weather_hourly and weather_alerts where it is NOT
        // NULL, and its TableInfo entry carries false to match.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `current_weather` (`id` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `daylight` INTEGER NOT NULL, `humidity` REAL NOT NULL, `name` TEXT NOT NULL, `precipitationIntensity` REAL NOT NULL, `pressure` REAL NOT NULL, `pressureTrend` TEXT NOT NULL, `temperature` REAL NOT NULL, `temperatureApparent` REAL NOT NULL, `temperatureDewPoint` REAL NOT NULL, `uvIndex` INTEGER NOT NULL, `visibility` REAL NOT NULL, `windDirection` INTEGER NOT NULL, `windGust` REAL NOT NULL, `windSpeed` REAL NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER, PRIMARY KEY(`id`))
        """.trimIndent())
        // weather_alerts uses AUTOINCREMENT like sponsor_category, so alert ids keep rising and
        // deleted ids are not reused. description, detailsUrl, severity, source,
        // lastUpdatedTimestamp and selectedEventId are required, and the remaining text columns
        // are optional.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `weather_alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attributionURL` TEXT, `certainty` TEXT, `countryCode` TEXT, `description` TEXT NOT NULL, `detailsUrl` TEXT NOT NULL, `eventSource` TEXT, `expireTime` TEXT, `importance` TEXT, `issuedTime` TEXT, `severity` TEXT NOT NULL, `source` TEXT NOT NULL, `urgency` TEXT, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL)
        """.trimIndent())
        // race_elevation holds one required elevationData value per raceId, with a required
        // INTEGER timestamp next to it.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `race_elevation` (`raceId` INTEGER NOT NULL, `elevationData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`raceId`))
        """.trimIndent())
        // gps_ping's id is a plain INTEGER key without AUTOINCREMENT. Its timestamp is TEXT,
        // whereas race_elevation's timestamp is INTEGER, so the two are not comparable without
        // conversion.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `gps_ping` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `participant` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `distanceFromStart` REAL NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // cheer_message.participantId must hold an id present in participant, and ON DELETE
        // CASCADE removes a participant's messages along with it: deleting participant 7 deletes
        // every cheer_message row whose participantId is 7. SQLite enforces this only on
        // connections where foreign_keys is on, which onOpen sets for this database. id is a BLOB,
        // so keys are compared byte by byte.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `cheer_message` (`id` BLOB NOT NULL, `author` TEXT NOT NULL, `avatarUrl` TEXT, `publicationDate` TEXT, `message` TEXT NOT NULL, `visibility` TEXT NOT NULL, `reactions` TEXT NOT NULL, `participantId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`participantId`) REFERENCES `participant`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
        """.trimIndent())
        // Indexes the child column of the foreign key, so SQLite can find a participant's messages
        // by participantId during a cascade delete or a lookup instead of scanning every message.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cheer_message_participantId` ON `cheer_message` (`participantId`)")
        // messageId is both the primary key and the foreign key, so each message has at most one
        // remote-key row, and that row goes when its message is deleted. Together with
        // cheer_message this forms a two-step cascade: deleting participant 7 removes its
        // messages, and removing those messages removes their message_remote_keys rows.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `message_remote_keys` (`messageId` BLOB NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `cheer_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
        """.trimIndent())
        // Same master table and fixed row id 42 as in the other branch. Only the hash literal on
        // the next line differs, and it has to equal the first hash in the EventDatabase_Impl
        // constructor.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70bf242b33b895c9ac9231272afc7576')")
      }
    }
  }

  /**
   * Drops every table that createAllTables makes for the chosen database, but not
   * room_master_table. Indices are removed with their tables, so no DROP INDEX is needed. IF
   * EXISTS lets each statement succeed when the table is already absent, so a partly created file
   * can still be cleared.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        // The user schema has a single table, so this one statement clears it.
        connection.execSQL("DROP TABLE IF EXISTS `user`")
      }
      is EventDatabase_Impl -> {
        // The 33 drops follow the order of the CREATE statements. A table added to createAllTables
        // without a DROP here would survive this method with its old shape and rows, and the IF
        // NOT EXISTS in create would then keep it as it was.
        connection.execSQL("DROP TABLE IF EXISTS `event`")
        connection.execSQL("DROP TABLE IF EXISTS `timeline`")
        connection.execSQL("DROP TABLE IF EXISTS `live_passing`")
        connection.execSQL("DROP TABLE IF EXISTS `race`")
        // participant is dropped before its child table cheer_message. If foreign keys are on for
        // this connection, SQLite first deletes the table's rows as part of DROP TABLE, and since
        // both child keys use ON DELETE CASCADE, that removes the children's rows rather than
        // raising an error.
        connection.execSQL("DROP TABLE IF EXISTS `participant`")
        connection.execSQL("DROP TABLE IF EXISTS `participant_splits`")
        connection.execSQL("DROP TABLE IF EXISTS `participant_mellarel_stats`")
        connection.execSQL("DROP TABLE IF EXISTS `ranking_filter`")
        connection.execSQL("DROP TABLE IF EXISTS `timetable_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `contact_info`")
        connection.execSQL("DROP TABLE IF EXISTS `sponsor_category`")
        connection.execSQL("DROP TABLE IF EXISTS `profile`")
        connection.execSQL("DROP TABLE IF EXISTS `notifications_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `ranking`")
        connection.execSQL("DROP TABLE IF EXISTS `rankings_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `poi_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `events_overview`")
        connection.execSQL("DROP TABLE IF EXISTS `favourite_events_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `event_filter`")
        connection.execSQL("DROP TABLE IF EXISTS `article`")
        connection.execSQL("DROP TABLE IF EXISTS `list_shortcuts_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `shortcuts`")
        connection.execSQL("DROP TABLE IF EXISTS `anonymous_settings`")
        connection.execSQL("DROP TABLE IF EXISTS `gps_live_tracking_session`")
        connection.execSQL("DROP TABLE IF EXISTS `participant_passings`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_day`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_hourly`")
        connection.execSQL("DROP TABLE IF EXISTS `current_weather`")
        connection.execSQL("DROP TABLE IF EXISTS `weather_alerts`")
        connection.execSQL("DROP TABLE IF EXISTS `race_elevation`")
        connection.execSQL("DROP TABLE IF EXISTS `gps_ping`")
        // cheer_message goes before its own child message_remote_keys, which is the last table
        // dropped.
        connection.execSQL("DROP TABLE IF EXISTS `cheer_message`")
        connection.execSQL("DROP TABLE IF EXISTS `message_remote_keys`")
      }
    }
  }

  /**
   * Both branches are empty: once a new file has been created, nothing runs beyond the tables and
   * hash row from createAllTables.
   */
  public override fun onCreate(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
      }
      is EventDatabase_Impl -> {
      }
    }
  }

  /**
   * Runs each time a connection to the file is opened, so per-connection settings belong here
   * rather than in createAllTables, which runs only once per file.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        // The user schema has no foreign keys, so this branch only starts the invalidation tracker
        // and leaves foreign_keys as the connection starts with it.
        database.initInvalidationTracker(connection)
      }
      is EventDatabase_Impl -> {
        // SQLite keeps foreign_keys per connection and off unless turned on, so it has to be set
        // on every open. Without it, the ON DELETE CASCADE on cheer_message and
        // message_remote_keys, and the check that participantId exists on insert, would be
        // ignored. It runs before initInvalidationTracker, so the setting is already in place when
        // the tracker starts using this connection.
        connection.execSQL("PRAGMA foreign_keys = ON")
        // Starts Room's tracking of table changes on this connection, which observers of these
        // tables rely on to learn about writes.
        database.initInvalidationTracker(connection)
      }
    }
  }

  /**
   * Both branches are empty: nothing is prepared on the connection before migrations run.
   */
  public override fun onPreMigrate(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
      }
      is EventDatabase_Impl -> {
      }
    }
  }

  /**
   * Both databases run the same dropFtsSyncTriggers step on the connection once migrations have
   * finished.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        // The same call with the same connection runs in both branches. None of the tables created
        // in this class is declared as an FTS virtual table.
        dropFtsSyncTriggers(connection)
      }
      is EventDatabase_Impl -> {
        dropFtsSyncTriggers(connection)
      }
    }
  }

  /**
   * Checks every table of the chosen schema against the live file, in the same order as
   * createAllTables, and returns at the first table that differs. Later tables are not examined,
   * so the message describes one table only. A ValidationResult of true with a null message is
   * returned only when every table has matched.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    // Unlike the other hooks, the second branch here is an else. Because database can only be one
    // of the two types, only EventDatabase_Impl reaches it.
    when (database) {
      is SportIdDatabase_Impl -> {
        // Each TableInfo.Column entry repeats one column of the CREATE statement. In every
        // entry here, the fourth argument is the column's place in the primary key: 1 for a single
        // key, 1 and 2 for the two parts of a composite key, and 0 otherwise. The name and type
        // repeat the DDL. The third argument is true exactly where the DDL says NOT NULL. The fifth
        // argument is null for every column, and no column in the DDL declares a DEFAULT.
        val _columnsUser: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Map keys repeat each Column's own name, and TableInfo.read builds its map keyed by name
        // as well, so a key spelled differently from its Column name makes the two maps unequal
        // even when the columns agree.
        _columnsUser.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsUser.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null, 1))
        _columnsUser.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null, 1))
        // date_of_birth is expected as INTEGER, as the user DDL declares, unlike profile's TEXT
        // date_of_birth in the event schema.
        _columnsUser.put("date_of_birth", TableInfo.Column("date_of_birth", "INTEGER", false, 0, null, 1))
        _columnsUser.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsUser.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
        _columnsUser.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
        _columnsUser.put("avatar", TableInfo.Column("avatar", "TEXT", true, 0, null, 1))
        _columnsUser.put("age", TableInfo.Column("age", "INTEGER", false, 0, null, 1))
        // An empty set is compared like any other. A foreign key or index added to the user table
        // by a migration but not listed here makes the check fail.
        val _foreignKeysUser: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesUser: MutableSet<TableInfo.Index> = mutableSetOf()
        // The name given here and the name passed to TableInfo.read must be the same table, or the
        // comparison describes two different tables.
        val _infoUser: TableInfo = TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser)
        // TableInfo.read describes the live table from this connection. For equals to hold,
        // that description must agree with the expected one in table name, columns, foreign keys
        // and indices.
        val _existingUser: TableInfo = TableInfo.read(connection, "user")
        // Worked case: a migration that added a tenth column to user leaves TableInfo.read
        // reporting ten columns against the nine listed here. equals is then false, and the method
        // returns with both descriptions in the message.
        if (!_infoUser.equals(_existingUser)) {
          // After trimMargin, the message reads "user(nu.veldezo.sportid.data.model.User).\n
          // Expected:\n" + expected + "\n Found:\n" + found. The opening blank line of each
          // literal is dropped, the margin up to "|" is stripped, and each bare "|" line becomes
          // an empty line.
          return ValidationResult(false, """
              |user(nu.veldezo.sportid.data.model.User).
              | Expected:
              |""".trimMargin() + _infoUser + """
              |
              | Found:
              |""".trimMargin() + _existingUser)
        }
        // Reached only when the single user table matched, since the SportId schema has no other
        // table to check.
        return ValidationResult(true, null)
      }
      else -> {
        // Each event check follows one pattern: fill a column map, fill the foreign-key and index
        // sets, build the expected TableInfo, read the live one, and return on the first
        // difference. Worked case: if a migration left event without close_event_id,
        // TableInfo.read reports 37 columns against the 38 listed, equals fails, and the 32 tables
        // after event are not checked at all.
        val _columnsEvent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEvent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEvent.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsEvent.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("logo_url", TableInfo.Column("logo_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("timeline_welcome_image_url", TableInfo.Column("timeline_welcome_image_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("timeline_welcome_title", TableInfo.Column("timeline_welcome_title", "TEXT", false, 0, null, 1))
        _columnsEvent.put("timeline_welcome_text", TableInfo.Column("timeline_welcome_text", "TEXT", false, 0, null, 1))
        _columnsEvent.put("tracking_image_url", TableInfo.Column("tracking_image_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("live_tracking_title", TableInfo.Column("live_tracking_title", "TEXT", false, 0, null, 1))
        _columnsEvent.put("live_tracking_text", TableInfo.Column("live_tracking_text", "TEXT", false, 0, null, 1))
        _columnsEvent.put("date_from", TableInfo.Column("date_from", "TEXT", false, 0, null, 1))
        _columnsEvent.put("date_to", TableInfo.Column("date_to", "TEXT", false, 0, null, 1))
        _columnsEvent.put("color_primary", TableInfo.Column("color_primary", "TEXT", false, 0, null, 1))
        _columnsEvent.put("color_secondary", TableInfo.Column("color_secondary", "TEXT", false, 0, null, 1))
        _columnsEvent.put("color_primary_dark", TableInfo.Column("color_primary_dark", "TEXT", false, 0, null, 1))
        _columnsEvent.put("color_secondary_dark", TableInfo.Column("color_secondary_dark", "TEXT", false, 0, null, 1))
        _columnsEvent.put("city", TableInfo.Column("city", "TEXT", false, 0, null, 1))
        _columnsEvent.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
        _columnsEvent.put("latitude", TableInfo.Column("latitude", "REAL", false, 0, null, 1))
        _columnsEvent.put("longitude", TableInfo.Column("longitude", "REAL", false, 0, null, 1))
        _columnsEvent.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        // all_sports is one of the eight event entries marked true; with is_favorite, features,
        // access_denied and hide_country_option among them, the set matches the NOT NULL columns
        // of the DDL.
        _columnsEvent.put("all_sports", TableInfo.Column("all_sports", "TEXT", true, 0, null, 1))
        _columnsEvent.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        _columnsEvent.put("register_url", TableInfo.Column("register_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        _columnsEvent.put("active_runner_count", TableInfo.Column("active_runner_count", "INTEGER", false, 0, null, 1))
        _columnsEvent.put("application", TableInfo.Column("application", "TEXT", false, 0, null, 1))
        _columnsEvent.put("is_favorite", TableInfo.Column("is_favorite", "INTEGER", true, 0, null, 1))
        _columnsEvent.put("privacy_policy_url", TableInfo.Column("privacy_policy_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("terms_conditions_url", TableInfo.Column("terms_conditions_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("selfie_overlay_type", TableInfo.Column("selfie_overlay_type", "TEXT", false, 0, null, 1))
        _columnsEvent.put("results_url", TableInfo.Column("results_url", "TEXT", false, 0, null, 1))
        _columnsEvent.put("features", TableInfo.Column("features", "TEXT", true, 0, null, 1))
        _columnsEvent.put("access_denied", TableInfo.Column("access_denied", "INTEGER", true, 0, null, 1))
        _columnsEvent.put("hide_country_option", TableInfo.Column("hide_country_option", "INTEGER", true, 0, null, 1))
        _columnsEvent.put("external_link", TableInfo.Column("external_link", "TEXT", false, 0, null, 1))
        _columnsEvent.put("close_code", TableInfo.Column("close_code", "TEXT", false, 0, null, 1))
        _columnsEvent.put("close_event_id", TableInfo.Column("close_event_id", "TEXT", false, 0, null, 1))
        // event has neither foreign keys nor indices, so both sets stay empty and the live table
        // must have none either.
        val _foreignKeysEvent: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEvent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEvent: TableInfo = TableInfo("event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        // TableInfo.read is called with the table name only. A table absent from the file cannot
        // produce the 38 expected columns, so a missing table also fails here.
        val _existingEvent: TableInfo = TableInfo.read(connection, "event")
        if (!_infoEvent.equals(_existingEvent)) {
          // The message starts with the table name and, in parentheses, the entity class name as a
          // plain string literal. Renaming that class does not change this text.
          return ValidationResult(false, """
              |event(nu.veldezo.event_core.data.model.Event).
              | Expected:
              |""".trimMargin() + _infoEvent + """
              |
              | Found:
              |""".trimMargin() + _existingEvent)
        }
        // timeline: id is the only key, the three NOT NULL TEXT columns are marked true, and
        // pagination is marked false.
        val _columnsTimeline: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTimeline.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsTimeline.put("pagination", TableInfo.Column("pagination", "TEXT", false, 0, null, 1))
        _columnsTimeline.put("header", TableInfo.Column("header", "TEXT", true, 0, null, 1))
        _columnsTimeline.put("shortcuts", TableInfo.Column("shortcuts", "TEXT", true, 0, null, 1))
        _columnsTimeline.put("updates", TableInfo.Column("updates", "TEXT", true, 0, null, 1))
        val _foreignKeysTimeline: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimeline: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimeline: TableInfo = TableInfo("timeline", _columnsTimeline, _foreignKeysTimeline, _indicesTimeline)
        val _existingTimeline: TableInfo = TableInfo.read(connection, "timeline")
        if (!_infoTimeline.equals(_existingTimeline)) {
          return ValidationResult(false, """
              |timeline(nu.veldezo.event_core.data.model.Timeline).
              | Expected:
              |""".trimMargin() + _infoTimeline + """
              |
              | Found:
              |""".trimMargin() + _existingTimeline)
        }
        // live_passing's 38 entries follow the DDL column by column. The participant_ prefixed
        // ones carry the same flags as the matching participant entries further down, for example
        // participant_personalUrl true and participant_lastGpsPing false.
        val _columnsLivePassing: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLivePassing.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsLivePassing.put("passing_time", TableInfo.Column("passing_time", "TEXT", true, 0, null, 1))
        _columnsLivePassing.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, 1))
        _columnsLivePassing.put("timeline", TableInfo.Column("timeline", "TEXT", true, 0, null, 1))
        // timeline_name is optional while timeline is required, matching the DDL pair.
        _columnsLivePassing.put("timeline_name", TableInfo.Column("timeline_name", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("race_id", TableInfo.Column("race_id", "INTEGER", true, 0, null, 1))
        _columnsLivePassing.put("distance_from_start", TableInfo.Column("distance_from_start", "REAL", true, 0, null, 1))
        _columnsLivePassing.put("lap", TableInfo.Column("lap", "INTEGER", true, 0, null, 1))
        // delayed_time is a nullable INTEGER, so a passing may have no delay value at all.
        _columnsLivePassing.put("delayed_time", TableInfo.Column("delayed_time", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_id", TableInfo.Column("participant_id", "INTEGER", true, 0, null, 1))
        _columnsLivePassing.put("participant_first_name", TableInfo.Column("participant_first_name", "TEXT", true, 0, null, 1))
        _columnsLivePassing.put("participant_last_name", TableInfo.Column("participant_last_name", "TEXT", true, 0, null, 1))
        _columnsLivePassing.put("participant_chip_code", TableInfo.Column("participant_chip_code", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_start_number", TableInfo.Column("participant_start_number", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_start", TableInfo.Column("participant_start", "TEXT", true, 0, null, 1))
        _columnsLivePassing.put("participant_ranking_start", TableInfo.Column("participant_ranking_start", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_finish_time", TableInfo.Column("participant_finish_time", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_race_id", TableInfo.Column("participant_race_id", "INTEGER", true, 0, null, 1))
        _columnsLivePassing.put("participant_race_distance", TableInfo.Column("participant_race_distance", "REAL", true, 0, null, 1))
        _columnsLivePassing.put("participant_current_position", TableInfo.Column("participant_current_position", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_gender", TableInfo.Column("participant_gender", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_state", TableInfo.Column("participant_state", "TEXT", true, 0, null, 1))
        _columnsLivePassing.put("participant_positions", TableInfo.Column("participant_positions", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_speed", TableInfo.Column("participant_speed", "REAL", true, 0, null, 1))
        _columnsLivePassing.put("participant_is_following", TableInfo.Column("participant_is_following", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_is_linked_participant", TableInfo.Column("participant_is_linked_participant", "INTEGER", true, 0, null, 1))
        _columnsLivePassing.put("participant_profile", TableInfo.Column("participant_profile", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_event", TableInfo.Column("participant_event", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_race", TableInfo.Column("participant_race", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_last_passing", TableInfo.Column("participant_last_passing", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_paused_at", TableInfo.Column("participant_paused_at", "TEXT", false, 0, null, 1))
        _columnsLivePassing.put("participant_order", TableInfo.Column("participant_order", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_gps_enabled", TableInfo.Column("participant_gps_enabled", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_can_be_followed", TableInfo.Column("participant_can_be_followed", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_tracx_plus", TableInfo.Column("participant_tracx_plus", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_mibenixEnabled", TableInfo.Column("participant_mibenixEnabled", "INTEGER", false, 0, null, 1))
        _columnsLivePassing.put("participant_personalUrl", TableInfo.Column("participant_personalUrl", "TEXT", true, 0, null, 1))
        _columnsLivePassing.put("participant_lastGpsPing", TableInfo.Column("participant_lastGpsPing", "TEXT", false, 0, null, 1))
        val _foreignKeysLivePassing: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesLivePassing: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLivePassing: TableInfo = TableInfo("live_passing", _columnsLivePassing, _foreignKeysLivePassing, _indicesLivePassing)
        val _existingLivePassing: TableInfo = TableInfo.read(connection, "live_passing")
        if (!_infoLivePassing.equals(_existingLivePassing)) {
          return ValidationResult(false, """
              |live_passing(nu.veldezo.event_core.data.model.LivePassing).
              | Expected:
              |""".trimMargin() + _infoLivePassing + """
              |
              | Found:
              |""".trimMargin() + _existingLivePassing)
        }
        // race: twelve of the fourteen entries are true, and only route and register_url are
        // false.
        val _columnsRace: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRace.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRace.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRace.put("start", TableInfo.Column("start", "TEXT", true, 0, null, 1))
        _columnsRace.put("distance", TableInfo.Column("distance", "REAL", true, 0, null, 1))
        _columnsRace.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        _columnsRace.put("sport", TableInfo.Column("sport", "TEXT", true, 0, null, 1))
        _columnsRace.put("start_type", TableInfo.Column("start_type", "TEXT", true, 0, null, 1))
        _columnsRace.put("statistics", TableInfo.Column("statistics", "TEXT", true, 0, null, 1))
        _columnsRace.put("route", TableInfo.Column("route", "TEXT", false, 0, null, 1))
        _columnsRace.put("has_gps_timelines", TableInfo.Column("has_gps_timelines", "INTEGER", true, 0, null, 1))
        _columnsRace.put("timelines", TableInfo.Column("timelines", "TEXT", true, 0, null, 1))
        _columnsRace.put("register_url", TableInfo.Column("register_url", "TEXT", false, 0, null, 1))
        _columnsRace.put("trigger_type", TableInfo.Column("trigger_type", "TEXT", true, 0, null, 1))
        _columnsRace.put("average_speed", TableInfo.Column("average_speed", "REAL", true, 0, null, 1))
        val _foreignKeysRace: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRace: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRace: TableInfo = TableInfo("race", _columnsRace, _foreignKeysRace, _indicesRace)
        val _existingRace: TableInfo = TableInfo.read(connection, "race")
        if (!_infoRace.equals(_existingRace)) {
          return ValidationResult(false, """
              |race(nu.veldezo.event_core.data.model.Race).
              | Expected:
              |""".trimMargin() + _infoRace + """
              |
              | Found:
              |""".trimMargin() + _existingRace)
        }
        // participant is the only table here with four expected indices. Its column map is checked
        // as in the other tables, and the key order appears unquoted because map keys and Column
        // names are plain strings, not SQL.
        val _columnsParticipant: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParticipant.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsParticipant.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null, 1))
        _columnsParticipant.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null, 1))
        _columnsParticipant.put("chip_code", TableInfo.Column("chip_code", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("start_number", TableInfo.Column("start_number", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("start", TableInfo.Column("start", "TEXT", true, 0, null, 1))
        _columnsParticipant.put("ranking_start", TableInfo.Column("ranking_start", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("finish_time", TableInfo.Column("finish_time", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("race_id", TableInfo.Column("race_id", "INTEGER", true, 0, null, 1))
        _columnsParticipant.put("race_distance", TableInfo.Column("race_distance", "REAL", true, 0, null, 1))
        _columnsParticipant.put("current_position", TableInfo.Column("current_position", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        _columnsParticipant.put("positions", TableInfo.Column("positions", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, 1))
        _columnsParticipant.put("is_following", TableInfo.Column("is_following", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("is_linked_participant", TableInfo.Column("is_linked_participant", "INTEGER", true, 0, null, 1))
        _columnsParticipant.put("profile", TableInfo.Column("profile", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("event", TableInfo.Column("event", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("race", TableInfo.Column("race", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("last_passing", TableInfo.Column("last_passing", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("paused_at", TableInfo.Column("paused_at", "TEXT", false, 0, null, 1))
        _columnsParticipant.put("order", TableInfo.Column("order", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("gps_enabled", TableInfo.Column("gps_enabled", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("can_be_followed", TableInfo.Column("can_be_followed", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("tracx_plus", TableInfo.Column("tracx_plus", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("mibenixEnabled", TableInfo.Column("mibenixEnabled", "INTEGER", false, 0, null, 1))
        _columnsParticipant.put("personalUrl", TableInfo.Column("personalUrl", "TEXT", true, 0, null, 1))
        _columnsParticipant.put("lastGpsPing", TableInfo.Column("lastGpsPing", "TEXT", false, 0, null, 1))
        val _foreignKeysParticipant: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParticipant: MutableSet<TableInfo.Index> = mutableSetOf()
        // Each Index gives a name, a unique flag, its columns and one order per column. false
        // matches the plain CREATE INDEX, and ASC is the order an index column has when none is
        // written. The composite entry lists is_following before race_id with two orders for two
        // columns, and swapping the columns would no longer match the index created in
        // createAllTables.
        _indicesParticipant.add(TableInfo.Index("Order", false, listOf("order"), listOf("ASC")))
        _indicesParticipant.add(TableInfo.Index("Start number", false, listOf("start_number"), listOf("ASC")))
        _indicesParticipant.add(TableInfo.Index("Following", false, listOf("is_following"), listOf("ASC")))
        _indicesParticipant.add(TableInfo.Index("Following + Race ID", false, listOf("is_following", "race_id"), listOf("ASC", "ASC")))
        val _infoParticipant: TableInfo = TableInfo("participant", _columnsParticipant, _foreignKeysParticipant, _indicesParticipant)
        val _existingParticipant: TableInfo = TableInfo.read(connection, "participant")
        if (!_infoParticipant.equals(_existingParticipant)) {
          return ValidationResult(false, """
              |participant(nu.veldezo.event_core.data.model.Participant).
              | Expected:
              |""".trimMargin() + _infoParticipant + """
              |
              | Found:
              |""".trimMargin() + _existingParticipant)
        }
        // participant_splits: participantId carries 1 as the sole key column, and no foreign key
        // is expected, matching the DDL.
        val _columnsParticipantSplits: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParticipantSplits.put("participantId", TableInfo.Column("participantId", "INTEGER", true, 1, null, 1))
        _columnsParticipantSplits.put("splits", TableInfo.Column("splits", "TEXT", true, 0, null, 1))
        val _foreignKeysParticipantSplits: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParticipantSplits: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParticipantSplits: TableInfo = TableInfo("participant_splits", _columnsParticipantSplits, _foreignKeysParticipantSplits, _indicesParticipantSplits)
        val _existingParticipantSplits: TableInfo = TableInfo.read(connection, "participant_splits")
        if (!_infoParticipantSplits.equals(_existingParticipantSplits)) {
          return ValidationResult(false, """
              |participant_splits(nu.veldezo.event_core.data.model.ParticipantSplits).
              | Expected:
              |""".trimMargin() + _infoParticipantSplits + """
              |
              | Found:
              |""".trimMargin() + _existingParticipantSplits)
        }
        // participant_mellarel_stats is checked like participant_splits, with stats as the
        // required payload column.
        val _columnsParticipantMellarelStats: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParticipantMellarelStats.put("participantId", TableInfo.Column("participantId", "INTEGER", true, 1, null, 1))
        _columnsParticipantMellarelStats.put("stats", TableInfo.Column("stats", "TEXT", true, 0, null, 1))
        val _foreignKeysParticipantMellarelStats: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParticipantMellarelStats: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParticipantMellarelStats: TableInfo = TableInfo("participant_mellarel_stats", _columnsParticipantMellarelStats, _foreignKeysParticipantMellarelStats, _indicesParticipantMellarelStats)
        val _existingParticipantMellarelStats: TableInfo = TableInfo.read(connection, "participant_mellarel_stats")
        if (!_infoParticipantMellarelStats.equals(_existingParticipantMellarelStats)) {
          return ValidationResult(false, """
              |participant_mellarel_stats(nu.veldezo.event_core.data.model.ParticipantMellaRelStats).
              | Expected:
              |""".trimMargin() + _infoParticipantMellarelStats + """
              |
              | Found:
              |""".trimMargin() + _existingParticipantMellarelStats)
        }
        // ranking_filter's key is (rankingId, eventId), so rankingId gets 1 and eventId gets 2 in
        // the fourth argument. name and parameters are the non-key required columns.
        val _columnsRankingFilter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRankingFilter.put("rankingId", TableInfo.Column("rankingId", "INTEGER", true, 1, null, 1))
        _columnsRankingFilter.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 2, null, 1))
        _columnsRankingFilter.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRankingFilter.put("parameters", TableInfo.Column("parameters", "TEXT", true, 0, null, 1))
        val _foreignKeysRankingFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRankingFilter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRankingFilter: TableInfo = TableInfo("ranking_filter", _columnsRankingFilter, _foreignKeysRankingFilter, _indicesRankingFilter)
        val _existingRankingFilter: TableInfo = TableInfo.read(connection, "ranking_filter")
        if (!_infoRankingFilter.equals(_existingRankingFilter)) {
          return ValidationResult(false, """
              |ranking_filter(nu.veldezo.event_core.data.model.RankingFilter).
              | Expected:
              |""".trimMargin() + _infoRankingFilter + """
              |
              | Found:
              |""".trimMargin() + _existingRankingFilter)
        }
        // timetable_cache: raceId is key position 1 and items is required.
        val _columnsTimetableCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsTimetableCache.put("raceId", TableInfo.Column("raceId", "INTEGER", true, 1, null, 1))
        _columnsTimetableCache.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysTimetableCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesTimetableCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoTimetableCache: TableInfo = TableInfo("timetable_cache", _columnsTimetableCache, _foreignKeysTimetableCache, _indicesTimetableCache)
        val _existingTimetableCache: TableInfo = TableInfo.read(connection, "timetable_cache")
        if (!_infoTimetableCache.equals(_existingTimetableCache)) {
          return ValidationResult(false, """
              |timetable_cache(nu.veldezo.event_core.data.model.TimetableCache).
              | Expected:
              |""".trimMargin() + _infoTimetableCache + """
              |
              | Found:
              |""".trimMargin() + _existingTimetableCache)
        }
        // contact_info: four of the seven entries are true. The three contact columns
        // phone_number, email_address and website are false.
        val _columnsContactInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContactInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsContactInfo.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsContactInfo.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsContactInfo.put("phone_number", TableInfo.Column("phone_number", "TEXT", false, 0, null, 1))
        _columnsContactInfo.put("email_address", TableInfo.Column("email_address", "TEXT", false, 0, null, 1))
        _columnsContactInfo.put("website", TableInfo.Column("website", "TEXT", false, 0, null, 1))
        _columnsContactInfo.put("social_links", TableInfo.Column("social_links", "TEXT", true, 0, null, 1))
        val _foreignKeysContactInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesContactInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoContactInfo: TableInfo = TableInfo("contact_info", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo)
        val _existingContactInfo: TableInfo = TableInfo.read(connection, "contact_info")
        if (!_infoContactInfo.equals(_existingContactInfo)) {
          return ValidationResult(false, """
              |contact_info(nu.veldezo.event_core.data.model.ContactInfo).
              | Expected:
              |""".trimMargin() + _infoContactInfo + """
              |
              | Found:
              |""".trimMargin() + _existingContactInfo)
        }
        // sponsor_category's id is described like any other INTEGER key. Column takes no argument
        // for AUTOINCREMENT, so this check does not see whether the key was created with it.
        val _columnsSponsorCategory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSponsorCategory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsSponsorCategory.put("title", TableInfo.Column("title", "TEXT", false, 0, null, 1))
        _columnsSponsorCategory.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        _columnsSponsorCategory.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        val _foreignKeysSponsorCategory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSponsorCategory: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSponsorCategory: TableInfo = TableInfo("sponsor_category", _columnsSponsorCategory, _foreignKeysSponsorCategory, _indicesSponsorCategory)
        val _existingSponsorCategory: TableInfo = TableInfo.read(connection, "sponsor_category")
        if (!_infoSponsorCategory.equals(_existingSponsorCategory)) {
          return ValidationResult(false, """
              |sponsor_category(nu.veldezo.event_core.data.model.SponsorCategory).
              | Expected:
              |""".trimMargin() + _infoSponsorCategory + """
              |
              | Found:
              |""".trimMargin() + _existingSponsorCategory)
        }
        // profile: fifteen entries, of which id, first_name, last_name, is_private, newsletter,
        // following_count and followers_count are true.
        val _columnsProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProfile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsProfile.put("first_name", TableInfo.Column("first_name", "TEXT", true, 0, null, 1))
        _columnsProfile.put("last_name", TableInfo.Column("last_name", "TEXT", true, 0, null, 1))
        // date_of_birth is expected as TEXT, which is what the profile DDL declares; an INTEGER
        // here, as in the user table, would fail against a file built by createAllTables.
        _columnsProfile.put("date_of_birth", TableInfo.Column("date_of_birth", "TEXT", false, 0, null, 1))
        _columnsProfile.put("email", TableInfo.Column("email", "TEXT", false, 0, null, 1))
        _columnsProfile.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
        _columnsProfile.put("pincode", TableInfo.Column("pincode", "TEXT", false, 0, null, 1))
        _columnsProfile.put("gender", TableInfo.Column("gender", "TEXT", false, 0, null, 1))
        _columnsProfile.put("avatar_url", TableInfo.Column("avatar_url", "TEXT", false, 0, null, 1))
        _columnsProfile.put("is_private", TableInfo.Column("is_private", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("newsletter", TableInfo.Column("newsletter", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("event_settings", TableInfo.Column("event_settings", "TEXT", false, 0, null, 1))
        _columnsProfile.put("participant", TableInfo.Column("participant", "TEXT", false, 0, null, 1))
        _columnsProfile.put("following_count", TableInfo.Column("following_count", "INTEGER", true, 0, null, 1))
        _columnsProfile.put("followers_count", TableInfo.Column("followers_count", "INTEGER", true, 0, null, 1))
        val _foreignKeysProfile: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoProfile: TableInfo = TableInfo("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile)
        val _existingProfile: TableInfo = TableInfo.read(connection, "profile")
        if (!_infoProfile.equals(_existingProfile)) {
          return ValidationResult(false, """
              |profile(nu.veldezo.event_core.data.model.Profile).
              | Expected:
              |""".trimMargin() + _infoProfile + """
              |
              | Found:
              |""".trimMargin() + _existingProfile)
        }
        // notifications_cache: eventId is the key and notifications is required.
        val _columnsNotificationsCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNotificationsCache.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, 1))
        _columnsNotificationsCache.put("notifications", TableInfo.Column("notifications", "TEXT", true, 0, null, 1))
        val _foreignKeysNotificationsCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesNotificationsCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNotificationsCache: TableInfo = TableInfo("notifications_cache", _columnsNotificationsCache, _foreignKeysNotificationsCache, _indicesNotificationsCache)
        val _existingNotificationsCache: TableInfo = TableInfo.read(connection, "notifications_cache")
        if (!_infoNotificationsCache.equals(_existingNotificationsCache)) {
          return ValidationResult(false, """
              |notifications_cache(nu.veldezo.event_core.data.model.NotificationsCache).
              | Expected:
              |""".trimMargin() + _infoNotificationsCache + """
              |
              | Found:
              |""".trimMargin() + _existingNotificationsCache)
        }
        // ranking's id gets key position 1 and race_id gets position 2, although race_id sits
        // third in the map. The positions follow PRIMARY KEY(id, race_id), not the column order.
        val _columnsRanking: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRanking.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsRanking.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsRanking.put("race_id", TableInfo.Column("race_id", "INTEGER", true, 2, null, 1))
        _columnsRanking.put("status", TableInfo.Column("status", "TEXT", true, 0, null, 1))
        _columnsRanking.put("filterable", TableInfo.Column("filterable", "INTEGER", true, 0, null, 1))
        _columnsRanking.put("timingType", TableInfo.Column("timingType", "TEXT", true, 0, null, 1))
        val _foreignKeysRanking: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRanking: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRanking: TableInfo = TableInfo("ranking", _columnsRanking, _foreignKeysRanking, _indicesRanking)
        val _existingRanking: TableInfo = TableInfo.read(connection, "ranking")
        if (!_infoRanking.equals(_existingRanking)) {
          return ValidationResult(false, """
              |ranking(nu.veldezo.event_core.data.model.Ranking).
              | Expected:
              |""".trimMargin() + _infoRanking + """
              |
              | Found:
              |""".trimMargin() + _existingRanking)
        }
        // rankings_cache: eventId gets 1 and rankingId gets 2, the same order as its PRIMARY KEY.
        val _columnsRankingsCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRankingsCache.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, 1))
        _columnsRankingsCache.put("rankingId", TableInfo.Column("rankingId", "INTEGER", true, 2, null, 1))
        _columnsRankingsCache.put("rankings", TableInfo.Column("rankings", "TEXT", true, 0, null, 1))
        val _foreignKeysRankingsCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRankingsCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRankingsCache: TableInfo = TableInfo("rankings_cache", _columnsRankingsCache, _foreignKeysRankingsCache, _indicesRankingsCache)
        val _existingRankingsCache: TableInfo = TableInfo.read(connection, "rankings_cache")
        if (!_infoRankingsCache.equals(_existingRankingsCache)) {
          return ValidationResult(false, """
              |rankings_cache(nu.veldezo.event_core.data.model.RankingsCache).
              | Expected:
              |""".trimMargin() + _infoRankingsCache + """
              |
              | Found:
              |""".trimMargin() + _existingRankingsCache)
        }
        // poi_cache: eventId gets key position 1 and raceId gets position 2, and pois is the only
        // non-key column.
        val _columnsPoiCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPoiCache.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, 1))
        _columnsPoiCache.put("raceId", TableInfo.Column("raceId", "INTEGER", true, 2, null, 1))
        _columnsPoiCache.put("pois", TableInfo.Column("pois", "TEXT", true, 0, null, 1))
        val _foreignKeysPoiCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesPoiCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPoiCache: TableInfo = TableInfo("poi_cache", _columnsPoiCache, _foreignKeysPoiCache, _indicesPoiCache)
        val _existingPoiCache: TableInfo = TableInfo.read(connection, "poi_cache")
        if (!_infoPoiCache.equals(_existingPoiCache)) {
          return ValidationResult(false, """
              |poi_cache(nu.veldezo.event_core.data.model.PoiCache).
              | Expected:
              |""".trimMargin() + _infoPoiCache + """
              |
              | Found:
              |""".trimMargin() + _existingPoiCache)
        }
        // The table checked here is events_overview, as the name passed to TableInfo and
        // TableInfo.read shows; the variable names play no part in the check. All six columns are
        // expected NOT NULL.
        val _columnsMireRia: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMireRia.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsMireRia.put("sports", TableInfo.Column("sports", "TEXT", true, 0, null, 1))
        _columnsMireRia.put("today", TableInfo.Column("today", "TEXT", true, 0, null, 1))
        _columnsMireRia.put("upcoming", TableInfo.Column("upcoming", "TEXT", true, 0, null, 1))
        _columnsMireRia.put("finished", TableInfo.Column("finished", "TEXT", true, 0, null, 1))
        _columnsMireRia.put("countries", TableInfo.Column("countries", "TEXT", true, 0, null, 1))
        val _foreignKeysMireRia: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesMireRia: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMireRia: TableInfo = TableInfo("events_overview", _columnsMireRia, _foreignKeysMireRia, _indicesMireRia)
        val _existingMireRia: TableInfo = TableInfo.read(connection, "events_overview")
        if (!_infoMireRia.equals(_existingMireRia)) {
          return ValidationResult(false, """
              |events_overview(nu.veldezo.event_core.data.model.MireRia).
              | Expected:
              |""".trimMargin() + _infoMireRia + """
              |
              | Found:
              |""".trimMargin() + _existingMireRia)
        }
        // favourite_events_cache: id is the key and events is required.
        val _columnsFavouriteEventsCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavouriteEventsCache.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsFavouriteEventsCache.put("events", TableInfo.Column("events", "TEXT", true, 0, null, 1))
        val _foreignKeysFavouriteEventsCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesFavouriteEventsCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoFavouriteEventsCache: TableInfo = TableInfo("favourite_events_cache", _columnsFavouriteEventsCache, _foreignKeysFavouriteEventsCache, _indicesFavouriteEventsCache)
        val _existingFavouriteEventsCache: TableInfo = TableInfo.read(connection, "favourite_events_cache")
        if (!_infoFavouriteEventsCache.equals(_existingFavouriteEventsCache)) {
          return ValidationResult(false, """
              |favourite_events_cache(nu.veldezo.event_core.data.model.FavouriteEventsCache).
              | Expected:
              |""".trimMargin() + _infoFavouriteEventsCache + """
              |
              | Found:
              |""".trimMargin() + _existingFavouriteEventsCache)
        }
        // event_filter: only id is true, and all ten filter columns are false, sort_desc included.
        val _columnsEventFilter: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsEventFilter.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsEventFilter.put("query", TableInfo.Column("query", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("sport", TableInfo.Column("sport", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("date", TableInfo.Column("date", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("date_after", TableInfo.Column("date_after", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("country", TableInfo.Column("country", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("distance", TableInfo.Column("distance", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("state", TableInfo.Column("state", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("radius", TableInfo.Column("radius", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("sort_by", TableInfo.Column("sort_by", "TEXT", false, 0, null, 1))
        _columnsEventFilter.put("sort_desc", TableInfo.Column("sort_desc", "INTEGER", false, 0, null, 1))
        val _foreignKeysEventFilter: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesEventFilter: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoEventFilter: TableInfo = TableInfo("event_filter", _columnsEventFilter, _foreignKeysEventFilter, _indicesEventFilter)
        val _existingEventFilter: TableInfo = TableInfo.read(connection, "event_filter")
        if (!_infoEventFilter.equals(_existingEventFilter)) {
          return ValidationResult(false, """
              |event_filter(nu.veldezo.event_core.data.model.EventFilter).
              | Expected:
              |""".trimMargin() + _infoEventFilter + """
              |
              | Found:
              |""".trimMargin() + _existingEventFilter)
        }
        // article: id and eight required columns are true, while image_url and the two btn_
        // columns are false.
        val _columnsArticle: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsArticle.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsArticle.put("type", TableInfo.Column("type", "TEXT", true, 0, null, 1))
        _columnsArticle.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, 1))
        _columnsArticle.put("title", TableInfo.Column("title", "TEXT", true, 0, null, 1))
        _columnsArticle.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, 1))
        _columnsArticle.put("contents", TableInfo.Column("contents", "TEXT", true, 0, null, 1))
        _columnsArticle.put("btn_text", TableInfo.Column("btn_text", "TEXT", false, 0, null, 1))
        _columnsArticle.put("btn_url", TableInfo.Column("btn_url", "TEXT", false, 0, null, 1))
        _columnsArticle.put("published_from", TableInfo.Column("published_from", "TEXT", true, 0, null, 1))
        _columnsArticle.put("featured", TableInfo.Column("featured", "INTEGER", true, 0, null, 1))
        _columnsArticle.put("sponsored", TableInfo.Column("sponsored", "INTEGER", true, 0, null, 1))
        _columnsArticle.put("is_exclusive", TableInfo.Column("is_exclusive", "INTEGER", true, 0, null, 1))
        val _foreignKeysArticle: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesArticle: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoArticle: TableInfo = TableInfo("article", _columnsArticle, _foreignKeysArticle, _indicesArticle)
        val _existingArticle: TableInfo = TableInfo.read(connection, "article")
        if (!_infoArticle.equals(_existingArticle)) {
          return ValidationResult(false, """
              |article(nu.veldezo.event_core.data.model.Article).
              | Expected:
              |""".trimMargin() + _infoArticle + """
              |
              | Found:
              |""".trimMargin() + _existingArticle)
        }
        // list_shortcuts_cache: eventId is the key and items is required.
        val _columnsListShortcutsCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsListShortcutsCache.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, 1))
        _columnsListShortcutsCache.put("items", TableInfo.Column("items", "TEXT", true, 0, null, 1))
        val _foreignKeysListShortcutsCache: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesListShortcutsCache: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoListShortcutsCache: TableInfo = TableInfo("list_shortcuts_cache", _columnsListShortcutsCache, _foreignKeysListShortcutsCache, _indicesListShortcutsCache)
        val _existingListShortcutsCache: TableInfo = TableInfo.read(connection, "list_shortcuts_cache")
        if (!_infoListShortcutsCache.equals(_existingListShortcutsCache)) {
          return ValidationResult(false, """
              |list_shortcuts_cache(nu.veldezo.event_core.data.model.ListShortcutsCache).
              | Expected:
              |""".trimMargin() + _infoListShortcutsCache + """
              |
              | Found:
              |""".trimMargin() + _existingListShortcutsCache)
        }
        // shortcuts: id, name and subtitle are true; description, btn_url and btn_text are false.
        val _columnsShortcuts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsShortcuts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsShortcuts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsShortcuts.put("subtitle", TableInfo.Column("subtitle", "TEXT", true, 0, null, 1))
        _columnsShortcuts.put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
        _columnsShortcuts.put("btn_url", TableInfo.Column("btn_url", "TEXT", false, 0, null, 1))
        _columnsShortcuts.put("btn_text", TableInfo.Column("btn_text", "TEXT", false, 0, null, 1))
        val _foreignKeysShortcuts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesShortcuts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoShortcuts: TableInfo = TableInfo("shortcuts", _columnsShortcuts, _foreignKeysShortcuts, _indicesShortcuts)
        val _existingShortcuts: TableInfo = TableInfo.read(connection, "shortcuts")
        if (!_infoShortcuts.equals(_existingShortcuts)) {
          return ValidationResult(false, """
              |shortcuts(nu.veldezo.event_core.data.model.Shortcut).
              | Expected:
              |""".trimMargin() + _infoShortcuts + """
              |
              | Found:
              |""".trimMargin() + _existingShortcuts)
        }
        // anonymous_settings: eventId is the key and settings is required.
        val _columnsAnonymousSettings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAnonymousSettings.put("eventId", TableInfo.Column("eventId", "INTEGER", true, 1, null, 1))
        _columnsAnonymousSettings.put("settings", TableInfo.Column("settings", "TEXT", true, 0, null, 1))
        val _foreignKeysAnonymousSettings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAnonymousSettings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoAnonymousSettings: TableInfo = TableInfo("anonymous_settings", _columnsAnonymousSettings, _foreignKeysAnonymousSettings, _indicesAnonymousSettings)
        val _existingAnonymousSettings: TableInfo = TableInfo.read(connection, "anonymous_settings")
        if (!_infoAnonymousSettings.equals(_existingAnonymousSettings)) {
          return ValidationResult(false, """
              |anonymous_settings(nu.veldezo.event_core.data.model.AnonymousSettings).
              | Expected:
              |""".trimMargin() + _infoAnonymousSettings + """
              |
              | Found:
              |""".trimMargin() + _existingAnonymousSettings)
        }
        // gps_live_tracking_session: all six entries are true, matching a DDL where every column
        // is NOT NULL.
        val _columnsGpsLiveTrackingSession: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGpsLiveTrackingSession.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGpsLiveTrackingSession.put("participant", TableInfo.Column("participant", "TEXT", true, 0, null, 1))
        _columnsGpsLiveTrackingSession.put("race", TableInfo.Column("race", "TEXT", true, 0, null, 1))
        _columnsGpsLiveTrackingSession.put("lastPassing", TableInfo.Column("lastPassing", "TEXT", true, 0, null, 1))
        _columnsGpsLiveTrackingSession.put("serviceType", TableInfo.Column("serviceType", "TEXT", true, 0, null, 1))
        _columnsGpsLiveTrackingSession.put("state", TableInfo.Column("state", "TEXT", true, 0, null, 1))
        val _foreignKeysGpsLiveTrackingSession: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGpsLiveTrackingSession: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGpsLiveTrackingSession: TableInfo = TableInfo("gps_live_tracking_session", _columnsGpsLiveTrackingSession, _foreignKeysGpsLiveTrackingSession, _indicesGpsLiveTrackingSession)
        val _existingGpsLiveTrackingSession: TableInfo = TableInfo.read(connection, "gps_live_tracking_session")
        if (!_infoGpsLiveTrackingSession.equals(_existingGpsLiveTrackingSession)) {
          return ValidationResult(false, """
              |gps_live_tracking_session(nu.veldezo.event_core.data.model.GpsLiveTrackingSession).
              | Expected:
              |""".trimMargin() + _infoGpsLiveTrackingSession + """
              |
              | Found:
              |""".trimMargin() + _existingGpsLiveTrackingSession)
        }
        // participant_passings: participantId is the key and passings is required, with no foreign
        // key expected.
        val _columnsParticipantPassings: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsParticipantPassings.put("participantId", TableInfo.Column("participantId", "INTEGER", true, 1, null, 1))
        _columnsParticipantPassings.put("passings", TableInfo.Column("passings", "TEXT", true, 0, null, 1))
        val _foreignKeysParticipantPassings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesParticipantPassings: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoParticipantPassings: TableInfo = TableInfo("participant_passings", _columnsParticipantPassings, _foreignKeysParticipantPassings, _indicesParticipantPassings)
        val _existingParticipantPassings: TableInfo = TableInfo.read(connection, "participant_passings")
        if (!_infoParticipantPassings.equals(_existingParticipantPassings)) {
          return ValidationResult(false, """
              |participant_passings(nu.veldezo.event_core.data.model.ParticipantPassings).
              | Expected:
              |""".trimMargin() + _infoParticipantPassings + """
              |
              | Found:
              |""".trimMargin() + _existingParticipantPassings)
        }
        // weather_day: the key column is the TEXT date, so its entry pairs type TEXT with key
        // position 1. All twelve entries are true.
        val _columnsWeatherDay: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherDay.put("date", TableInfo.Column("date", "TEXT", true, 1, null, 1))
        _columnsWeatherDay.put("temperatureMax", TableInfo.Column("temperatureMax", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("temperatureMin", TableInfo.Column("temperatureMin", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("conditionCode", TableInfo.Column("conditionCode", "TEXT", true, 0, null, 1))
        _columnsWeatherDay.put("windSpeedAvg", TableInfo.Column("windSpeedAvg", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("humidity", TableInfo.Column("humidity", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("precipitationChance", TableInfo.Column("precipitationChance", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("precipitationAmount", TableInfo.Column("precipitationAmount", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("maxUvIndex", TableInfo.Column("maxUvIndex", "INTEGER", true, 0, null, 1))
        _columnsWeatherDay.put("windSpeed", TableInfo.Column("windSpeed", "REAL", true, 0, null, 1))
        _columnsWeatherDay.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1))
        _columnsWeatherDay.put("selectedEventId", TableInfo.Column("selectedEventId", "INTEGER", true, 0, null, 1))
        val _foreignKeysWeatherDay: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherDay: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherDay: TableInfo = TableInfo("weather_day", _columnsWeatherDay, _foreignKeysWeatherDay, _indicesWeatherDay)
        val _existingWeatherDay: TableInfo = TableInfo.read(connection, "weather_day")
        if (!_infoWeatherDay.equals(_existingWeatherDay)) {
          return ValidationResult(false, """
              |weather_day(nu.veldezo.event_core.data.model.WeatherDay).
              | Expected:
              |""".trimMargin() + _infoWeatherDay + """
              |
              | Found:
              |""".trimMargin() + _existingWeatherDay)
        }
        // weather_hourly: dateTime is the TEXT key, all ten columns are required, and exactly one
        // index, on dayDate, is expected.
        val _columnsWeatherHourly: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherHourly.put("dateTime", TableInfo.Column("dateTime", "TEXT", true, 1, null, 1))
        _columnsWeatherHourly.put("dayDate", TableInfo.Column("dayDate", "TEXT", true, 0, null, 1))
        _columnsWeatherHourly.put("temperature", TableInfo.Column("temperature", "REAL", true, 0, null, 1))
        _columnsWeatherHourly.put("humidity", TableInfo.Column("humidity", "REAL", true, 0, null, 1))
        _columnsWeatherHourly.put("windSpeed", TableInfo.Column("windSpeed", "REAL", true, 0, null, 1))
        _columnsWeatherHourly.put("precipitationAmount", TableInfo.Column("precipitationAmount", "REAL", true, 0, null, 1))
        _columnsWeatherHourly.put("uvIndex", TableInfo.Column("uvIndex", "INTEGER", true, 0, null, 1))
        _columnsWeatherHourly.put("conditionCode", TableInfo.Column("conditionCode", "TEXT", true, 0, null, 1))
        _columnsWeatherHourly.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1))
        _columnsWeatherHourly.put("selectedEventId", TableInfo.Column("selectedEventId", "INTEGER", true, 0, null, 1))
        val _foreignKeysWeatherHourly: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherHourly: MutableSet<TableInfo.Index> = mutableSetOf()
        // Keeps the same name, single column and ASC order as the CREATE INDEX on weather_hourly.
        _indicesWeatherHourly.add(TableInfo.Index("index_weather_hourly_dayDate", false, listOf("dayDate"), listOf("ASC")))
        val _infoWeatherHourly: TableInfo = TableInfo("weather_hourly", _columnsWeatherHourly, _foreignKeysWeatherHourly, _indicesWeatherHourly)
        val _existingWeatherHourly: TableInfo = TableInfo.read(connection, "weather_hourly")
        if (!_infoWeatherHourly.equals(_existingWeatherHourly)) {
          return ValidationResult(false, """
              |weather_hourly(nu.veldezo.event_core.data.model.WeatherHourly).
              | Expected:
              |""".trimMargin() + _infoWeatherHourly + """
              |
              | Found:
              |""".trimMargin() + _existingWeatherHourly)
        }
        // current_weather: id is a TEXT key, and of the 18 entries only selectedEventId is false.
        val _columnsCurrentWeather: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsCurrentWeather.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsCurrentWeather.put("conditionCode", TableInfo.Column("conditionCode", "TEXT", true, 0, null, 1))
        _columnsCurrentWeather.put("daylight", TableInfo.Column("daylight", "INTEGER", true, 0, null, 1))
        _columnsCurrentWeather.put("humidity", TableInfo.Column("humidity", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsCurrentWeather.put("precipitationIntensity", TableInfo.Column("precipitationIntensity", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("pressure", TableInfo.Column("pressure", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("pressureTrend", TableInfo.Column("pressureTrend", "TEXT", true, 0, null, 1))
        _columnsCurrentWeather.put("temperature", TableInfo.Column("temperature", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("temperatureApparent", TableInfo.Column("temperatureApparent", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("temperatureDewPoint", TableInfo.Column("temperatureDewPoint", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("uvIndex", TableInfo.Column("uvIndex", "INTEGER", true, 0, null, 1))
        _columnsCurrentWeather.put("visibility", TableInfo.Column("visibility", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("windDirection", TableInfo.Column("windDirection", "INTEGER", true, 0, null, 1))
        _columnsCurrentWeather.put("windGust", TableInfo.Column("windGust", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("windSpeed", TableInfo.Column("windSpeed", "REAL", true, 0, null, 1))
        _columnsCurrentWeather.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1))
        _columnsCurrentWeather.put("selectedEventId", TableInfo.Column("selectedEventId", "INTEGER", false, 0, null, 1))
        val _foreignKeysCurrentWeather: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesCurrentWeather: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoCurrentWeather: TableInfo = TableInfo("current_weather", _columnsCurrentWeather, _foreignKeysCurrentWeather, _indicesCurrentWeather)
        val _existingCurrentWeather: TableInfo = TableInfo.read(connection, "current_weather")
        if (!_infoCurrentWeather.equals(_existingCurrentWeather)) {
          return ValidationResult(false, """
              |current_weather(nu.veldezo.event_core.data.model.CurrentWeatherEntity).
              | Expected:
              |""".trimMargin() + _infoCurrentWeather + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentWeather)
        }
        // weather_alerts: fifteen entries, seven of them true. id is described as a plain INTEGER
        // key, just like sponsor_category's.
        val _columnsWeatherAlerts: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsWeatherAlerts.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsWeatherAlerts.put("attributionURL", TableInfo.Column("attributionURL", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("certainty", TableInfo.Column("certainty", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("countryCode", TableInfo.Column("countryCode", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("description", TableInfo.Column("description", "TEXT", true, 0, null, 1))
        _columnsWeatherAlerts.put("detailsUrl", TableInfo.Column("detailsUrl", "TEXT", true, 0, null, 1))
        _columnsWeatherAlerts.put("eventSource", TableInfo.Column("eventSource", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("expireTime", TableInfo.Column("expireTime", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("importance", TableInfo.Column("importance", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("issuedTime", TableInfo.Column("issuedTime", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("severity", TableInfo.Column("severity", "TEXT", true, 0, null, 1))
        _columnsWeatherAlerts.put("source", TableInfo.Column("source", "TEXT", true, 0, null, 1))
        _columnsWeatherAlerts.put("urgency", TableInfo.Column("urgency", "TEXT", false, 0, null, 1))
        _columnsWeatherAlerts.put("lastUpdatedTimestamp", TableInfo.Column("lastUpdatedTimestamp", "INTEGER", true, 0, null, 1))
        _columnsWeatherAlerts.put("selectedEventId", TableInfo.Column("selectedEventId", "INTEGER", true, 0, null, 1))
        val _foreignKeysWeatherAlerts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesWeatherAlerts: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoWeatherAlerts: TableInfo = TableInfo("weather_alerts", _columnsWeatherAlerts, _foreignKeysWeatherAlerts, _indicesWeatherAlerts)
        val _existingWeatherAlerts: TableInfo = TableInfo.read(connection, "weather_alerts")
        if (!_infoWeatherAlerts.equals(_existingWeatherAlerts)) {
          return ValidationResult(false, """
              |weather_alerts(nu.veldezo.event_core.data.model.WeatherAlertEntity).
              | Expected:
              |""".trimMargin() + _infoWeatherAlerts + """
              |
              | Found:
              |""".trimMargin() + _existingWeatherAlerts)
        }
        // race_elevation: raceId is the key, and elevationData and timestamp are required.
        val _columnsRaceElevation: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRaceElevation.put("raceId", TableInfo.Column("raceId", "INTEGER", true, 1, null, 1))
        _columnsRaceElevation.put("elevationData", TableInfo.Column("elevationData", "TEXT", true, 0, null, 1))
        _columnsRaceElevation.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1))
        val _foreignKeysRaceElevation: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesRaceElevation: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoRaceElevation: TableInfo = TableInfo("race_elevation", _columnsRaceElevation, _foreignKeysRaceElevation, _indicesRaceElevation)
        val _existingRaceElevation: TableInfo = TableInfo.read(connection, "race_elevation")
        if (!_infoRaceElevation.equals(_existingRaceElevation)) {
          return ValidationResult(false, """
              |race_elevation(nu.veldezo.event_core.data.model.RaceElevationCache).
              | Expected:
              |""".trimMargin() + _infoRaceElevation + """
              |
              | Found:
              |""".trimMargin() + _existingRaceElevation)
        }
        // gps_ping: eight entries, all true, with the INTEGER id as the only key.
        val _columnsGpsPing: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsGpsPing.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsGpsPing.put("userId", TableInfo.Column("userId", "TEXT", true, 0, null, 1))
        _columnsGpsPing.put("participant", TableInfo.Column("participant", "TEXT", true, 0, null, 1))
        _columnsGpsPing.put("latitude", TableInfo.Column("latitude", "REAL", true, 0, null, 1))
        _columnsGpsPing.put("longitude", TableInfo.Column("longitude", "REAL", true, 0, null, 1))
        _columnsGpsPing.put("speed", TableInfo.Column("speed", "REAL", true, 0, null, 1))
        _columnsGpsPing.put("timestamp", TableInfo.Column("timestamp", "TEXT", true, 0, null, 1))
        _columnsGpsPing.put("distanceFromStart", TableInfo.Column("distanceFromStart", "REAL", true, 0, null, 1))
        val _foreignKeysGpsPing: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesGpsPing: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoGpsPing: TableInfo = TableInfo("gps_ping", _columnsGpsPing, _foreignKeysGpsPing, _indicesGpsPing)
        val _existingGpsPing: TableInfo = TableInfo.read(connection, "gps_ping")
        if (!_infoGpsPing.equals(_existingGpsPing)) {
          return ValidationResult(false, """
              |gps_ping(nu.veldezo.event_core.data.model.GpsPingEntity).
              | Expected:
              |""".trimMargin() + _infoGpsPing + """
              |
              | Found:
              |""".trimMargin() + _existingGpsPing)
        }
        // cheer_message is one of only two event tables with an expected foreign key, and it also
        // expects one index.
        val _columnsCheerMessage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The key is typed BLOB, matching the DDL and the messageId column that refers to it.
        _columnsCheerMessage.put("id", TableInfo.Column("id", "BLOB", true, 1, null, 1))
        _columnsCheerMessage.put("author", TableInfo.Column("author", "TEXT", true, 0, null, 1))
        _columnsCheerMessage.put("avatarUrl", TableInfo.Column("avatarUrl", "TEXT", false, 0, null, 1))
        _columnsCheerMessage.put("publicationDate", TableInfo.Column("publicationDate", "TEXT", false, 0, null, 1))
        _columnsCheerMessage.put("message", TableInfo.Column("message", "TEXT", true, 0, null, 1))
        _columnsCheerMessage.put("visibility", TableInfo.Column("visibility", "TEXT", true, 0, null, 1))
        _columnsCheerMessage.put("reactions", TableInfo.Column("reactions", "TEXT", true, 0, null, 1))
        _columnsCheerMessage.put("participantId", TableInfo.Column("participantId", "INTEGER", true, 0, null, 1))
        val _foreignKeysCheerMessage: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // The arguments are the referenced table, the ON DELETE action, the ON UPDATE action, the
        // child columns and the parent columns, so CASCADE and NO ACTION line up with ON DELETE
        // CASCADE and ON UPDATE NO ACTION in the DDL. The two lists pair by position, so
        // participantId refers to participant.id.
        _foreignKeysCheerMessage.add(TableInfo.ForeignKey("participant", "CASCADE", "NO ACTION", listOf("participantId"), listOf("id")))
        val _indicesCheerMessage: MutableSet<TableInfo.Index> = mutableSetOf()
        // Matches the index created on participantId in createAllTables, by name and column.
        _indicesCheerMessage.add(TableInfo.Index("index_cheer_message_participantId", false, listOf("participantId"), listOf("ASC")))
        val _infoCheerMessage: TableInfo = TableInfo("cheer_message", _columnsCheerMessage, _foreignKeysCheerMessage, _indicesCheerMessage)
        val _existingCheerMessage: TableInfo = TableInfo.read(connection, "cheer_message")
        if (!_infoCheerMessage.equals(_existingCheerMessage)) {
          return ValidationResult(false, """
              |cheer_message(nu.veldezo.event_core.data.model.CheerMessageEntity).
              | Expected:
              |""".trimMargin() + _infoCheerMessage + """
              |
              | Found:
              |""".trimMargin() + _existingCheerMessage)
        }
        // message_remote_keys: messageId is a BLOB key matching the type of cheer_message.id, and
        // prevKey and nextKey may be NULL.
        val _columnsMessageRemoteKeys: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsMessageRemoteKeys.put("messageId", TableInfo.Column("messageId", "BLOB", true, 1, null, 1))
        _columnsMessageRemoteKeys.put("prevKey", TableInfo.Column("prevKey", "TEXT", false, 0, null, 1))
        _columnsMessageRemoteKeys.put("nextKey", TableInfo.Column("nextKey", "TEXT", false, 0, null, 1))
        val _foreignKeysMessageRemoteKeys: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        // Uses the same argument order as the cheer_message foreign key, pointing messageId at
        // cheer_message.id with deletes cascading.
        _foreignKeysMessageRemoteKeys.add(TableInfo.ForeignKey("cheer_message", "CASCADE", "NO ACTION", listOf("messageId"), listOf("id")))
        val _indicesMessageRemoteKeys: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoMessageRemoteKeys: TableInfo = TableInfo("message_remote_keys", _columnsMessageRemoteKeys, _foreignKeysMessageRemoteKeys, _indicesMessageRemoteKeys)
        val _existingMessageRemoteKeys: TableInfo = TableInfo.read(connection, "message_remote_keys")
        if (!_infoMessageRemoteKeys.equals(_existingMessageRemoteKeys)) {
          return ValidationResult(false, """
              |message_remote_keys(nu.veldezo.event_core.data.model.MessageRemoteKeys).
              | Expected:
              |""".trimMargin() + _infoMessageRemoteKeys + """
              |
              | Found:
              |""".trimMargin() + _existingMessageRemoteKeys)
        }
        // Reached only after all 33 event tables have matched, in the order they were checked.
        return ValidationResult(true, null)
      }
    }
  }
}
