@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

// supabase-kt realtime's websocket and message under the decompiled names (MultiStepSuspendLambda kind 5, which sends
// a message on the websocket).
package realtime

typealias RealtimeSession = io.github.jan.supabase.realtime.websocket.RealtimeWebsocket

typealias RealtimeEvent = io.github.jan.supabase.realtime.RealtimeMessage
