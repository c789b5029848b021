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
typealias ReplayDao = app.db.SyncProviderHolder // participant_passings

// The names app.generated.SwitchLambda's insert kinds (17 to 28) give these DAOs; its kinds follow
// the DAOs' table order (anonymous_settings, article, cheer_message, contact_info, event,
// event_filter, events_overview, favourite_events_cache, ...).
typealias EntryDao = app.db.ActionHandler // anonymous_settings
typealias BulkUpsertDao = app.db.DatabaseConverters // event (upsert)
typealias BulkInsertAdapter = app.db.EventInsertionAdapter
typealias BulkUpdateAdapter = app.db.EventRaceUpdateAdapter
typealias RecordDao = app.db.ServiceBundle // event_filter
typealias ItemDao = app.db.SessionUploader // favourite_events_cache
typealias SnapshotDao = app.db.SessionScope // gps_ping
typealias BatchDao = app.db.BatchScope // sponsor_category (list insert)
typealias DocumentDao = app.db.ConverterScope // timeline
