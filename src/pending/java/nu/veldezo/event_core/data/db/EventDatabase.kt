package nu.veldezo.event_core.data.db

/**
 * Each abstract accessor below must be overridden by any concrete subclass; EventDatabase_Impl
 * serves every one from a lazily created instance, so repeated calls return the same object.
 */
abstract class EventDatabase : persistence.AppDatabase() {

   abstract fun participantRepository(): app.db.ParticipantRepository
   abstract fun raceRepository(): app.db.RaceRepository
   abstract fun resultScope(): app.db.ResultScope
   abstract fun rankingConverters(): app.db.RankingConverters
   abstract fun timingScope(): app.db.TimingScope
   abstract fun messageRemoteKeyStore(): dao.MessageRemoteKeyStore
   abstract fun locationProviderHolder(): app.db.LocationProviderHolder
   abstract fun serviceBundle(): app.db.ServiceBundle
   abstract fun apiProviderHolder(): app.db.ApiProviderHolder
   abstract fun contactInfoStore(): dao.ContactInfoStore
   abstract fun databaseConverters(): app.db.DatabaseConverters
   abstract fun lazyScope(): app.db.LazyScope
   abstract fun timelineProviderHolder(): app.db.TimelineProviderHolder

   abstract fun syncProviderHolder(): app.db.SyncProviderHolder
   abstract fun gpsPingStore(): dao.GpsPingStore
   abstract fun actionHandler(): app.db.ActionHandler

   abstract fun observer(): app.db.Observer
   abstract fun storageProviderHolder(): app.db.StorageProviderHolder
   abstract fun weatherForecastLoader(): app.db.WeatherForecastLoader
   abstract fun sessionScope(): app.db.SessionScope

   abstract fun poiStore(): dao.PoiStore
   abstract fun cheerMessageStore(): dao.CheerMessageStore
   abstract fun profileStore(): dao.ProfileStore
   abstract fun shortcutStore(): dao.ShortcutStore
   abstract fun sponsorCategoryStore(): dao.SponsorCategoryStore

   abstract fun notificationProviderHolder(): app.db.NotificationProviderHolder

   abstract fun articleStore(): dao.ArticleStore
   abstract fun eventFilterStore(): dao.EventFilterStore
   abstract fun anonymousSettingsStore(): dao.AnonymousSettingsStore

   abstract fun sessionUploader(): app.db.SessionUploader
}
