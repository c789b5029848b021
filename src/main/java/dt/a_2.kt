// R8 name `dt.a_2`: supabase-kt postgrest's FilterOperation (column, operator, value), as app.coroutine.TableSyncLoader
// reads its filter. A type only (its R8 member names are in app/coroutine/TableSyncNames.kt).
package dt

typealias a_2 = io.github.jan.supabase.postgrest.query.filter.FilterOperation
