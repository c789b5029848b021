package nu.veldezo.event_core.data.db

import kotlin.reflect.KClass

/**
 * Wires the thirty accessors of EventDatabase to lazily built instances and declares the tables,
 * converters and migrations the base database needs.
 */
class EventDatabase_Impl : EventDatabase() {
   /**
    * No automatic migrations are supplied, and getRequiredAutoMigrationSpecs below is empty to
    * match.
    */
   override fun createAutoMigrations(map: LinkedHashMap<KClass<*>, Any>): List<Any> = ArrayList()

   /**
    * The shadow-table and view maps are left empty, so the tracker receives only the plain table
    * names listed in the call.
    */
   override fun createInvalidationTracker(): androidx.room.InvalidationTracker {
      val shadowTables = LinkedHashMap<String, String>()
      val viewTables = LinkedHashMap<String, Set<String>>()
      // Thirty-five table names; a table left out of this list is not passed to the tracker at
      // all.
      return androidx.room.InvalidationTracker(this, shadowTables, viewTables, "event", "timeline", "live_passing", "race", "participant", "participant_splits", "participant_mellarel_stats", "ranking_filter", "timetable_cache", "contact_info", "sponsor_category", "profile", "notifications_cache", "ranking", "rankings_cache", "poi_cache", "events_overview", "favourite_events_cache", "event_filter", "article", "list_shortcuts_cache", "shortcuts", "anonymous_settings", "gps_live_tracking_session", "participant_passings", "weather_day", "weather_hourly", "current_weather", "weather_alerts", "race_elevation", "gps_ping", "cheer_message", "message_remote_keys")
   }

