package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.MotionDurationScale
import animation.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Written from its caller; no library class was found for it. The DisposableEffect block of the app's
 * animation.Transition while it runs (its caller builds kind 13 with the remembered coroutine scope and the
 * transition): it launches the frame loop, as compose's Transition.animateTo does, and its onDispose does nothing.
 * Each frame gives the play time since the first frame (divided by the motion duration scale) to
 * Transition.seekTo; a scale of 0 makes the animations jump to their ends.
 */
class DisposableEffectBlock(
    @JvmField val kind: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val transition: Transition,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            val durationScale = coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
            var startNanos = Long.MIN_VALUE
            while (isActive) {
                withFrameNanos { frameNanos ->
                    if (startNanos == Long.MIN_VALUE || transition.startTimeNanos.longValue == Long.MIN_VALUE) {
                        startNanos = frameNanos
                    }
                    val playTime = if (durationScale == 0f) 0L else ((frameNanos - startNanos) / durationScale).toLong()
                    if (transition.parentTransition == null) transition.playTimeNanos.longValue = playTime
                    transition.seekTo(durationScale == 0f, playTime)
                }
            }
        }
        return effectScope.onDispose { }
    }
}
