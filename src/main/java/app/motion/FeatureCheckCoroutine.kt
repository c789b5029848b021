package app.motion

import animation.LambdaDispatcher
import androidx.lifecycle.LiveDataScope
import app.frames.FrameClocks
import app.supabase.LoggingDefaults
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.auth.resolveAccessToken
import io.github.jan.supabase.realtime.realtime
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import nu.veldezo.event_core.global.Feature

class FeatureCheckCoroutine(private val kind: Int) {

    // Waits for one frame after another on the current context's frame clock while the scope is active.
    suspend fun runLoop(scope: CoroutineScope) {
        // The loop ends only when the passed scope is cancelled, but the frame clock is looked up
        // again on each pass from the caller's own context.
        while (scope.coroutineContext.isActive) {
            FrameClocks.clockOf(coroutineContext).awaitFrame(LambdaDispatcher(22))
        }
    }

    // supabase-kt realtime's default access token (Realtime.Config.accessToken): the realtime plugin's token, without
    // falling back to the API key.
    @OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)
    suspend fun checkApiKey(logging: LoggingDefaults): Any? {
        val client = logging as SupabaseClient
        return client.resolveAccessToken(client.realtime, false)
    }

    suspend fun emitRecapAndTracx(collector: LiveDataScope<Boolean>) {
        // Both flags must be on, and TRACX_PLUS is not checked when RECAP_VIDEO is off.
        val enabled = Feature.RECAP_VIDEO.isEnabled() && Feature.TRACX_PLUS.isEnabled()
        collector.emit(enabled)
    }

    suspend fun emitTracx(collector: LiveDataScope<Boolean>) {
        val enabled = Feature.TRACX_PLUS.isEnabled()
        collector.emit(enabled)
    }
}
