// R8 name `ft.a_2`: supabase-kt postgrest's PostgrestResult, as app.coroutine.TableSyncLoader reads it. A type only
// (its R8 member names are in app/coroutine/TableSyncNames.kt).
package ft

typealias a_2 = io.github.jan.supabase.postgrest.result.PostgrestResult
