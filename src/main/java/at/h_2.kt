// R8 name `at.h_2`: supabase-kt's Postgrest plugin, as app.coroutine.TableSyncLoader holds it. A type only.
package at

typealias h_2 = io.github.jan.supabase.postgrest.Postgrest
