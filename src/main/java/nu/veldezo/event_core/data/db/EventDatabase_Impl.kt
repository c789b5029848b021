/*
 * Supplies the concrete database behind EventDatabase. It tells Room which tables to watch, which
 * converter classes each listed class needs and what handles opening, and it hands out one DAO per
 * accessor. Each DAO sits in a lazy field built by app.data.DaoFactory on first use, and the
 * matching override casts that field, so repeated calls on one database instance return the same
 * object. The table names are written out twice, in the invalidation tracker and in
 * clearAllTables, and the two lists are identical. A new table must go into both, or observers
 * miss its changes or a clear leaves it untouched.
 */
package nu.veldezo.event_core.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.converter.GenderConverter
import app.data.TypeConverters
import app.db.*
import kotlin.reflect.KClass

/**
 * Apart from the lazy DAO fields the class keeps no state. Each create or get override builds a
 * fresh collection every time Room calls it.
 */
class EventDatabase_Impl : EventDatabase() {
   /**
    * No automatic migrations are supplied, and getRequiredAutoMigrationSpecClasses below is empty to
    * match.
    */
   override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

   /**
    * When a write touches any of the 33 named tables, Room notifies the observers of that table. A
    * table left out of this list can still be queried, but changes to it never reach observers.
    */
   override fun createInvalidationTracker(): InvalidationTracker {
      // Empty, so no table is mapped to a shadow table and the names below are tracked exactly as
      // written.
      val shadowTables = LinkedHashMap<String, String>()
      // Empty, so no view is mapped to base tables and notifications come only through the table
      // names themselves.
      val viewTables = LinkedHashMap<String, Set<String>>()
      // These are the same 33 names, in the same order, as in clearAllTables; cheer_message, for
      // example, appears in both lists. The strings are not checked by the compiler, so a renamed
      // table has to be renamed here by hand as well.
      return InvalidationTracker(this, shadowTables, viewTables, "event", "timeline", "live_passing", "race", "participant", "participant_splits", "participant_mellarel_stats", "ranking_filter", "timetable_cache", "contact_info", "sponsor_category", "profile", "notifications_cache", "ranking", "rankings_cache", "poi_cache", "events_overview", "favourite_events_cache", "event_filter", "article", "list_shortcuts_cache", "shortcuts", "anonymous_settings", "gps_live_tracking_session", "participant_passings", "weather_day", "weather_hourly", "current_weather", "weather_alerts", "race_elevation", "gps_ping", "cheer_message", "message_remote_keys")
   }

