package entity

/*
 * The row types of the event database under the names app.generated.SwitchLambda's insert kinds
 * give them (each the entity of the DAO named beside it in dao/DaoNames.kt).
 */
typealias EntryEntity = app.event.model.RaceRequest // anonymous_settings
typealias MessageEntity = app.event.model.CheerMessageEntity // cheer_message
typealias RecordEntity = app.event.model.EventFilter // event_filter
typealias ItemEntity = app.event.model.FavouriteEvents // favourite_events_cache
typealias SnapshotEntity = nu.veldezo.event_core.data.model.GpsPingEntity // gps_ping
typealias DocumentEntity = nu.veldezo.event_core.data.model.Timeline // timeline
