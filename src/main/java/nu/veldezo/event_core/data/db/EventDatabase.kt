/*
 * Declares the database's 30 DAO accessors as abstract functions on top of
 * app.database.AppDatabase, so a subclass has to build every DAO. Callers take a DAO from the
 * database instance and run their queries through it. The class itself holds no state.
 * cheerMessageDao is the only concrete member and just forwards to messageDao, so both names
 * return whatever messageDao returns. In EventDatabase_Impl that is the same lazily created
 * instance.
 */
package nu.veldezo.event_core.data.db

import app.db.ActionDao
import app.db.ArticleDao
import app.db.ContactInfoDao
import app.db.EventDao
import app.db.EventDetailsDao
import app.db.EventFilterDao
import app.db.EventSessionDao
import app.db.GpsPingDao
import app.db.GpsSessionDao
import app.db.LivePassingDao
import app.db.MessageDao
import app.db.MessageRemoteKeysDao
import app.db.NotificationDao
import app.db.ParticipantDao
import app.db.ParticipantNotificationDao
import app.db.ParticipantStateDao
import app.db.ParticipantStorageDao
import app.db.PolylineDao
import app.db.RaceDao
import app.db.RaceLocationDao
import app.db.RankingCategoryDao
import app.db.RankingDao
import app.db.RankingOverallDao
import app.db.ResultDao
import app.db.ShortcutDao
import app.db.SponsorDao
import app.db.TimelineDao
import app.db.TimetableDao
import app.db.TimingDao
import app.db.WeatherForecastDao

/**
 * EventDatabase_Impl overrides each accessor with a cast of a lazy field. An accessor added here
 * needs a matching field and override there, or the non-abstract subclass no longer compiles.
 */
abstract class EventDatabase : app.database.AppDatabase() {

   abstract fun participantDao(): ParticipantDao
   abstract fun raceDao(): RaceDao
   abstract fun resultDao(): ResultDao
   abstract fun rankingDao(): RankingDao
   abstract fun timingDao(): TimingDao
   abstract fun messageRemoteKeysDao(): MessageRemoteKeysDao
   abstract fun raceLocationDao(): RaceLocationDao
   abstract fun eventFilterDao(): EventFilterDao
   abstract fun eventDetailsDao(): EventDetailsDao
   abstract fun contactInfoDao(): ContactInfoDao
   abstract fun eventDao(): EventDao
   abstract fun articleDao(): ArticleDao
   abstract fun timetableDao(): TimetableDao

   abstract fun participantStateDao(): ParticipantStateDao
   abstract fun gpsPingDao(): GpsPingDao
   abstract fun actionDao(): ActionDao

   abstract fun gpsSessionDao(): GpsSessionDao
   abstract fun participantStorageDao(): ParticipantStorageDao
   abstract fun weatherForecastDao(): WeatherForecastDao
   abstract fun livePassingDao(): LivePassingDao

   abstract fun notificationDao(): NotificationDao
   /**
    * This is also the function behind cheerMessageDao below, so changing its return type changes
    * that accessor too.
    */
   abstract fun messageDao(): MessageDao
   abstract fun polylineDao(): PolylineDao
   abstract fun shortcutDao(): ShortcutDao
   abstract fun sponsorDao(): SponsorDao

   abstract fun participantNotificationDao(): ParticipantNotificationDao

   abstract fun timelineDao(): TimelineDao
   abstract fun rankingCategoryDao(): RankingCategoryDao
   abstract fun rankingOverallDao(): RankingOverallDao

   abstract fun eventSessionDao(): EventSessionDao

   /** The cheer message DAO, under the name the message paging reads it by. */
   fun cheerMessageDao(): MessageDao = messageDao()
}
