// R8 name `ns.d_2`: supabase-kt's SupabaseClient (the DI graph passes the app's client, binding 41).
package ns

typealias d_2 = io.github.jan.supabase.SupabaseClient