   override fun createOpenDelegate(): schema.OpenDelegate = app.data.RoomOpenDelegate(this)
   override fun getRequiredAutoMigrationSpecs(): Set<KClass<*>> = LinkedHashSet()
   /**
    * Every accessor gets TypeConverters and GenderConverter, except RankingConverters,
    * GpsPingStore and AnonymousSettingsStore, which get an empty list.
    */
   override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> = LinkedHashMap<KClass<*>, List<KClass<*>>>().apply {
      put(app.db.DatabaseConverters::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.ArticleStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.ContactInfoStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.ParticipantRepository::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.RaceRepository::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.NotificationProviderHolder::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.StorageProviderHolder::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.ProfileStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.TimelineProviderHolder::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.PoiStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.ShortcutStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.TimingScope::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.EventFilterStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      // Empty on purpose, like GpsPingStore and AnonymousSettingsStore further down; these three
      // are registered with no converter classes.
      put(app.db.RankingConverters::class, emptyList())
      put(dao.SponsorCategoryStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.LocationProviderHolder::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.ApiProviderHolder::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.SessionUploader::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.ServiceBundle::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.LazyScope::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.ResultScope::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.GpsPingStore::class, emptyList())
      put(app.db.ActionHandler::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.Observer::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.SyncProviderHolder::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.WeatherForecastLoader::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.CheerMessageStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(app.db.SessionScope::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.MessageRemoteKeyStore::class, listOf(app.data.TypeConverters::class, converters.GenderConverter::class))
      put(dao.AnonymousSettingsStore::class, emptyList())
   }

   /**
    * Each field is created on first access and then reused. The second DaoFactory argument picks
    * what is built. The values 0 to 29 are each used exactly once, and their order here does not
    * follow the accessor order. When adding an accessor, use an unused index.
    */
   private val databaseConvertersDao by lazy(app.data.DaoFactory(this, 10))
   private val articleStoreDao by lazy(app.data.DaoFactory(this, 2))
   private val contactInfoStoreDao by lazy(app.data.DaoFactory(this, 14))
   private val raceRepositoryDao by lazy(app.data.DaoFactory(this, 16))
   private val participantRepositoryDao by lazy(app.data.DaoFactory(this, 15))
   private val notificationProviderHolderDao by lazy(app.data.DaoFactory(this, 17))
   private val storageProviderHolderDao by lazy(app.data.DaoFactory(this, 18))
   private val profileStoreDao by lazy(app.data.DaoFactory(this, 19))
   private val timelineProviderHolderDao by lazy(app.data.DaoFactory(this, 20))
   private val poiStoreDao by lazy(app.data.DaoFactory(this, 22))
   private val shortcutStoreDao by lazy(app.data.DaoFactory(this, 21))
   private val timingScopeDao by lazy(app.data.DaoFactory(this, 23))
   private val eventFilterStoreDao by lazy(app.data.DaoFactory(this, 24))
   private val rankingConvertersDao by lazy(app.data.DaoFactory(this, 25))
   private val sponsorCategoryStoreDao by lazy(app.data.DaoFactory(this, 26))
   private val locationProviderHolderDao by lazy(app.data.DaoFactory(this, 27))
   private val apiProviderHolderDao by lazy(app.data.DaoFactory(this, 28))
   private val sessionUploaderDao by lazy(app.data.DaoFactory(this, 29))
   private val serviceBundleDao by lazy(app.data.DaoFactory(this, 0))
   private val lazyScopeDao by lazy(app.data.DaoFactory(this, 1))
   private val resultScopeDao by lazy(app.data.DaoFactory(this, 3))
   private val gpsPingStoreDao by lazy(app.data.DaoFactory(this, 4))
   private val actionHandlerDao by lazy(app.data.DaoFactory(this, 5))
   private val observerDao by lazy(app.data.DaoFactory(this, 6))
   private val syncProviderHolderDao by lazy(app.data.DaoFactory(this, 7))
   private val weatherForecastLoaderDao by lazy(app.data.DaoFactory(this, 8))
   private val cheerMessageStoreDao by lazy(app.data.DaoFactory(this, 9))
   private val sessionScopeDao by lazy(app.data.DaoFactory(this, 11))
   private val messageRemoteKeyStoreDao by lazy(app.data.DaoFactory(this, 12))
   private val anonymousSettingsStoreDao by lazy(app.data.DaoFactory(this, 13))

   /**
    * The unchecked cast throws ClassCastException on first call if the factory index above yields
    * a different type.
    */
   override fun databaseConverters(): app.db.DatabaseConverters = databaseConvertersDao as app.db.DatabaseConverters
   override fun articleStore(): dao.ArticleStore = articleStoreDao as dao.ArticleStore
   override fun contactInfoStore(): dao.ContactInfoStore = contactInfoStoreDao as dao.ContactInfoStore
   override fun raceRepository(): app.db.RaceRepository = raceRepositoryDao as app.db.RaceRepository
   override fun participantRepository(): app.db.ParticipantRepository = participantRepositoryDao as app.db.ParticipantRepository
   override fun notificationProviderHolder(): app.db.NotificationProviderHolder = notificationProviderHolderDao as app.db.NotificationProviderHolder
   override fun storageProviderHolder(): app.db.StorageProviderHolder = storageProviderHolderDao as app.db.StorageProviderHolder
   override fun profileStore(): dao.ProfileStore = profileStoreDao as dao.ProfileStore
   override fun timelineProviderHolder(): app.db.TimelineProviderHolder = timelineProviderHolderDao as app.db.TimelineProviderHolder
   override fun poiStore(): dao.PoiStore = poiStoreDao as dao.PoiStore
   override fun shortcutStore(): dao.ShortcutStore = shortcutStoreDao as dao.ShortcutStore
   override fun timingScope(): app.db.TimingScope = timingScopeDao as app.db.TimingScope
   override fun eventFilterStore(): dao.EventFilterStore = eventFilterStoreDao as dao.EventFilterStore
   override fun rankingConverters(): app.db.RankingConverters = rankingConvertersDao as app.db.RankingConverters
   override fun sponsorCategoryStore(): dao.SponsorCategoryStore = sponsorCategoryStoreDao as dao.SponsorCategoryStore
   override fun locationProviderHolder(): app.db.LocationProviderHolder = locationProviderHolderDao as app.db.LocationProviderHolder
   override fun apiProviderHolder(): app.db.ApiProviderHolder = apiProviderHolderDao as app.db.ApiProviderHolder
   override fun sessionUploader(): app.db.SessionUploader = sessionUploaderDao as app.db.SessionUploader
   override fun serviceBundle(): app.db.ServiceBundle = serviceBundleDao as app.db.ServiceBundle
   override fun lazyScope(): app.db.LazyScope = lazyScopeDao as app.db.LazyScope
   override fun resultScope(): app.db.ResultScope = resultScopeDao as app.db.ResultScope
   override fun gpsPingStore(): dao.GpsPingStore = gpsPingStoreDao as dao.GpsPingStore
   override fun actionHandler(): app.db.ActionHandler = actionHandlerDao as app.db.ActionHandler
   override fun observer(): app.db.Observer = observerDao as app.db.Observer
   override fun syncProviderHolder(): app.db.SyncProviderHolder = syncProviderHolderDao as app.db.SyncProviderHolder
   override fun weatherForecastLoader(): app.db.WeatherForecastLoader = weatherForecastLoaderDao as app.db.WeatherForecastLoader
   override fun cheerMessageStore(): dao.CheerMessageStore = cheerMessageStoreDao as dao.CheerMessageStore
   override fun sessionScope(): app.db.SessionScope = sessionScopeDao as app.db.SessionScope
   override fun messageRemoteKeyStore(): dao.MessageRemoteKeyStore = messageRemoteKeyStoreDao as dao.MessageRemoteKeyStore
   override fun anonymousSettingsStore(): dao.AnonymousSettingsStore = anonymousSettingsStoreDao as dao.AnonymousSettingsStore
}