   /**
    * Room calls this when the database is opened. What happens on schema creation and migration is
    * decided in app.data.RoomOpenDelegate, which receives this database.
    */
   override fun createOpenDelegate(): RoomOpenDelegate = app.data.RoomOpenDelegate(this)
   override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()
   /**
    * Every accessor gets TypeConverters and GenderConverter, except RankingDao, ShortcutDao and
    * MessageRemoteKeysDao, which get an empty list.
    */
   override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
      // Room reads this map to learn which converter classes each key class depends on. There are
      // 30 keys, and 27 of them list TypeConverters followed by GenderConverter. LinkedHashMap
      // keeps that insertion order when the map is iterated.
      put(DatabaseConverters::class, listOf(TypeConverters::class, GenderConverter::class))
      put(LazyScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(TableScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ParticipantRepository::class, listOf(TypeConverters::class, GenderConverter::class))
      put(RaceRepository::class, listOf(TypeConverters::class, GenderConverter::class))
      put(NotificationProviderHolder::class, listOf(TypeConverters::class, GenderConverter::class))
      put(StorageProviderHolder::class, listOf(TypeConverters::class, GenderConverter::class))
      put(EntryScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(TimelineProviderHolder::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ItemScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ConverterScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(TimingScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(RowScope::class, listOf(TypeConverters::class, GenderConverter::class))
      // Empty on purpose, like BasicScope and SimpleScope further down; these three are
      // registered with no converter classes.
      put(RankingConverters::class, emptyList())
      put(BatchScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(LocationProviderHolder::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ApiProviderHolder::class, listOf(TypeConverters::class, GenderConverter::class))
      put(SessionUploader::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ServiceBundle::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ResultScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(RecordScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(BasicScope::class, emptyList())
      put(ActionHandler::class, listOf(TypeConverters::class, GenderConverter::class))
      put(EventDatabase2::class, listOf(TypeConverters::class, GenderConverter::class))
      put(SyncProviderHolder::class, listOf(TypeConverters::class, GenderConverter::class))
      put(WeatherForecastLoader::class, listOf(TypeConverters::class, GenderConverter::class))
      put(EntityScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(SessionScope::class, listOf(TypeConverters::class, GenderConverter::class))
      put(ParticipantStateParser::class, listOf(TypeConverters::class, GenderConverter::class))
      put(SimpleScope::class, emptyList())
   }

   /**
    * Each DAO field is created by lazy from an app.data.DaoFactory that takes this database and an
    * integer. The 30 fields use each of the integers 0 through 29 exactly once, so a new DAO needs
    * an unused integer. The default lazy mode is synchronized, so threads racing on the first call
    * still share one instance.
    */
   private val eventDaoField by lazy(app.data.DaoFactory(this, 10))
   private val polylineDaoField by lazy(app.data.DaoFactory(this, 19))
   private val contactInfoDaoField by lazy(app.data.DaoFactory(this, 12))
   private val raceDaoField by lazy(app.data.DaoFactory(this, 15))
   private val participantDaoField by lazy(app.data.DaoFactory(this, 16))
   private val participantNotificationDaoField by lazy(app.data.DaoFactory(this, 17))
   private val participantStorageDaoField by lazy(app.data.DaoFactory(this, 18))
   private val timingDaoField by lazy(app.data.DaoFactory(this, 23))
   private val timetableDaoField by lazy(app.data.DaoFactory(this, 20))
   private val notificationDaoField by lazy(app.data.DaoFactory(this, 22))
   private val sponsorDaoField by lazy(app.data.DaoFactory(this, 21))
   private val livePassingDaoField by lazy(app.data.DaoFactory(this, 7))
   private val rankingOverallDaoField by lazy(app.data.DaoFactory(this, 24))
   private val rankingDaoField by lazy(app.data.DaoFactory(this, 25))
   private val shortcutDaoField by lazy(app.data.DaoFactory(this, 26))
   private val raceLocationDaoField by lazy(app.data.DaoFactory(this, 27))
   private val eventDetailsDaoField by lazy(app.data.DaoFactory(this, 28))
   private val eventSessionDaoField by lazy(app.data.DaoFactory(this, 29))
   private val eventFilterDaoField by lazy(app.data.DaoFactory(this, 0))
   private val articleDaoField by lazy(app.data.DaoFactory(this, 1))
   private val timelineDaoField by lazy(app.data.DaoFactory(this, 2))
   private val resultDaoField by lazy(app.data.DaoFactory(this, 3))
   private val rankingCategoryDaoField by lazy(app.data.DaoFactory(this, 4))
   private val actionDaoField by lazy(app.data.DaoFactory(this, 5))
   private val gpsSessionDaoField by lazy(app.data.DaoFactory(this, 6))
   private val participantStateDaoField by lazy(app.data.DaoFactory(this, 14))
   private val weatherForecastDaoField by lazy(app.data.DaoFactory(this, 8))
   private val messageDaoField by lazy(app.data.DaoFactory(this, 9))
   private val gpsPingDaoField by lazy(app.data.DaoFactory(this, 11))
   /**
    * The fields are not declared in integer order. The order of declaration has no effect, because
    * nothing is built until an accessor first reads its field.
    */
   private val messageRemoteKeysDaoField by lazy(app.data.DaoFactory(this, 13))

   /**
    * Each override reads its lazy field, which creates the DAO on the first call, then casts it to
    * the declared type. If the factory returns a different type, the call throws
    * ClassCastException at runtime rather than failing at compile time.
    */
   override fun eventDao(): EventDao = eventDaoField as EventDao
   override fun polylineDao(): PolylineDao = polylineDaoField as PolylineDao
   override fun contactInfoDao(): ContactInfoDao = contactInfoDaoField as ContactInfoDao
   override fun raceDao(): RaceDao = raceDaoField as RaceDao
   override fun participantDao(): ParticipantDao = participantDaoField as ParticipantDao
   override fun participantNotificationDao(): ParticipantNotificationDao = participantNotificationDaoField as ParticipantNotificationDao
   override fun participantStorageDao(): ParticipantStorageDao = participantStorageDaoField as ParticipantStorageDao
   override fun timingDao(): TimingDao = timingDaoField as TimingDao
   override fun timetableDao(): TimetableDao = timetableDaoField as TimetableDao
   override fun notificationDao(): NotificationDao = notificationDaoField as NotificationDao
   override fun sponsorDao(): SponsorDao = sponsorDaoField as SponsorDao
   override fun livePassingDao(): LivePassingDao = livePassingDaoField as LivePassingDao
   override fun rankingOverallDao(): RankingOverallDao = rankingOverallDaoField as RankingOverallDao
   override fun rankingDao(): RankingDao = rankingDaoField as RankingDao
   override fun shortcutDao(): ShortcutDao = shortcutDaoField as ShortcutDao
   override fun raceLocationDao(): RaceLocationDao = raceLocationDaoField as RaceLocationDao
   override fun eventDetailsDao(): EventDetailsDao = eventDetailsDaoField as EventDetailsDao
   override fun eventSessionDao(): EventSessionDao = eventSessionDaoField as EventSessionDao
   override fun eventFilterDao(): EventFilterDao = eventFilterDaoField as EventFilterDao
   override fun articleDao(): ArticleDao = articleDaoField as ArticleDao
   override fun timelineDao(): TimelineDao = timelineDaoField as TimelineDao
   override fun resultDao(): ResultDao = resultDaoField as ResultDao
   override fun rankingCategoryDao(): RankingCategoryDao = rankingCategoryDaoField as RankingCategoryDao
   override fun actionDao(): ActionDao = actionDaoField as ActionDao
   override fun gpsSessionDao(): GpsSessionDao = gpsSessionDaoField as GpsSessionDao
   override fun participantStateDao(): ParticipantStateDao = participantStateDaoField as ParticipantStateDao
   override fun weatherForecastDao(): WeatherForecastDao = weatherForecastDaoField as WeatherForecastDao
   /**
    * EventDatabase.cheerMessageDao returns this too, so both calls give this same instance.
    */
   override fun messageDao(): MessageDao = messageDaoField as MessageDao
   override fun gpsPingDao(): GpsPingDao = gpsPingDaoField as GpsPingDao
   override fun messageRemoteKeysDao(): MessageRemoteKeysDao = messageRemoteKeysDaoField as MessageRemoteKeysDao

   /**
    * Empties every table above in one transaction; the foreign keys are switched off meanwhile.
    */
   override fun clearAllTables() = performClear(true, "event", "timeline", "live_passing", "race", "participant", "participant_splits", "participant_mellarel_stats", "ranking_filter", "timetable_cache", "contact_info", "sponsor_category", "profile", "notifications_cache", "ranking", "rankings_cache", "poi_cache", "events_overview", "favourite_events_cache", "event_filter", "article", "list_shortcuts_cache", "shortcuts", "anonymous_settings", "gps_live_tracking_session", "participant_passings", "weather_day", "weather_hourly", "current_weather", "weather_alerts", "race_elevation", "gps_ping", "cheer_message", "message_remote_keys")
}
