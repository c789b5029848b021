// R8 name `app.realtime.g0_2`: supabase-kt realtime's RealtimeChannel, as app.coroutine.TableSyncLoader (the initial
// fetch of the channel's list data flow, library code R8 inlined into the app) holds it. A type only.
package app.realtime

typealias g0_2 = io.github.jan.supabase.realtime.RealtimeChannel
