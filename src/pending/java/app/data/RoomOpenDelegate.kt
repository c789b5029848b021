package app.`data`

import app.database.ChatFragmentBinding
import app.ui.compose3.CheckboxNode
import app.database.SplitListItem
import app.database.TemplateService
import collections.ListFactory
import delegate.OpenDelegate
import migration.updateVersion
import nu.veldezo.event_core.data.db.EventDatabase_Impl
import nu.veldezo.sportid.data.db.SportIdDatabase_Impl
import persistence.EventPersister
import androidx.sqlite.SQLiteConnection
import storage.AppDatabase
import storage.execSQL
import validation.ValidationResult

/**
 * One delegate serves two different databases, and every override switches on the runtime type of
 * database. The primary constructor is private, and the only public constructors take a
 * SportIdDatabase_Impl or an EventDatabase_Impl, so database is always one of those two. The when
 * blocks in createAllTables, dropAllTables, onCreate, onOpen, onPreMigrate and onPostMigrate have
 * no branch for any other type and would do nothing for one. onValidateSchema sends every
 * non-SportId database to the event checks.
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
   * The event database is at schema version 257 and has its own identity hash pair. Its
   * identityHash is repeated as a literal in the room_master_table insert at the end of the event
   * branch of createAllTables.
   */
  public constructor(database: EventDatabase_Impl) : this(database, 257,
      "70bf242b33b895c9ac9231272afc7576", "bef6fbdeec5ede6785747b6c7d48bc0a")

  /**
   * Builds the full current schema on an empty database and then records the schema identity.
   * Every statement uses IF NOT EXISTS, so a table that already exists is left as it is, with
   * whatever columns it has, and no error is raised. Only onValidateSchema would then notice that
   * the stored shape differs from the one written here.
   */
  public override fun createAllTables(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        // In this database the user's date_of_birth is an INTEGER. The event database's profile
        // table stores date_of_birth as TEXT.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` INTEGER, `email` TEXT, `country` TEXT, `gender` TEXT, `avatar` TEXT NOT NULL, `age` INTEGER, PRIMARY KEY(`id`))
        """.trimIndent())
        // The master table is written after every data table of this branch. If a CREATE above
        // throws, the identity row below is never inserted.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The id 42 is a fixed row key, and INSERT OR REPLACE keeps room_master_table at exactly
        // one row: running this again replaces the stored hash instead of adding a second row. The
        // hash literal is the same one passed as identityHash by the SportIdDatabase_Impl
        // constructor. Editing one without the other leaves the stored hash and the constructor
        // argument in disagreement.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b64ac29c2f9b50812c10a5ef7c6f4364')")
      }
      is EventDatabase_Impl -> {
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `event` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT, `logo_url` TEXT, `timeline_welcome_image_url` TEXT, `timeline_welcome_title` TEXT, `timeline_welcome_text` TEXT, `tracking_image_url` TEXT, `live_tracking_title` TEXT, `live_tracking_text` TEXT, `date_from` TEXT, `date_to` TEXT, `color_primary` TEXT, `color_secondary` TEXT, `color_primary_dark` TEXT, `color_secondary_dark` TEXT, `city` TEXT, `country` TEXT, `latitude` REAL, `longitude` REAL, `description` TEXT, `all_sports` TEXT NOT NULL, `state` TEXT NOT NULL, `register_url` TEXT, `website` TEXT, `active_runner_count` INTEGER, `application` TEXT, `is_favorite` INTEGER NOT NULL, `privacy_policy_url` TEXT, `terms_conditions_url` TEXT, `selfie_overlay_type` TEXT, `results_url` TEXT, `features` TEXT NOT NULL, `access_denied` INTEGER NOT NULL, `hide_country_option` INTEGER NOT NULL, `external_link` TEXT, `close_code` TEXT, `close_event_id` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `timeline` (`id` INTEGER NOT NULL, `pagination` TEXT, `header` TEXT NOT NULL, `shortcuts` TEXT NOT NULL, `updates` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // live_passing keeps a whole participant inline. Each participant_ column mirrors a
        // participant column of the same type and nullability; for example,
        // participant_personalUrl TEXT NOT NULL matches personalUrl TEXT NOT NULL. Nothing links
        // the two tables, so a column added to participant is not added here, and the validator
        // checks both lists separately.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `live_passing` (`id` INTEGER NOT NULL, `passing_time` TEXT NOT NULL, `speed` REAL NOT NULL, `timeline` TEXT NOT NULL, `timeline_name` TEXT, `race_id` INTEGER NOT NULL, `distance_from_start` REAL NOT NULL, `lap` INTEGER NOT NULL, `delayed_time` INTEGER, `participant_id` INTEGER NOT NULL, `participant_first_name` TEXT NOT NULL, `participant_last_name` TEXT NOT NULL, `participant_chip_code` TEXT, `participant_start_number` TEXT, `participant_start` TEXT NOT NULL, `participant_ranking_start` TEXT, `participant_finish_time` TEXT, `participant_race_id` INTEGER NOT NULL, `participant_race_distance` REAL NOT NULL, `participant_current_position` INTEGER, `participant_gender` TEXT, `participant_state` TEXT NOT NULL, `participant_positions` TEXT, `participant_speed` REAL NOT NULL, `participant_is_following` INTEGER, `participant_is_linked_participant` INTEGER NOT NULL, `participant_profile` TEXT, `participant_event` TEXT, `participant_race` TEXT, `participant_last_passing` TEXT, `participant_paused_at` TEXT, `participant_order` INTEGER, `participant_gps_enabled` INTEGER, `participant_can_be_followed` INTEGER, `participant_tracx_plus` INTEGER, `participant_mibenixEnabled` INTEGER, `participant_personalUrl` TEXT NOT NULL, `participant_lastGpsPing` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `race` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `start` TEXT NOT NULL, `distance` REAL NOT NULL, `state` TEXT NOT NULL, `sport` TEXT NOT NULL, `start_type` TEXT NOT NULL, `statistics` TEXT NOT NULL, `route` TEXT, `has_gps_timelines` INTEGER NOT NULL, `timelines` TEXT NOT NULL, `register_url` TEXT, `trigger_type` TEXT NOT NULL, `average_speed` REAL NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // order is an SQL keyword, so every identifier in these statements is quoted with
        // backticks. Any later statement, index or query that names the order column without
        // quotes fails to parse.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `chip_code` TEXT, `start_number` TEXT, `start` TEXT NOT NULL, `ranking_start` TEXT, `finish_time` TEXT, `race_id` INTEGER NOT NULL, `race_distance` REAL NOT NULL, `current_position` INTEGER, `gender` TEXT, `state` TEXT NOT NULL, `positions` TEXT, `speed` REAL NOT NULL, `is_following` INTEGER, `is_linked_participant` INTEGER NOT NULL, `profile` TEXT, `event` TEXT, `race` TEXT, `last_passing` TEXT, `paused_at` TEXT, `order` INTEGER, `gps_enabled` INTEGER, `can_be_followed` INTEGER, `tracx_plus` INTEGER, `mibenixEnabled` INTEGER, `personalUrl` TEXT NOT NULL, `lastGpsPing` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        // These index names contain capitals, spaces and a plus sign, so they only work when
        // quoted. onValidateSchema expects exactly "Order", "Start number", "Following" and
        // "Following + Race ID". Renaming an index here without renaming it there makes every
        // validation fail on participant.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Order` ON `participant` (`order`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Start number` ON `participant` (`start_number`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Following` ON `participant` (`is_following`)")
        // Column order matters in a composite index: (is_following, race_id) serves lookups on
        // is_following alone or on both columns, but not on race_id alone. The validator lists the
        // two columns in this same order.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `Following + Race ID` ON `participant` (`is_following`, `race_id`)")
        // participant_splits is keyed by participantId alone, which allows at most one row per
        // participant. A second insert for the same participant must replace the first or it fails
        // on the primary key. There is no foreign key to participant, so deleting a participant
        // leaves this row, and the matching rows in participant_mellarel_stats and
        // participant_passings, in place.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant_splits` (`participantId` INTEGER NOT NULL, `splits` TEXT NOT NULL, PRIMARY KEY(`participantId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant_mellarel_stats` (`participantId` INTEGER NOT NULL, `stats` TEXT NOT NULL, PRIMARY KEY(`participantId`))
        """.trimIndent())
        // Composite key: a rankingId may appear once for each eventId. The position of each column
        // inside PRIMARY KEY(...) is what the validator records as 1 and 2 in the first argument
        // of that column's entry.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `ranking_filter` (`rankingId` INTEGER NOT NULL, `eventId` INTEGER NOT NULL, `name` TEXT NOT NULL, `parameters` TEXT NOT NULL, PRIMARY KEY(`rankingId`, `eventId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `timetable_cache` (`raceId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`raceId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `contact_info` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, `address` TEXT NOT NULL, `phone_number` TEXT, `email_address` TEXT, `website` TEXT, `social_links` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // With AUTOINCREMENT, SQLite tracks ids in its sqlite_sequence table and never reuses one,
        // even after the row with the highest id is deleted. Inserting NULL for id lets SQLite
        // choose the next id.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `sponsor_category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `items` TEXT NOT NULL, `description` TEXT)
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `profile` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `date_of_birth` TEXT, `email` TEXT, `country` TEXT, `pincode` TEXT, `gender` TEXT, `avatar_url` TEXT, `is_private` INTEGER NOT NULL, `newsletter` INTEGER NOT NULL, `event_settings` TEXT, `participant` TEXT, `following_count` INTEGER NOT NULL, `followers_count` INTEGER NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `notifications_cache` (`eventId` INTEGER NOT NULL, `notifications` TEXT NOT NULL, PRIMARY KEY(`eventId`))
        """.trimIndent())
        // ranking is keyed by (id, race_id), so the same ranking id can exist once per race. A
        // query by id alone may therefore return several rows.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `ranking` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `race_id` INTEGER NOT NULL, `status` TEXT NOT NULL, `filterable` INTEGER NOT NULL, `timingType` TEXT NOT NULL, PRIMARY KEY(`id`, `race_id`))
        """.trimIndent())
        // One cached row for each (eventId, rankingId) pair. The key order here is the reverse of
        // ranking_filter, which uses (rankingId, eventId).
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `rankings_cache` (`eventId` INTEGER NOT NULL, `rankingId` INTEGER NOT NULL, `rankings` TEXT NOT NULL, PRIMARY KEY(`eventId`, `rankingId`))
        """.trimIndent())
        // One cached POI row for each (eventId, raceId) pair.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `poi_cache` (`eventId` INTEGER NOT NULL, `raceId` INTEGER NOT NULL, `pois` TEXT NOT NULL, PRIMARY KEY(`eventId`, `raceId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `events_overview` (`id` INTEGER NOT NULL, `sports` TEXT NOT NULL, `today` TEXT NOT NULL, `upcoming` TEXT NOT NULL, `finished` TEXT NOT NULL, `countries` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `favourite_events_cache` (`id` INTEGER NOT NULL, `events` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `event_filter` (`id` INTEGER NOT NULL, `query` TEXT, `sport` TEXT, `date` TEXT, `date_after` TEXT, `country` TEXT, `distance` TEXT, `state` TEXT, `radius` TEXT, `sort_by` TEXT, `sort_desc` INTEGER, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `article` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `image_url` TEXT, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `contents` TEXT NOT NULL, `btn_text` TEXT, `btn_url` TEXT, `published_from` TEXT NOT NULL, `featured` INTEGER NOT NULL, `sponsored` INTEGER NOT NULL, `is_exclusive` INTEGER NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `list_shortcuts_cache` (`eventId` INTEGER NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`eventId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `shortcuts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `description` TEXT, `btn_url` TEXT, `btn_text` TEXT, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `anonymous_settings` (`eventId` INTEGER NOT NULL, `settings` TEXT NOT NULL, PRIMARY KEY(`eventId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `gps_live_tracking_session` (`id` INTEGER NOT NULL, `participant` TEXT NOT NULL, `race` TEXT NOT NULL, `lastPassing` TEXT NOT NULL, `serviceType` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `participant_passings` (`participantId` INTEGER NOT NULL, `passings` TEXT NOT NULL, PRIMARY KEY(`participantId`))
        """.trimIndent())
        // weather_day is keyed by date alone, not by date together with selectedEventId. Only one
        // day forecast per calendar date can be stored, so a day written for a second event with
        // the same date collides with the first event's row.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `weather_day` (`date` TEXT NOT NULL, `temperatureMax` REAL NOT NULL, `temperatureMin` REAL NOT NULL, `conditionCode` TEXT NOT NULL, `windSpeedAvg` REAL NOT NULL, `humidity` REAL NOT NULL, `precipitationChance` REAL NOT NULL, `precipitationAmount` REAL NOT NULL, `maxUvIndex` INTEGER NOT NULL, `windSpeed` REAL NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL, PRIMARY KEY(`date`))
        """.trimIndent())
        // weather_hourly follows the same rule, keyed by dateTime alone: two events cannot each
        // hold their own row for the same hour.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `weather_hourly` (`dateTime` TEXT NOT NULL, `dayDate` TEXT NOT NULL, `temperature` REAL NOT NULL, `humidity` REAL NOT NULL, `windSpeed` REAL NOT NULL, `precipitationAmount` REAL NOT NULL, `uvIndex` INTEGER NOT NULL, `conditionCode` TEXT NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL, PRIMARY KEY(`dateTime`))
        """.trimIndent())
        // dayDate is not part of the key. This index lets all hours of one day be found without a
        // full scan, and its name must match the validator entry exactly.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_weather_hourly_dayDate` ON `weather_hourly` (`dayDate`)")
        // current_weather is the only weather table with a TEXT primary key, and the only one
        // whose selectedEventId may be null.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `current_weather` (`id` TEXT NOT NULL, `conditionCode` TEXT NOT NULL, `daylight` INTEGER NOT NULL, `humidity` REAL NOT NULL, `name` TEXT NOT NULL, `precipitationIntensity` REAL NOT NULL, `pressure` REAL NOT NULL, `pressureTrend` TEXT NOT NULL, `temperature` REAL NOT NULL, `temperatureApparent` REAL NOT NULL, `temperatureDewPoint` REAL NOT NULL, `uvIndex` INTEGER NOT NULL, `visibility` REAL NOT NULL, `windDirection` INTEGER NOT NULL, `windGust` REAL NOT NULL, `windSpeed` REAL NOT NULL, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER, PRIMARY KEY(`id`))
        """.trimIndent())
        // weather_alerts gets its id from AUTOINCREMENT rather than from any alert field. Writing
        // the same alert twice therefore produces two rows unless older rows are removed first.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `weather_alerts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attributionURL` TEXT, `certainty` TEXT, `countryCode` TEXT, `description` TEXT NOT NULL, `detailsUrl` TEXT NOT NULL, `eventSource` TEXT, `expireTime` TEXT, `importance` TEXT, `issuedTime` TEXT, `severity` TEXT NOT NULL, `source` TEXT NOT NULL, `urgency` TEXT, `lastUpdatedTimestamp` INTEGER NOT NULL, `selectedEventId` INTEGER NOT NULL)
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `race_elevation` (`raceId` INTEGER NOT NULL, `elevationData` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`raceId`))
        """.trimIndent())
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `gps_ping` (`id` INTEGER NOT NULL, `userId` TEXT NOT NULL, `participant` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `speed` REAL NOT NULL, `timestamp` TEXT NOT NULL, `distanceFromStart` REAL NOT NULL, PRIMARY KEY(`id`))
        """.trimIndent())
        // cheer_message uses a BLOB primary key. A BLOB key is not an alias for the rowid, so
        // SQLite keeps a separate unique index for it and compares ids byte for byte. Only while
        // foreign keys are on (see onOpen) does deleting a participant delete that participant's
        // messages, and only then is a participantId with no matching participant row refused.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `cheer_message` (`id` BLOB NOT NULL, `author` TEXT NOT NULL, `avatarUrl` TEXT, `publicationDate` TEXT, `message` TEXT NOT NULL, `visibility` TEXT NOT NULL, `reactions` TEXT NOT NULL, `participantId` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`participantId`) REFERENCES `participant`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
        """.trimIndent())
        // SQLite does not index the child side of a foreign key on its own. Without this index,
        // every participant delete and every foreign key check would scan all of cheer_message for
        // matching participantId values. Its name must match the entry in onValidateSchema.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_cheer_message_participantId` ON `cheer_message` (`participantId`)")
        // message_remote_keys has one row per message because its key is the message id itself,
        // and it cascades from cheer_message. Deletes therefore chain: removing a participant
        // removes its messages, and those removals remove the matching remote keys. The prevKey
        // and nextKey columns may both be null.
        connection.execSQL("""
        CREATE TABLE IF NOT EXISTS `message_remote_keys` (`messageId` BLOB NOT NULL, `prevKey` TEXT, `nextKey` TEXT, PRIMARY KEY(`messageId`), FOREIGN KEY(`messageId`) REFERENCES `cheer_message`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )
        """.trimIndent())
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Same single-row rule as in the SportId branch. This literal equals the identityHash of
        // the EventDatabase_Impl constructor, not the SportId one, so the two inserts belong to
        // their own branches and must not be swapped.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '70bf242b33b895c9ac9231272afc7576')")
      }
    }
  }

  /**
   * Drops every data table of the matching database. IF EXISTS lets this run on a database where
   * only some of the tables were ever created. room_master_table is not dropped here;
   * createAllTables overwrites its single row through INSERT OR REPLACE.
   */
  public override fun dropAllTables(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        // user is the only data table in the SportId database.
        connection.execSQL("DROP TABLE IF EXISTS `user`")
      }
      is EventDatabase_Impl -> {
        connection.execSQL("DROP TABLE IF EXISTS `event`")
        connection.execSQL("DROP TABLE IF EXISTS `timeline`")
        connection.execSQL("DROP TABLE IF EXISTS `live_passing`")
        connection.execSQL("DROP TABLE IF EXISTS `race`")
        // With foreign keys on, SQLite runs an implicit DELETE on a table before dropping it, and
        // that fires the ON DELETE CASCADE actions. Dropping participant here therefore empties
        // cheer_message and, through it, message_remote_keys before those two tables are dropped
        // below.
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
        connection.execSQL("DROP TABLE IF EXISTS `cheer_message`")
        connection.execSQL("DROP TABLE IF EXISTS `message_remote_keys`")
      }
    }
  }

  /**
   * Both branches are empty: nothing extra runs after the tables are first created, for either
   * database.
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
   * Runs on every open, whether the database was just created, migrated, or already up to date.
   */
  public override fun onOpen(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        database.internalInitInvalidationTracker(connection)
      }
      is EventDatabase_Impl -> {
        connection.execSQL("PRAGMA foreign_keys = ON")
        database.internalInitInvalidationTracker(connection)
      }
    }
  }

  /**
   * Both branches are empty: neither database does anything before its migrations run.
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
   * Both databases run the same updateVersion step on the connection once migrations have
   * finished.
   */
  public override fun onPostMigrate(connection: SQLiteConnection) {
    when (database) {
      is SportIdDatabase_Impl -> {
        updateVersion(connection)
      }
      is EventDatabase_Impl -> {
        updateVersion(connection)
      }
    }
  }

  /**
   * Compares the expected shape of each table with what the open connection actually holds. It
   * checks tables in the same order as createAllTables and returns at the first mismatch, so one
   * run reports at most one table. A success result comes only after every table has matched.
   * room_master_table is not compared here.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
    when (database) {
      is SportIdDatabase_Impl -> {
        // Each ChatFragmentBinding entry repeats one column of the CREATE statement. In every
        // entry here, the first argument is the column's place in the primary key: 1 for a single
        // key, 1 and 2 for the two parts of a composite key, and 0 otherwise. The name and type
        // repeat the DDL. The last argument is true exactly where the DDL says NOT NULL. The fifth
        // argument is null for every column, and no column in the DDL declares a DEFAULT.
        val _columnsUser: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsUser.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsUser.put("first_name", ChatFragmentBinding(0, 1, "first_name", "TEXT", null, true))
        _columnsUser.put("last_name", ChatFragmentBinding(0, 1, "last_name", "TEXT", null, true))
        _columnsUser.put("date_of_birth", ChatFragmentBinding(0, 1, "date_of_birth", "INTEGER", null, false))
        _columnsUser.put("email", ChatFragmentBinding(0, 1, "email", "TEXT", null, false))
        _columnsUser.put("country", ChatFragmentBinding(0, 1, "country", "TEXT", null, false))
        _columnsUser.put("gender", ChatFragmentBinding(0, 1, "gender", "TEXT", null, false))
        _columnsUser.put("avatar", ChatFragmentBinding(0, 1, "avatar", "TEXT", null, true))
        _columnsUser.put("age", ChatFragmentBinding(0, 1, "age", "INTEGER", null, false))
        // user has no foreign keys and no indices, so both sets stay empty. The table read back
        // from disk must also have none, or equals fails.
        val _foreignKeysUser: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesUser: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoUser: TemplateService = TemplateService("user", _columnsUser, _foreignKeysUser, _indicesUser)
        // EventPersister.read describes the live table from this connection. For equals to hold,
        // that description must agree with the expected one in table name, columns, foreign keys
        // and indices.
        val _existingUser: TemplateService = EventPersister.read(connection, "user")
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
              |""".trimMargin() + _existingUser, 3)
        }
        // The third argument is the same 3 on success and on every failure.
        return ValidationResult(true, null, 3)
      }
      else -> {
        // Only EventDatabase_Impl reaches this branch, since the constructors admit no other type.
        // If event does not match, none of the later tables are checked in that run.
        val _columnsEvent: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsEvent.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsEvent.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
        _columnsEvent.put("image_url", ChatFragmentBinding(0, 1, "image_url", "TEXT", null, false))
        _columnsEvent.put("logo_url", ChatFragmentBinding(0, 1, "logo_url", "TEXT", null, false))
        _columnsEvent.put("timeline_welcome_image_url", ChatFragmentBinding(0, 1, "timeline_welcome_image_url", "TEXT", null, false))
        _columnsEvent.put("timeline_welcome_title", ChatFragmentBinding(0, 1, "timeline_welcome_title", "TEXT", null, false))
        _columnsEvent.put("timeline_welcome_text", ChatFragmentBinding(0, 1, "timeline_welcome_text", "TEXT", null, false))
        _columnsEvent.put("tracking_image_url", ChatFragmentBinding(0, 1, "tracking_image_url", "TEXT", null, false))
        _columnsEvent.put("live_tracking_title", ChatFragmentBinding(0, 1, "live_tracking_title", "TEXT", null, false))
        _columnsEvent.put("live_tracking_text", ChatFragmentBinding(0, 1, "live_tracking_text", "TEXT", null, false))
        _columnsEvent.put("date_from", ChatFragmentBinding(0, 1, "date_from", "TEXT", null, false))
        _columnsEvent.put("date_to", ChatFragmentBinding(0, 1, "date_to", "TEXT", null, false))
        _columnsEvent.put("color_primary", ChatFragmentBinding(0, 1, "color_primary", "TEXT", null, false))
        _columnsEvent.put("color_secondary", ChatFragmentBinding(0, 1, "color_secondary", "TEXT", null, false))
        _columnsEvent.put("color_primary_dark", ChatFragmentBinding(0, 1, "color_primary_dark", "TEXT", null, false))
        _columnsEvent.put("color_secondary_dark", ChatFragmentBinding(0, 1, "color_secondary_dark", "TEXT", null, false))
        _columnsEvent.put("city", ChatFragmentBinding(0, 1, "city", "TEXT", null, false))
        _columnsEvent.put("country", ChatFragmentBinding(0, 1, "country", "TEXT", null, false))
        _columnsEvent.put("latitude", ChatFragmentBinding(0, 1, "latitude", "REAL", null, false))
        _columnsEvent.put("longitude", ChatFragmentBinding(0, 1, "longitude", "REAL", null, false))
        _columnsEvent.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
        _columnsEvent.put("all_sports", ChatFragmentBinding(0, 1, "all_sports", "TEXT", null, true))
        _columnsEvent.put("state", ChatFragmentBinding(0, 1, "state", "TEXT", null, true))
        _columnsEvent.put("register_url", ChatFragmentBinding(0, 1, "register_url", "TEXT", null, false))
        _columnsEvent.put("website", ChatFragmentBinding(0, 1, "website", "TEXT", null, false))
        _columnsEvent.put("active_runner_count", ChatFragmentBinding(0, 1, "active_runner_count", "INTEGER", null, false))
        _columnsEvent.put("application", ChatFragmentBinding(0, 1, "application", "TEXT", null, false))
        _columnsEvent.put("is_favorite", ChatFragmentBinding(0, 1, "is_favorite", "INTEGER", null, true))
        _columnsEvent.put("privacy_policy_url", ChatFragmentBinding(0, 1, "privacy_policy_url", "TEXT", null, false))
        _columnsEvent.put("terms_conditions_url", ChatFragmentBinding(0, 1, "terms_conditions_url", "TEXT", null, false))
        _columnsEvent.put("selfie_overlay_type", ChatFragmentBinding(0, 1, "selfie_overlay_type", "TEXT", null, false))
        _columnsEvent.put("results_url", ChatFragmentBinding(0, 1, "results_url", "TEXT", null, false))
        _columnsEvent.put("features", ChatFragmentBinding(0, 1, "features", "TEXT", null, true))
        _columnsEvent.put("access_denied", ChatFragmentBinding(0, 1, "access_denied", "INTEGER", null, true))
        _columnsEvent.put("hide_country_option", ChatFragmentBinding(0, 1, "hide_country_option", "INTEGER", null, true))
        _columnsEvent.put("external_link", ChatFragmentBinding(0, 1, "external_link", "TEXT", null, false))
        _columnsEvent.put("close_code", ChatFragmentBinding(0, 1, "close_code", "TEXT", null, false))
        _columnsEvent.put("close_event_id", ChatFragmentBinding(0, 1, "close_event_id", "TEXT", null, false))
        val _foreignKeysEvent: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesEvent: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoEvent: TemplateService = TemplateService("event", _columnsEvent, _foreignKeysEvent, _indicesEvent)
        val _existingEvent: TemplateService = EventPersister.read(connection, "event")
        if (!_infoEvent.equals(_existingEvent)) {
          return ValidationResult(false, """
              |event(nu.veldezo.event_core.data.model.Event).
              | Expected:
              |""".trimMargin() + _infoEvent + """
              |
              | Found:
              |""".trimMargin() + _existingEvent, 3)
        }
        val _columnsTimeline: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsTimeline.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsTimeline.put("pagination", ChatFragmentBinding(0, 1, "pagination", "TEXT", null, false))
        _columnsTimeline.put("header", ChatFragmentBinding(0, 1, "header", "TEXT", null, true))
        _columnsTimeline.put("shortcuts", ChatFragmentBinding(0, 1, "shortcuts", "TEXT", null, true))
        _columnsTimeline.put("updates", ChatFragmentBinding(0, 1, "updates", "TEXT", null, true))
        val _foreignKeysTimeline: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesTimeline: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoTimeline: TemplateService = TemplateService("timeline", _columnsTimeline, _foreignKeysTimeline, _indicesTimeline)
        val _existingTimeline: TemplateService = EventPersister.read(connection, "timeline")
        if (!_infoTimeline.equals(_existingTimeline)) {
          return ValidationResult(false, """
              |timeline(nu.veldezo.event_core.data.model.Timeline).
              | Expected:
              |""".trimMargin() + _infoTimeline + """
              |
              | Found:
              |""".trimMargin() + _existingTimeline, 3)
        }
        val _columnsLivePassing: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsLivePassing.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsLivePassing.put("passing_time", ChatFragmentBinding(0, 1, "passing_time", "TEXT", null, true))
        _columnsLivePassing.put("speed", ChatFragmentBinding(0, 1, "speed", "REAL", null, true))
        _columnsLivePassing.put("timeline", ChatFragmentBinding(0, 1, "timeline", "TEXT", null, true))
        _columnsLivePassing.put("timeline_name", ChatFragmentBinding(0, 1, "timeline_name", "TEXT", null, false))
        _columnsLivePassing.put("race_id", ChatFragmentBinding(0, 1, "race_id", "INTEGER", null, true))
        _columnsLivePassing.put("distance_from_start", ChatFragmentBinding(0, 1, "distance_from_start", "REAL", null, true))
        _columnsLivePassing.put("lap", ChatFragmentBinding(0, 1, "lap", "INTEGER", null, true))
        _columnsLivePassing.put("delayed_time", ChatFragmentBinding(0, 1, "delayed_time", "INTEGER", null, false))
        _columnsLivePassing.put("participant_id", ChatFragmentBinding(0, 1, "participant_id", "INTEGER", null, true))
        _columnsLivePassing.put("participant_first_name", ChatFragmentBinding(0, 1, "participant_first_name", "TEXT", null, true))
        _columnsLivePassing.put("participant_last_name", ChatFragmentBinding(0, 1, "participant_last_name", "TEXT", null, true))
        _columnsLivePassing.put("participant_chip_code", ChatFragmentBinding(0, 1, "participant_chip_code", "TEXT", null, false))
        _columnsLivePassing.put("participant_start_number", ChatFragmentBinding(0, 1, "participant_start_number", "TEXT", null, false))
        _columnsLivePassing.put("participant_start", ChatFragmentBinding(0, 1, "participant_start", "TEXT", null, true))
        _columnsLivePassing.put("participant_ranking_start", ChatFragmentBinding(0, 1, "participant_ranking_start", "TEXT", null, false))
        _columnsLivePassing.put("participant_finish_time", ChatFragmentBinding(0, 1, "participant_finish_time", "TEXT", null, false))
        _columnsLivePassing.put("participant_race_id", ChatFragmentBinding(0, 1, "participant_race_id", "INTEGER", null, true))
        _columnsLivePassing.put("participant_race_distance", ChatFragmentBinding(0, 1, "participant_race_distance", "REAL", null, true))
        _columnsLivePassing.put("participant_current_position", ChatFragmentBinding(0, 1, "participant_current_position", "INTEGER", null, false))
        _columnsLivePassing.put("participant_gender", ChatFragmentBinding(0, 1, "participant_gender", "TEXT", null, false))
        _columnsLivePassing.put("participant_state", ChatFragmentBinding(0, 1, "participant_state", "TEXT", null, true))
        _columnsLivePassing.put("participant_positions", ChatFragmentBinding(0, 1, "participant_positions", "TEXT", null, false))
        _columnsLivePassing.put("participant_speed", ChatFragmentBinding(0, 1, "participant_speed", "REAL", null, true))
        _columnsLivePassing.put("participant_is_following", ChatFragmentBinding(0, 1, "participant_is_following", "INTEGER", null, false))
        _columnsLivePassing.put("participant_is_linked_participant", ChatFragmentBinding(0, 1, "participant_is_linked_participant", "INTEGER", null, true))
        _columnsLivePassing.put("participant_profile", ChatFragmentBinding(0, 1, "participant_profile", "TEXT", null, false))
        _columnsLivePassing.put("participant_event", ChatFragmentBinding(0, 1, "participant_event", "TEXT", null, false))
        _columnsLivePassing.put("participant_race", ChatFragmentBinding(0, 1, "participant_race", "TEXT", null, false))
        _columnsLivePassing.put("participant_last_passing", ChatFragmentBinding(0, 1, "participant_last_passing", "TEXT", null, false))
        _columnsLivePassing.put("participant_paused_at", ChatFragmentBinding(0, 1, "participant_paused_at", "TEXT", null, false))
        _columnsLivePassing.put("participant_order", ChatFragmentBinding(0, 1, "participant_order", "INTEGER", null, false))
        _columnsLivePassing.put("participant_gps_enabled", ChatFragmentBinding(0, 1, "participant_gps_enabled", "INTEGER", null, false))
        _columnsLivePassing.put("participant_can_be_followed", ChatFragmentBinding(0, 1, "participant_can_be_followed", "INTEGER", null, false))
        _columnsLivePassing.put("participant_tracx_plus", ChatFragmentBinding(0, 1, "participant_tracx_plus", "INTEGER", null, false))
        _columnsLivePassing.put("participant_mibenixEnabled", ChatFragmentBinding(0, 1, "participant_mibenixEnabled", "INTEGER", null, false))
        _columnsLivePassing.put("participant_personalUrl", ChatFragmentBinding(0, 1, "participant_personalUrl", "TEXT", null, true))
        _columnsLivePassing.put("participant_lastGpsPing", ChatFragmentBinding(0, 1, "participant_lastGpsPing", "TEXT", null, false))
        val _foreignKeysLivePassing: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesLivePassing: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoLivePassing: TemplateService = TemplateService("live_passing", _columnsLivePassing, _foreignKeysLivePassing, _indicesLivePassing)
        val _existingLivePassing: TemplateService = EventPersister.read(connection, "live_passing")
        if (!_infoLivePassing.equals(_existingLivePassing)) {
          return ValidationResult(false, """
              |live_passing(nu.veldezo.event_core.data.model.LivePassing).
              | Expected:
              |""".trimMargin() + _infoLivePassing + """
              |
              | Found:
              |""".trimMargin() + _existingLivePassing, 3)
        }
        val _columnsRace: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsRace.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsRace.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
        _columnsRace.put("start", ChatFragmentBinding(0, 1, "start", "TEXT", null, true))
        _columnsRace.put("distance", ChatFragmentBinding(0, 1, "distance", "REAL", null, true))
        _columnsRace.put("state", ChatFragmentBinding(0, 1, "state", "TEXT", null, true))
        _columnsRace.put("sport", ChatFragmentBinding(0, 1, "sport", "TEXT", null, true))
        _columnsRace.put("start_type", ChatFragmentBinding(0, 1, "start_type", "TEXT", null, true))
        _columnsRace.put("statistics", ChatFragmentBinding(0, 1, "statistics", "TEXT", null, true))
        _columnsRace.put("route", ChatFragmentBinding(0, 1, "route", "TEXT", null, false))
        _columnsRace.put("has_gps_timelines", ChatFragmentBinding(0, 1, "has_gps_timelines", "INTEGER", null, true))
        _columnsRace.put("timelines", ChatFragmentBinding(0, 1, "timelines", "TEXT", null, true))
        _columnsRace.put("register_url", ChatFragmentBinding(0, 1, "register_url", "TEXT", null, false))
        _columnsRace.put("trigger_type", ChatFragmentBinding(0, 1, "trigger_type", "TEXT", null, true))
        _columnsRace.put("average_speed", ChatFragmentBinding(0, 1, "average_speed", "REAL", null, true))
        val _foreignKeysRace: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesRace: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoRace: TemplateService = TemplateService("race", _columnsRace, _foreignKeysRace, _indicesRace)
        val _existingRace: TemplateService = EventPersister.read(connection, "race")
        if (!_infoRace.equals(_existingRace)) {
          return ValidationResult(false, """
              |race(nu.veldezo.event_core.data.model.Race).
              | Expected:
              |""".trimMargin() + _infoRace + """
              |
              | Found:
              |""".trimMargin() + _existingRace, 3)
        }
        val _columnsParticipant: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsParticipant.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsParticipant.put("first_name", ChatFragmentBinding(0, 1, "first_name", "TEXT", null, true))
        _columnsParticipant.put("last_name", ChatFragmentBinding(0, 1, "last_name", "TEXT", null, true))
        _columnsParticipant.put("chip_code", ChatFragmentBinding(0, 1, "chip_code", "TEXT", null, false))
        _columnsParticipant.put("start_number", ChatFragmentBinding(0, 1, "start_number", "TEXT", null, false))
        _columnsParticipant.put("start", ChatFragmentBinding(0, 1, "start", "TEXT", null, true))
        _columnsParticipant.put("ranking_start", ChatFragmentBinding(0, 1, "ranking_start", "TEXT", null, false))
        _columnsParticipant.put("finish_time", ChatFragmentBinding(0, 1, "finish_time", "TEXT", null, false))
        _columnsParticipant.put("race_id", ChatFragmentBinding(0, 1, "race_id", "INTEGER", null, true))
        _columnsParticipant.put("race_distance", ChatFragmentBinding(0, 1, "race_distance", "REAL", null, true))
        _columnsParticipant.put("current_position", ChatFragmentBinding(0, 1, "current_position", "INTEGER", null, false))
        _columnsParticipant.put("gender", ChatFragmentBinding(0, 1, "gender", "TEXT", null, false))
        _columnsParticipant.put("state", ChatFragmentBinding(0, 1, "state", "TEXT", null, true))
        _columnsParticipant.put("positions", ChatFragmentBinding(0, 1, "positions", "TEXT", null, false))
        _columnsParticipant.put("speed", ChatFragmentBinding(0, 1, "speed", "REAL", null, true))
        _columnsParticipant.put("is_following", ChatFragmentBinding(0, 1, "is_following", "INTEGER", null, false))
        _columnsParticipant.put("is_linked_participant", ChatFragmentBinding(0, 1, "is_linked_participant", "INTEGER", null, true))
        _columnsParticipant.put("profile", ChatFragmentBinding(0, 1, "profile", "TEXT", null, false))
        _columnsParticipant.put("event", ChatFragmentBinding(0, 1, "event", "TEXT", null, false))
        _columnsParticipant.put("race", ChatFragmentBinding(0, 1, "race", "TEXT", null, false))
        _columnsParticipant.put("last_passing", ChatFragmentBinding(0, 1, "last_passing", "TEXT", null, false))
        _columnsParticipant.put("paused_at", ChatFragmentBinding(0, 1, "paused_at", "TEXT", null, false))
        _columnsParticipant.put("order", ChatFragmentBinding(0, 1, "order", "INTEGER", null, false))
        _columnsParticipant.put("gps_enabled", ChatFragmentBinding(0, 1, "gps_enabled", "INTEGER", null, false))
        _columnsParticipant.put("can_be_followed", ChatFragmentBinding(0, 1, "can_be_followed", "INTEGER", null, false))
        _columnsParticipant.put("tracx_plus", ChatFragmentBinding(0, 1, "tracx_plus", "INTEGER", null, false))
        _columnsParticipant.put("mibenixEnabled", ChatFragmentBinding(0, 1, "mibenixEnabled", "INTEGER", null, false))
        _columnsParticipant.put("personalUrl", ChatFragmentBinding(0, 1, "personalUrl", "TEXT", null, true))
        _columnsParticipant.put("lastGpsPing", ChatFragmentBinding(0, 1, "lastGpsPing", "TEXT", null, false))
        val _foreignKeysParticipant: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesParticipant: MutableSet<CheckboxNode> = mutableSetOf()
        // Each index entry must agree with createAllTables: the same name, false for unique
        // because these are plain CREATE INDEX statements, the same column list, and one "ASC" per
        // column.
        _indicesParticipant.add(CheckboxNode("Order", false, ListFactory.singleColumn("order"), ListFactory.singleColumn("ASC")))
        _indicesParticipant.add(CheckboxNode("Start number", false, ListFactory.singleColumn("start_number"), ListFactory.singleColumn("ASC")))
        _indicesParticipant.add(CheckboxNode("Following", false, ListFactory.singleColumn("is_following"), ListFactory.singleColumn("ASC")))
        // Two columns need two "ASC" entries. Both lists follow the column order of the CREATE
        // INDEX statement and must be the same length.
        _indicesParticipant.add(CheckboxNode("Following + Race ID", false, ListFactory.columns(arrayOf("is_following", "race_id")), ListFactory.columns(arrayOf("ASC", "ASC"))))
        // participant is the only event table that carries several indices. All four must be
        // present on disk for this check to pass.
        val _infoParticipant: TemplateService = TemplateService("participant", _columnsParticipant, _foreignKeysParticipant, _indicesParticipant)
        val _existingParticipant: TemplateService = EventPersister.read(connection, "participant")
        if (!_infoParticipant.equals(_existingParticipant)) {
          return ValidationResult(false, """
              |participant(nu.veldezo.event_core.data.model.Participant).
              | Expected:
              |""".trimMargin() + _infoParticipant + """
              |
              | Found:
              |""".trimMargin() + _existingParticipant, 3)
        }
        val _columnsParticipantSplits: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsParticipantSplits.put("participantId", ChatFragmentBinding(1, 1, "participantId", "INTEGER", null, true))
        _columnsParticipantSplits.put("splits", ChatFragmentBinding(0, 1, "splits", "TEXT", null, true))
        val _foreignKeysParticipantSplits: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesParticipantSplits: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoParticipantSplits: TemplateService = TemplateService("participant_splits", _columnsParticipantSplits, _foreignKeysParticipantSplits, _indicesParticipantSplits)
        val _existingParticipantSplits: TemplateService = EventPersister.read(connection, "participant_splits")
        if (!_infoParticipantSplits.equals(_existingParticipantSplits)) {
          return ValidationResult(false, """
              |participant_splits(nu.veldezo.event_core.data.model.ParticipantSplits).
              | Expected:
              |""".trimMargin() + _infoParticipantSplits + """
              |
              | Found:
              |""".trimMargin() + _existingParticipantSplits, 3)
        }
        val _columnsParticipantMellarelStats: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsParticipantMellarelStats.put("participantId", ChatFragmentBinding(1, 1, "participantId", "INTEGER", null, true))
        _columnsParticipantMellarelStats.put("stats", ChatFragmentBinding(0, 1, "stats", "TEXT", null, true))
        val _foreignKeysParticipantMellarelStats: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesParticipantMellarelStats: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoParticipantMellarelStats: TemplateService = TemplateService("participant_mellarel_stats", _columnsParticipantMellarelStats, _foreignKeysParticipantMellarelStats, _indicesParticipantMellarelStats)
        val _existingParticipantMellarelStats: TemplateService = EventPersister.read(connection, "participant_mellarel_stats")
        if (!_infoParticipantMellarelStats.equals(_existingParticipantMellarelStats)) {
          return ValidationResult(false, """
              |participant_mellarel_stats(nu.veldezo.event_core.data.model.ParticipantMellaRelStats).
              | Expected:
              |""".trimMargin() + _infoParticipantMellarelStats + """
              |
              | Found:
              |""".trimMargin() + _existingParticipantMellarelStats, 3)
        }
        val _columnsRankingFilter: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsRankingFilter.put("rankingId", ChatFragmentBinding(1, 1, "rankingId", "INTEGER", null, true))
        // eventId is marked 2 because it is the second column in PRIMARY KEY(rankingId, eventId).
        _columnsRankingFilter.put("eventId", ChatFragmentBinding(2, 1, "eventId", "INTEGER", null, true))
        _columnsRankingFilter.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
        _columnsRankingFilter.put("parameters", ChatFragmentBinding(0, 1, "parameters", "TEXT", null, true))
        val _foreignKeysRankingFilter: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesRankingFilter: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoRankingFilter: TemplateService = TemplateService("ranking_filter", _columnsRankingFilter, _foreignKeysRankingFilter, _indicesRankingFilter)
        val _existingRankingFilter: TemplateService = EventPersister.read(connection, "ranking_filter")
        if (!_infoRankingFilter.equals(_existingRankingFilter)) {
          return ValidationResult(false, """
              |ranking_filter(nu.veldezo.event_core.data.model.RankingFilter).
              | Expected:
              |""".trimMargin() + _infoRankingFilter + """
              |
              | Found:
              |""".trimMargin() + _existingRankingFilter, 3)
        }
        val _columnsTimetableCache: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsTimetableCache.put("raceId", ChatFragmentBinding(1, 1, "raceId", "INTEGER", null, true))
        _columnsTimetableCache.put("items", ChatFragmentBinding(0, 1, "items", "TEXT", null, true))
        val _foreignKeysTimetableCache: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesTimetableCache: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoTimetableCache: TemplateService = TemplateService("timetable_cache", _columnsTimetableCache, _foreignKeysTimetableCache, _indicesTimetableCache)
        val _existingTimetableCache: TemplateService = EventPersister.read(connection, "timetable_cache")
        if (!_infoTimetableCache.equals(_existingTimetableCache)) {
          return ValidationResult(false, """
              |timetable_cache(nu.veldezo.event_core.data.model.TimetableCache).
              | Expected:
              |""".trimMargin() + _infoTimetableCache + """
              |
              | Found:
              |""".trimMargin() + _existingTimetableCache, 3)
        }
        val _columnsContactInfo: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsContactInfo.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsContactInfo.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, true))
        _columnsContactInfo.put("address", ChatFragmentBinding(0, 1, "address", "TEXT", null, true))
        _columnsContactInfo.put("phone_number", ChatFragmentBinding(0, 1, "phone_number", "TEXT", null, false))
        _columnsContactInfo.put("email_address", ChatFragmentBinding(0, 1, "email_address", "TEXT", null, false))
        _columnsContactInfo.put("website", ChatFragmentBinding(0, 1, "website", "TEXT", null, false))
        _columnsContactInfo.put("social_links", ChatFragmentBinding(0, 1, "social_links", "TEXT", null, true))
        val _foreignKeysContactInfo: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesContactInfo: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoContactInfo: TemplateService = TemplateService("contact_info", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo)
        val _existingContactInfo: TemplateService = EventPersister.read(connection, "contact_info")
        if (!_infoContactInfo.equals(_existingContactInfo)) {
          return ValidationResult(false, """
              |contact_info(nu.veldezo.event_core.data.model.ContactInfo).
              | Expected:
              |""".trimMargin() + _infoContactInfo + """
              |
              | Found:
              |""".trimMargin() + _existingContactInfo, 3)
        }
        // sponsor_category's id is described like any other single-column integer key.
        // AUTOINCREMENT is not part of the column entry.
        val _columnsSponsorCategory: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsSponsorCategory.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsSponsorCategory.put("title", ChatFragmentBinding(0, 1, "title", "TEXT", null, false))
        _columnsSponsorCategory.put("items", ChatFragmentBinding(0, 1, "items", "TEXT", null, true))
        _columnsSponsorCategory.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
        val _foreignKeysSponsorCategory: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesSponsorCategory: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoSponsorCategory: TemplateService = TemplateService("sponsor_category", _columnsSponsorCategory, _foreignKeysSponsorCategory, _indicesSponsorCategory)
        val _existingSponsorCategory: TemplateService = EventPersister.read(connection, "sponsor_category")
        if (!_infoSponsorCategory.equals(_existingSponsorCategory)) {
          return ValidationResult(false, """
              |sponsor_category(nu.veldezo.event_core.data.model.SponsorCategory).
              | Expected:
              |""".trimMargin() + _infoSponsorCategory + """
              |
              | Found:
              |""".trimMargin() + _existingSponsorCategory, 3)
        }
        val _columnsProfile: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsProfile.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsProfile.put("first_name", ChatFragmentBinding(0, 1, "first_name", "TEXT", null, true))
        _columnsProfile.put("last_name", ChatFragmentBinding(0, 1, "last_name", "TEXT", null, true))
        _columnsProfile.put("date_of_birth", ChatFragmentBinding(0, 1, "date_of_birth", "TEXT", null, false))
        _columnsProfile.put("email", ChatFragmentBinding(0, 1, "email", "TEXT", null, false))
        _columnsProfile.put("country", ChatFragmentBinding(0, 1, "country", "TEXT", null, false))
        _columnsProfile.put("pincode", ChatFragmentBinding(0, 1, "pincode", "TEXT", null, false))
        _columnsProfile.put("gender", ChatFragmentBinding(0, 1, "gender", "TEXT", null, false))
        _columnsProfile.put("avatar_url", ChatFragmentBinding(0, 1, "avatar_url", "TEXT", null, false))
        _columnsProfile.put("is_private", ChatFragmentBinding(0, 1, "is_private", "INTEGER", null, true))
        _columnsProfile.put("newsletter", ChatFragmentBinding(0, 1, "newsletter", "INTEGER", null, true))
        _columnsProfile.put("event_settings", ChatFragmentBinding(0, 1, "event_settings", "TEXT", null, false))
        _columnsProfile.put("participant", ChatFragmentBinding(0, 1, "participant", "TEXT", null, false))
        _columnsProfile.put("following_count", ChatFragmentBinding(0, 1, "following_count", "INTEGER", null, true))
        _columnsProfile.put("followers_count", ChatFragmentBinding(0, 1, "followers_count", "INTEGER", null, true))
        val _foreignKeysProfile: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesProfile: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoProfile: TemplateService = TemplateService("profile", _columnsProfile, _foreignKeysProfile, _indicesProfile)
        val _existingProfile: TemplateService = EventPersister.read(connection, "profile")
        if (!_infoProfile.equals(_existingProfile)) {
          return ValidationResult(false, """
              |profile(nu.veldezo.event_core.data.model.Profile).
              | Expected:
              |""".trimMargin() + _infoProfile + """
              |
              | Found:
              |""".trimMargin() + _existingProfile, 3)
        }
        val _columnsNotificationsCache: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsNotificationsCache.put("eventId", ChatFragmentBinding(1, 1, "eventId", "INTEGER", null, true))
        _columnsNotificationsCache.put("notifications", ChatFragmentBinding(0, 1, "notifications", "TEXT", null, true))
        val _foreignKeysNotificationsCache: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesNotificationsCache: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoNotificationsCache: TemplateService = TemplateService("notifications_cache", _columnsNotificationsCache, _foreignKeysNotificationsCache, _indicesNotificationsCache)
        val _existingNotificationsCache: TemplateService = EventPersister.read(connection, "notifications_cache")
        if (!_infoNotificationsCache.equals(_existingNotificationsCache)) {
          return ValidationResult(false, """
              |notifications_cache(nu.veldezo.event_core.data.model.NotificationsCache).
              | Expected:
              |""".trimMargin() + _infoNotificationsCache + """
              |
              | Found:
              |""".trimMargin() + _existingNotificationsCache, 3)
        }
        val _columnsRanking: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsRanking.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsRanking.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
        // race_id is marked 2 because it is the second column in PRIMARY KEY(id, race_id).
        _columnsRanking.put("race_id", ChatFragmentBinding(2, 1, "race_id", "INTEGER", null, true))
        _columnsRanking.put("status", ChatFragmentBinding(0, 1, "status", "TEXT", null, true))
        _columnsRanking.put("filterable", ChatFragmentBinding(0, 1, "filterable", "INTEGER", null, true))
        _columnsRanking.put("timingType", ChatFragmentBinding(0, 1, "timingType", "TEXT", null, true))
        val _foreignKeysRanking: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesRanking: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoRanking: TemplateService = TemplateService("ranking", _columnsRanking, _foreignKeysRanking, _indicesRanking)
        val _existingRanking: TemplateService = EventPersister.read(connection, "ranking")
        if (!_infoRanking.equals(_existingRanking)) {
          return ValidationResult(false, """
              |ranking(nu.veldezo.event_core.data.model.Ranking).
              | Expected:
              |""".trimMargin() + _infoRanking + """
              |
              | Found:
              |""".trimMargin() + _existingRanking, 3)
        }
        val _columnsRankingsCache: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsRankingsCache.put("eventId", ChatFragmentBinding(1, 1, "eventId", "INTEGER", null, true))
        // rankingId is second here, following PRIMARY KEY(eventId, rankingId).
        _columnsRankingsCache.put("rankingId", ChatFragmentBinding(2, 1, "rankingId", "INTEGER", null, true))
        _columnsRankingsCache.put("rankings", ChatFragmentBinding(0, 1, "rankings", "TEXT", null, true))
        val _foreignKeysRankingsCache: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesRankingsCache: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoRankingsCache: TemplateService = TemplateService("rankings_cache", _columnsRankingsCache, _foreignKeysRankingsCache, _indicesRankingsCache)
        val _existingRankingsCache: TemplateService = EventPersister.read(connection, "rankings_cache")
        if (!_infoRankingsCache.equals(_existingRankingsCache)) {
          return ValidationResult(false, """
              |rankings_cache(nu.veldezo.event_core.data.model.RankingsCache).
              | Expected:
              |""".trimMargin() + _infoRankingsCache + """
              |
              | Found:
              |""".trimMargin() + _existingRankingsCache, 3)
        }
        val _columnsPoiCache: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsPoiCache.put("eventId", ChatFragmentBinding(1, 1, "eventId", "INTEGER", null, true))
        // raceId is the second key column, following PRIMARY KEY(eventId, raceId).
        _columnsPoiCache.put("raceId", ChatFragmentBinding(2, 1, "raceId", "INTEGER", null, true))
        _columnsPoiCache.put("pois", ChatFragmentBinding(0, 1, "pois", "TEXT", null, true))
        val _foreignKeysPoiCache: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesPoiCache: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoPoiCache: TemplateService = TemplateService("poi_cache", _columnsPoiCache, _foreignKeysPoiCache, _indicesPoiCache)
        val _existingPoiCache: TemplateService = EventPersister.read(connection, "poi_cache")
        if (!_infoPoiCache.equals(_existingPoiCache)) {
          return ValidationResult(false, """
              |poi_cache(nu.veldezo.event_core.data.model.PoiCache).
              | Expected:
              |""".trimMargin() + _infoPoiCache + """
              |
              | Found:
              |""".trimMargin() + _existingPoiCache, 3)
        }
        val _columnsMireRia: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsMireRia.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsMireRia.put("sports", ChatFragmentBinding(0, 1, "sports", "TEXT", null, true))
        _columnsMireRia.put("today", ChatFragmentBinding(0, 1, "today", "TEXT", null, true))
        _columnsMireRia.put("upcoming", ChatFragmentBinding(0, 1, "upcoming", "TEXT", null, true))
        _columnsMireRia.put("finished", ChatFragmentBinding(0, 1, "finished", "TEXT", null, true))
        _columnsMireRia.put("countries", ChatFragmentBinding(0, 1, "countries", "TEXT", null, true))
        val _foreignKeysMireRia: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesMireRia: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoMireRia: TemplateService = TemplateService("events_overview", _columnsMireRia, _foreignKeysMireRia, _indicesMireRia)
        val _existingMireRia: TemplateService = EventPersister.read(connection, "events_overview")
        if (!_infoMireRia.equals(_existingMireRia)) {
          return ValidationResult(false, """
              |events_overview(nu.veldezo.event_core.data.model.MireRia).
              | Expected:
              |""".trimMargin() + _infoMireRia + """
              |
              | Found:
              |""".trimMargin() + _existingMireRia, 3)
        }
        val _columnsFavouriteEventsCache: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsFavouriteEventsCache.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsFavouriteEventsCache.put("events", ChatFragmentBinding(0, 1, "events", "TEXT", null, true))
        val _foreignKeysFavouriteEventsCache: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesFavouriteEventsCache: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoFavouriteEventsCache: TemplateService = TemplateService("favourite_events_cache", _columnsFavouriteEventsCache, _foreignKeysFavouriteEventsCache, _indicesFavouriteEventsCache)
        val _existingFavouriteEventsCache: TemplateService = EventPersister.read(connection, "favourite_events_cache")
        if (!_infoFavouriteEventsCache.equals(_existingFavouriteEventsCache)) {
          return ValidationResult(false, """
              |favourite_events_cache(nu.veldezo.event_core.data.model.FavouriteEventsCache).
              | Expected:
              |""".trimMargin() + _infoFavouriteEventsCache + """
              |
              | Found:
              |""".trimMargin() + _existingFavouriteEventsCache, 3)
        }
        val _columnsEventFilter: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsEventFilter.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsEventFilter.put("query", ChatFragmentBinding(0, 1, "query", "TEXT", null, false))
        _columnsEventFilter.put("sport", ChatFragmentBinding(0, 1, "sport", "TEXT", null, false))
        _columnsEventFilter.put("date", ChatFragmentBinding(0, 1, "date", "TEXT", null, false))
        _columnsEventFilter.put("date_after", ChatFragmentBinding(0, 1, "date_after", "TEXT", null, false))
        _columnsEventFilter.put("country", ChatFragmentBinding(0, 1, "country", "TEXT", null, false))
        _columnsEventFilter.put("distance", ChatFragmentBinding(0, 1, "distance", "TEXT", null, false))
        _columnsEventFilter.put("state", ChatFragmentBinding(0, 1, "state", "TEXT", null, false))
        _columnsEventFilter.put("radius", ChatFragmentBinding(0, 1, "radius", "TEXT", null, false))
        _columnsEventFilter.put("sort_by", ChatFragmentBinding(0, 1, "sort_by", "TEXT", null, false))
        _columnsEventFilter.put("sort_desc", ChatFragmentBinding(0, 1, "sort_desc", "INTEGER", null, false))
        val _foreignKeysEventFilter: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesEventFilter: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoEventFilter: TemplateService = TemplateService("event_filter", _columnsEventFilter, _foreignKeysEventFilter, _indicesEventFilter)
        val _existingEventFilter: TemplateService = EventPersister.read(connection, "event_filter")
        if (!_infoEventFilter.equals(_existingEventFilter)) {
          return ValidationResult(false, """
              |event_filter(nu.veldezo.event_core.data.model.EventFilter).
              | Expected:
              |""".trimMargin() + _infoEventFilter + """
              |
              | Found:
              |""".trimMargin() + _existingEventFilter, 3)
        }
        val _columnsArticle: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsArticle.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsArticle.put("type", ChatFragmentBinding(0, 1, "type", "TEXT", null, true))
        _columnsArticle.put("image_url", ChatFragmentBinding(0, 1, "image_url", "TEXT", null, false))
        _columnsArticle.put("title", ChatFragmentBinding(0, 1, "title", "TEXT", null, true))
        _columnsArticle.put("subtitle", ChatFragmentBinding(0, 1, "subtitle", "TEXT", null, true))
        _columnsArticle.put("contents", ChatFragmentBinding(0, 1, "contents", "TEXT", null, true))
        _columnsArticle.put("btn_text", ChatFragmentBinding(0, 1, "btn_text", "TEXT", null, false))
        _columnsArticle.put("btn_url", ChatFragmentBinding(0, 1, "btn_url", "TEXT", null, false))
        _columnsArticle.put("published_from", ChatFragmentBinding(0, 1, "published_from", "TEXT", null, true))
        _columnsArticle.put("featured", ChatFragmentBinding(0, 1, "featured", "INTEGER", null, true))
        _columnsArticle.put("sponsored", ChatFragmentBinding(0, 1, "sponsored", "INTEGER", null, true))
        _columnsArticle.put("is_exclusive", ChatFragmentBinding(0, 1, "is_exclusive", "INTEGER", null, true))
        val _foreignKeysArticle: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesArticle: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoArticle: TemplateService = TemplateService("article", _columnsArticle, _foreignKeysArticle, _indicesArticle)
        val _existingArticle: TemplateService = EventPersister.read(connection, "article")
        if (!_infoArticle.equals(_existingArticle)) {
          return ValidationResult(false, """
              |article(nu.veldezo.event_core.data.model.Article).
              | Expected:
              |""".trimMargin() + _infoArticle + """
              |
              | Found:
              |""".trimMargin() + _existingArticle, 3)
        }
        val _columnsListShortcutsCache: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsListShortcutsCache.put("eventId", ChatFragmentBinding(1, 1, "eventId", "INTEGER", null, true))
        _columnsListShortcutsCache.put("items", ChatFragmentBinding(0, 1, "items", "TEXT", null, true))
        val _foreignKeysListShortcutsCache: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesListShortcutsCache: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoListShortcutsCache: TemplateService = TemplateService("list_shortcuts_cache", _columnsListShortcutsCache, _foreignKeysListShortcutsCache, _indicesListShortcutsCache)
        val _existingListShortcutsCache: TemplateService = EventPersister.read(connection, "list_shortcuts_cache")
        if (!_infoListShortcutsCache.equals(_existingListShortcutsCache)) {
          return ValidationResult(false, """
              |list_shortcuts_cache(nu.veldezo.event_core.data.model.ListShortcutsCache).
              | Expected:
              |""".trimMargin() + _infoListShortcutsCache + """
              |
              | Found:
              |""".trimMargin() + _existingListShortcutsCache, 3)
        }
        val _columnsShortcuts: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsShortcuts.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsShortcuts.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
        _columnsShortcuts.put("subtitle", ChatFragmentBinding(0, 1, "subtitle", "TEXT", null, true))
        _columnsShortcuts.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, false))
        _columnsShortcuts.put("btn_url", ChatFragmentBinding(0, 1, "btn_url", "TEXT", null, false))
        _columnsShortcuts.put("btn_text", ChatFragmentBinding(0, 1, "btn_text", "TEXT", null, false))
        val _foreignKeysShortcuts: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesShortcuts: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoShortcuts: TemplateService = TemplateService("shortcuts", _columnsShortcuts, _foreignKeysShortcuts, _indicesShortcuts)
        val _existingShortcuts: TemplateService = EventPersister.read(connection, "shortcuts")
        if (!_infoShortcuts.equals(_existingShortcuts)) {
          return ValidationResult(false, """
              |shortcuts(nu.veldezo.event_core.data.model.Shortcut).
              | Expected:
              |""".trimMargin() + _infoShortcuts + """
              |
              | Found:
              |""".trimMargin() + _existingShortcuts, 3)
        }
        val _columnsAnonymousSettings: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsAnonymousSettings.put("eventId", ChatFragmentBinding(1, 1, "eventId", "INTEGER", null, true))
        _columnsAnonymousSettings.put("settings", ChatFragmentBinding(0, 1, "settings", "TEXT", null, true))
        val _foreignKeysAnonymousSettings: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesAnonymousSettings: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoAnonymousSettings: TemplateService = TemplateService("anonymous_settings", _columnsAnonymousSettings, _foreignKeysAnonymousSettings, _indicesAnonymousSettings)
        val _existingAnonymousSettings: TemplateService = EventPersister.read(connection, "anonymous_settings")
        if (!_infoAnonymousSettings.equals(_existingAnonymousSettings)) {
          return ValidationResult(false, """
              |anonymous_settings(nu.veldezo.event_core.data.model.AnonymousSettings).
              | Expected:
              |""".trimMargin() + _infoAnonymousSettings + """
              |
              | Found:
              |""".trimMargin() + _existingAnonymousSettings, 3)
        }
        val _columnsGpsLiveTrackingSession: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsGpsLiveTrackingSession.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsGpsLiveTrackingSession.put("participant", ChatFragmentBinding(0, 1, "participant", "TEXT", null, true))
        _columnsGpsLiveTrackingSession.put("race", ChatFragmentBinding(0, 1, "race", "TEXT", null, true))
        _columnsGpsLiveTrackingSession.put("lastPassing", ChatFragmentBinding(0, 1, "lastPassing", "TEXT", null, true))
        _columnsGpsLiveTrackingSession.put("serviceType", ChatFragmentBinding(0, 1, "serviceType", "TEXT", null, true))
        _columnsGpsLiveTrackingSession.put("state", ChatFragmentBinding(0, 1, "state", "TEXT", null, true))
        val _foreignKeysGpsLiveTrackingSession: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesGpsLiveTrackingSession: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoGpsLiveTrackingSession: TemplateService = TemplateService("gps_live_tracking_session", _columnsGpsLiveTrackingSession, _foreignKeysGpsLiveTrackingSession, _indicesGpsLiveTrackingSession)
        val _existingGpsLiveTrackingSession: TemplateService = EventPersister.read(connection, "gps_live_tracking_session")
        if (!_infoGpsLiveTrackingSession.equals(_existingGpsLiveTrackingSession)) {
          return ValidationResult(false, """
              |gps_live_tracking_session(nu.veldezo.event_core.data.model.GpsLiveTrackingSession).
              | Expected:
              |""".trimMargin() + _infoGpsLiveTrackingSession + """
              |
              | Found:
              |""".trimMargin() + _existingGpsLiveTrackingSession, 3)
        }
        val _columnsParticipantPassings: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsParticipantPassings.put("participantId", ChatFragmentBinding(1, 1, "participantId", "INTEGER", null, true))
        _columnsParticipantPassings.put("passings", ChatFragmentBinding(0, 1, "passings", "TEXT", null, true))
        val _foreignKeysParticipantPassings: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesParticipantPassings: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoParticipantPassings: TemplateService = TemplateService("participant_passings", _columnsParticipantPassings, _foreignKeysParticipantPassings, _indicesParticipantPassings)
        val _existingParticipantPassings: TemplateService = EventPersister.read(connection, "participant_passings")
        if (!_infoParticipantPassings.equals(_existingParticipantPassings)) {
          return ValidationResult(false, """
              |participant_passings(nu.veldezo.event_core.data.model.ParticipantPassings).
              | Expected:
              |""".trimMargin() + _infoParticipantPassings + """
              |
              | Found:
              |""".trimMargin() + _existingParticipantPassings, 3)
        }
        val _columnsWeatherDay: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        // The key column date is TEXT, which matches the DDL of weather_day.
        _columnsWeatherDay.put("date", ChatFragmentBinding(1, 1, "date", "TEXT", null, true))
        _columnsWeatherDay.put("temperatureMax", ChatFragmentBinding(0, 1, "temperatureMax", "REAL", null, true))
        _columnsWeatherDay.put("temperatureMin", ChatFragmentBinding(0, 1, "temperatureMin", "REAL", null, true))
        _columnsWeatherDay.put("conditionCode", ChatFragmentBinding(0, 1, "conditionCode", "TEXT", null, true))
        _columnsWeatherDay.put("windSpeedAvg", ChatFragmentBinding(0, 1, "windSpeedAvg", "REAL", null, true))
        _columnsWeatherDay.put("humidity", ChatFragmentBinding(0, 1, "humidity", "REAL", null, true))
        _columnsWeatherDay.put("precipitationChance", ChatFragmentBinding(0, 1, "precipitationChance", "REAL", null, true))
        _columnsWeatherDay.put("precipitationAmount", ChatFragmentBinding(0, 1, "precipitationAmount", "REAL", null, true))
        _columnsWeatherDay.put("maxUvIndex", ChatFragmentBinding(0, 1, "maxUvIndex", "INTEGER", null, true))
        _columnsWeatherDay.put("windSpeed", ChatFragmentBinding(0, 1, "windSpeed", "REAL", null, true))
        _columnsWeatherDay.put("lastUpdatedTimestamp", ChatFragmentBinding(0, 1, "lastUpdatedTimestamp", "INTEGER", null, true))
        _columnsWeatherDay.put("selectedEventId", ChatFragmentBinding(0, 1, "selectedEventId", "INTEGER", null, true))
        val _foreignKeysWeatherDay: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesWeatherDay: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoWeatherDay: TemplateService = TemplateService("weather_day", _columnsWeatherDay, _foreignKeysWeatherDay, _indicesWeatherDay)
        val _existingWeatherDay: TemplateService = EventPersister.read(connection, "weather_day")
        if (!_infoWeatherDay.equals(_existingWeatherDay)) {
          return ValidationResult(false, """
              |weather_day(nu.veldezo.event_core.data.model.WeatherDay).
              | Expected:
              |""".trimMargin() + _infoWeatherDay + """
              |
              | Found:
              |""".trimMargin() + _existingWeatherDay, 3)
        }
        val _columnsWeatherHourly: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsWeatherHourly.put("dateTime", ChatFragmentBinding(1, 1, "dateTime", "TEXT", null, true))
        _columnsWeatherHourly.put("dayDate", ChatFragmentBinding(0, 1, "dayDate", "TEXT", null, true))
        _columnsWeatherHourly.put("temperature", ChatFragmentBinding(0, 1, "temperature", "REAL", null, true))
        _columnsWeatherHourly.put("humidity", ChatFragmentBinding(0, 1, "humidity", "REAL", null, true))
        _columnsWeatherHourly.put("windSpeed", ChatFragmentBinding(0, 1, "windSpeed", "REAL", null, true))
        _columnsWeatherHourly.put("precipitationAmount", ChatFragmentBinding(0, 1, "precipitationAmount", "REAL", null, true))
        _columnsWeatherHourly.put("uvIndex", ChatFragmentBinding(0, 1, "uvIndex", "INTEGER", null, true))
        _columnsWeatherHourly.put("conditionCode", ChatFragmentBinding(0, 1, "conditionCode", "TEXT", null, true))
        _columnsWeatherHourly.put("lastUpdatedTimestamp", ChatFragmentBinding(0, 1, "lastUpdatedTimestamp", "INTEGER", null, true))
        _columnsWeatherHourly.put("selectedEventId", ChatFragmentBinding(0, 1, "selectedEventId", "INTEGER", null, true))
        val _foreignKeysWeatherHourly: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesWeatherHourly: MutableSet<CheckboxNode> = mutableSetOf()
        // The entry's name must match index_weather_hourly_dayDate as created in createAllTables.
        _indicesWeatherHourly.add(CheckboxNode("index_weather_hourly_dayDate", false, ListFactory.singleColumn("dayDate"), ListFactory.singleColumn("ASC")))
        val _infoWeatherHourly: TemplateService = TemplateService("weather_hourly", _columnsWeatherHourly, _foreignKeysWeatherHourly, _indicesWeatherHourly)
        val _existingWeatherHourly: TemplateService = EventPersister.read(connection, "weather_hourly")
        if (!_infoWeatherHourly.equals(_existingWeatherHourly)) {
          return ValidationResult(false, """
              |weather_hourly(nu.veldezo.event_core.data.model.WeatherHourly).
              | Expected:
              |""".trimMargin() + _infoWeatherHourly + """
              |
              | Found:
              |""".trimMargin() + _existingWeatherHourly, 3)
        }
        val _columnsCurrentWeather: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        // current_weather's key is TEXT, unlike the integer keys of the other tables.
        _columnsCurrentWeather.put("id", ChatFragmentBinding(1, 1, "id", "TEXT", null, true))
        _columnsCurrentWeather.put("conditionCode", ChatFragmentBinding(0, 1, "conditionCode", "TEXT", null, true))
        _columnsCurrentWeather.put("daylight", ChatFragmentBinding(0, 1, "daylight", "INTEGER", null, true))
        _columnsCurrentWeather.put("humidity", ChatFragmentBinding(0, 1, "humidity", "REAL", null, true))
        _columnsCurrentWeather.put("name", ChatFragmentBinding(0, 1, "name", "TEXT", null, true))
        _columnsCurrentWeather.put("precipitationIntensity", ChatFragmentBinding(0, 1, "precipitationIntensity", "REAL", null, true))
        _columnsCurrentWeather.put("pressure", ChatFragmentBinding(0, 1, "pressure", "REAL", null, true))
        _columnsCurrentWeather.put("pressureTrend", ChatFragmentBinding(0, 1, "pressureTrend", "TEXT", null, true))
        _columnsCurrentWeather.put("temperature", ChatFragmentBinding(0, 1, "temperature", "REAL", null, true))
        _columnsCurrentWeather.put("temperatureApparent", ChatFragmentBinding(0, 1, "temperatureApparent", "REAL", null, true))
        _columnsCurrentWeather.put("temperatureDewPoint", ChatFragmentBinding(0, 1, "temperatureDewPoint", "REAL", null, true))
        _columnsCurrentWeather.put("uvIndex", ChatFragmentBinding(0, 1, "uvIndex", "INTEGER", null, true))
        _columnsCurrentWeather.put("visibility", ChatFragmentBinding(0, 1, "visibility", "REAL", null, true))
        _columnsCurrentWeather.put("windDirection", ChatFragmentBinding(0, 1, "windDirection", "INTEGER", null, true))
        _columnsCurrentWeather.put("windGust", ChatFragmentBinding(0, 1, "windGust", "REAL", null, true))
        _columnsCurrentWeather.put("windSpeed", ChatFragmentBinding(0, 1, "windSpeed", "REAL", null, true))
        _columnsCurrentWeather.put("lastUpdatedTimestamp", ChatFragmentBinding(0, 1, "lastUpdatedTimestamp", "INTEGER", null, true))
        // selectedEventId is nullable only in current_weather. The other weather tables mark it
        // NOT NULL.
        _columnsCurrentWeather.put("selectedEventId", ChatFragmentBinding(0, 1, "selectedEventId", "INTEGER", null, false))
        val _foreignKeysCurrentWeather: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesCurrentWeather: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoCurrentWeather: TemplateService = TemplateService("current_weather", _columnsCurrentWeather, _foreignKeysCurrentWeather, _indicesCurrentWeather)
        val _existingCurrentWeather: TemplateService = EventPersister.read(connection, "current_weather")
        if (!_infoCurrentWeather.equals(_existingCurrentWeather)) {
          return ValidationResult(false, """
              |current_weather(nu.veldezo.event_core.data.model.CurrentWeatherEntity).
              | Expected:
              |""".trimMargin() + _infoCurrentWeather + """
              |
              | Found:
              |""".trimMargin() + _existingCurrentWeather, 3)
        }
        val _columnsWeatherAlerts: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsWeatherAlerts.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsWeatherAlerts.put("attributionURL", ChatFragmentBinding(0, 1, "attributionURL", "TEXT", null, false))
        _columnsWeatherAlerts.put("certainty", ChatFragmentBinding(0, 1, "certainty", "TEXT", null, false))
        _columnsWeatherAlerts.put("countryCode", ChatFragmentBinding(0, 1, "countryCode", "TEXT", null, false))
        _columnsWeatherAlerts.put("description", ChatFragmentBinding(0, 1, "description", "TEXT", null, true))
        _columnsWeatherAlerts.put("detailsUrl", ChatFragmentBinding(0, 1, "detailsUrl", "TEXT", null, true))
        _columnsWeatherAlerts.put("eventSource", ChatFragmentBinding(0, 1, "eventSource", "TEXT", null, false))
        _columnsWeatherAlerts.put("expireTime", ChatFragmentBinding(0, 1, "expireTime", "TEXT", null, false))
        _columnsWeatherAlerts.put("importance", ChatFragmentBinding(0, 1, "importance", "TEXT", null, false))
        _columnsWeatherAlerts.put("issuedTime", ChatFragmentBinding(0, 1, "issuedTime", "TEXT", null, false))
        _columnsWeatherAlerts.put("severity", ChatFragmentBinding(0, 1, "severity", "TEXT", null, true))
        _columnsWeatherAlerts.put("source", ChatFragmentBinding(0, 1, "source", "TEXT", null, true))
        _columnsWeatherAlerts.put("urgency", ChatFragmentBinding(0, 1, "urgency", "TEXT", null, false))
        _columnsWeatherAlerts.put("lastUpdatedTimestamp", ChatFragmentBinding(0, 1, "lastUpdatedTimestamp", "INTEGER", null, true))
        _columnsWeatherAlerts.put("selectedEventId", ChatFragmentBinding(0, 1, "selectedEventId", "INTEGER", null, true))
        val _foreignKeysWeatherAlerts: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesWeatherAlerts: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoWeatherAlerts: TemplateService = TemplateService("weather_alerts", _columnsWeatherAlerts, _foreignKeysWeatherAlerts, _indicesWeatherAlerts)
        val _existingWeatherAlerts: TemplateService = EventPersister.read(connection, "weather_alerts")
        if (!_infoWeatherAlerts.equals(_existingWeatherAlerts)) {
          return ValidationResult(false, """
              |weather_alerts(nu.veldezo.event_core.data.model.WeatherAlertEntity).
              | Expected:
              |""".trimMargin() + _infoWeatherAlerts + """
              |
              | Found:
              |""".trimMargin() + _existingWeatherAlerts, 3)
        }
        val _columnsRaceElevation: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsRaceElevation.put("raceId", ChatFragmentBinding(1, 1, "raceId", "INTEGER", null, true))
        _columnsRaceElevation.put("elevationData", ChatFragmentBinding(0, 1, "elevationData", "TEXT", null, true))
        _columnsRaceElevation.put("timestamp", ChatFragmentBinding(0, 1, "timestamp", "INTEGER", null, true))
        val _foreignKeysRaceElevation: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesRaceElevation: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoRaceElevation: TemplateService = TemplateService("race_elevation", _columnsRaceElevation, _foreignKeysRaceElevation, _indicesRaceElevation)
        val _existingRaceElevation: TemplateService = EventPersister.read(connection, "race_elevation")
        if (!_infoRaceElevation.equals(_existingRaceElevation)) {
          return ValidationResult(false, """
              |race_elevation(nu.veldezo.event_core.data.model.RaceElevationCache).
              | Expected:
              |""".trimMargin() + _infoRaceElevation + """
              |
              | Found:
              |""".trimMargin() + _existingRaceElevation, 3)
        }
        val _columnsGpsPing: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        _columnsGpsPing.put("id", ChatFragmentBinding(1, 1, "id", "INTEGER", null, true))
        _columnsGpsPing.put("userId", ChatFragmentBinding(0, 1, "userId", "TEXT", null, true))
        _columnsGpsPing.put("participant", ChatFragmentBinding(0, 1, "participant", "TEXT", null, true))
        _columnsGpsPing.put("latitude", ChatFragmentBinding(0, 1, "latitude", "REAL", null, true))
        _columnsGpsPing.put("longitude", ChatFragmentBinding(0, 1, "longitude", "REAL", null, true))
        _columnsGpsPing.put("speed", ChatFragmentBinding(0, 1, "speed", "REAL", null, true))
        _columnsGpsPing.put("timestamp", ChatFragmentBinding(0, 1, "timestamp", "TEXT", null, true))
        _columnsGpsPing.put("distanceFromStart", ChatFragmentBinding(0, 1, "distanceFromStart", "REAL", null, true))
        val _foreignKeysGpsPing: MutableSet<SplitListItem> = mutableSetOf()
        val _indicesGpsPing: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoGpsPing: TemplateService = TemplateService("gps_ping", _columnsGpsPing, _foreignKeysGpsPing, _indicesGpsPing)
        val _existingGpsPing: TemplateService = EventPersister.read(connection, "gps_ping")
        if (!_infoGpsPing.equals(_existingGpsPing)) {
          return ValidationResult(false, """
              |gps_ping(nu.veldezo.event_core.data.model.GpsPingEntity).
              | Expected:
              |""".trimMargin() + _infoGpsPing + """
              |
              | Found:
              |""".trimMargin() + _existingGpsPing, 3)
        }
        val _columnsCheerMessage: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        // The key type is BLOB, matching the DDL. A column read back with any other declared type
        // fails the comparison.
        _columnsCheerMessage.put("id", ChatFragmentBinding(1, 1, "id", "BLOB", null, true))
        _columnsCheerMessage.put("author", ChatFragmentBinding(0, 1, "author", "TEXT", null, true))
        _columnsCheerMessage.put("avatarUrl", ChatFragmentBinding(0, 1, "avatarUrl", "TEXT", null, false))
        _columnsCheerMessage.put("publicationDate", ChatFragmentBinding(0, 1, "publicationDate", "TEXT", null, false))
        _columnsCheerMessage.put("message", ChatFragmentBinding(0, 1, "message", "TEXT", null, true))
        _columnsCheerMessage.put("visibility", ChatFragmentBinding(0, 1, "visibility", "TEXT", null, true))
        _columnsCheerMessage.put("reactions", ChatFragmentBinding(0, 1, "reactions", "TEXT", null, true))
        _columnsCheerMessage.put("participantId", ChatFragmentBinding(0, 1, "participantId", "INTEGER", null, true))
        val _foreignKeysCheerMessage: MutableSet<SplitListItem> = mutableSetOf()
        // The expected foreign key mirrors the clause in cheer_message's CREATE: parent
        // participant, participantId mapped to id, with the CASCADE and NO ACTION actions. A table
        // on disk without this constraint fails validation even when every column matches.
        _foreignKeysCheerMessage.add(SplitListItem("participant", "CASCADE", "NO ACTION", ListFactory.singleColumn("participantId"), ListFactory.singleColumn("id")))
        val _indicesCheerMessage: MutableSet<CheckboxNode> = mutableSetOf()
        // Must match index_cheer_message_participantId as created in createAllTables.
        _indicesCheerMessage.add(CheckboxNode("index_cheer_message_participantId", false, ListFactory.singleColumn("participantId"), ListFactory.singleColumn("ASC")))
        val _infoCheerMessage: TemplateService = TemplateService("cheer_message", _columnsCheerMessage, _foreignKeysCheerMessage, _indicesCheerMessage)
        val _existingCheerMessage: TemplateService = EventPersister.read(connection, "cheer_message")
        if (!_infoCheerMessage.equals(_existingCheerMessage)) {
          return ValidationResult(false, """
              |cheer_message(nu.veldezo.event_core.data.model.CheerMessageEntity).
              | Expected:
              |""".trimMargin() + _infoCheerMessage + """
              |
              | Found:
              |""".trimMargin() + _existingCheerMessage, 3)
        }
        val _columnsMessageRemoteKeys: MutableMap<String, ChatFragmentBinding> = mutableMapOf()
        // messageId is BLOB, the same type as cheer_message.id, which it references.
        _columnsMessageRemoteKeys.put("messageId", ChatFragmentBinding(1, 1, "messageId", "BLOB", null, true))
        _columnsMessageRemoteKeys.put("prevKey", ChatFragmentBinding(0, 1, "prevKey", "TEXT", null, false))
        _columnsMessageRemoteKeys.put("nextKey", ChatFragmentBinding(0, 1, "nextKey", "TEXT", null, false))
        val _foreignKeysMessageRemoteKeys: MutableSet<SplitListItem> = mutableSetOf()
        // This mirrors message_remote_keys' FOREIGN KEY clause: parent cheer_message, messageId
        // mapped to id, with the CASCADE and NO ACTION actions.
        _foreignKeysMessageRemoteKeys.add(SplitListItem("cheer_message", "CASCADE", "NO ACTION", ListFactory.singleColumn("messageId"), ListFactory.singleColumn("id")))
        val _indicesMessageRemoteKeys: MutableSet<CheckboxNode> = mutableSetOf()
        val _infoMessageRemoteKeys: TemplateService = TemplateService("message_remote_keys", _columnsMessageRemoteKeys, _foreignKeysMessageRemoteKeys, _indicesMessageRemoteKeys)
        val _existingMessageRemoteKeys: TemplateService = EventPersister.read(connection, "message_remote_keys")
        if (!_infoMessageRemoteKeys.equals(_existingMessageRemoteKeys)) {
          return ValidationResult(false, """
              |message_remote_keys(nu.veldezo.event_core.data.model.MessageRemoteKeys).
              | Expected:
              |""".trimMargin() + _infoMessageRemoteKeys + """
              |
              | Found:
              |""".trimMargin() + _existingMessageRemoteKeys, 3)
        }
        // This point is reached only after every event table, from event through
        // message_remote_keys, has matched.
        return ValidationResult(true, null, 3)
      }
    }
  }
}
