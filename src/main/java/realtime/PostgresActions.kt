package realtime

/** supabase-kt realtime's Postgres change actions and primary-key columns (PrimaryKey) under the decompiled names. */
typealias ChangeAction = io.github.jan.supabase.realtime.PostgresAction

typealias InsertAction = io.github.jan.supabase.realtime.PostgresAction.Insert

typealias UpdateAction = io.github.jan.supabase.realtime.PostgresAction.Update

typealias DeleteAction = io.github.jan.supabase.realtime.PostgresAction.Delete

typealias KeyColumn = io.github.jan.supabase.realtime.PrimaryKey<*>
