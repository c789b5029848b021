package dao

/*
 * The event database's DAOs under the names the R8-merged query bodies give them; Room's
 * implementation of each is the app.db class named here (the table it serves in brackets).
 */

typealias ArticleDao = app.db.LazyScope // article
typealias ContactInfoDao = app.db.TableScope // contact_info
typealias EventsOverviewDao = app.db.ApiProviderHolder // events_overview
typealias GpsPingDao = app.db.SessionScope // gps_ping
typealias MessageDao = app.db.EntityScope // cheer_message
typealias NotificationsDao = app.db.ItemScope // notifications_cache
typealias RaceElevationDao = app.db.EntryScope // race_elevation
