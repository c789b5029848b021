package store

/** The event store of Google's data transport runtime, under the name profile.setup.DispatchingCallback uses. */
typealias EventDatabase = com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
