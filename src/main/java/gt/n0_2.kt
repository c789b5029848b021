// R8 name gt.n0_2 of supabase-kt's realtime plugin (RealtimeImpl, used through its public interface Realtime:
// status, setAuth, disconnect, logger), as the GPS ping repository looks it up and EventFlowHandler kind 8
// (the session-status collector of RealtimeImpl.init) drives it.
package gt

typealias n0_2 = io.github.jan.supabase.realtime.Realtime
