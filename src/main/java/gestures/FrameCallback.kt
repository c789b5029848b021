@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package gestures

import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.MotionDurationScale
import kotlinx.coroutines.CoroutineScope

/**
 * The frame callback of the infinite transition's frame loop (merged coroutine task 26 of androidx.lifecycle.c1_2):
 * on each frame it restarts the transition's clock when no start time is set or the motion duration scale
 * changed, then skips every animation to its end when the scale is 0, otherwise runs the transition at the
 * scaled play time. A time in [override] (tooling's State<Long>) is used instead of the frame time.
 * The transition's start time, animations and onFrame are private to animation-core and have no public API, so
 * they are reached by reflection (as the compiled library's own lambda reached them through its accessors).
 */
class FrameCallback(
    @JvmField val override: MutableState<Any?>,
    @JvmField val transition: InfiniteTransition,
    @JvmField val durationScale: kotlin.jvm.internal.v,
    @JvmField val scope: CoroutineScope,
) : Function1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? {
        val frameTime = frameTimeNanos as Long
        @Suppress("UNCHECKED_CAST")
        val currentTime = (override.value as State<Long>?)?.value ?: frameTime
        val scale = scope.coroutineContext[MotionDurationScale]?.scaleFactor ?: 1f
        if (startTimeField.getLong(transition) == androidx.compose.animation.core.AnimationConstants.UnspecifiedTime || durationScale.a != scale) {
            startTimeField.setLong(transition, frameTime)
            transition.animations.forEach { it.reset() }
            durationScale.a = scale
        }
        if (durationScale.a == 0f) {
            transition.animations.forEach { it.skipToEnd() }
        } else {
            val playTime = ((currentTime - startTimeField.getLong(transition)) / durationScale.a).toLong()
            onFrameMethod.invoke(transition, playTime)
        }
        return Unit
    }

    private companion object {
        val startTimeField = InfiniteTransition::class.java.getDeclaredField("startTimeNanos").apply { isAccessible = true }
        val onFrameMethod = InfiniteTransition::class.java.getDeclaredMethod("onFrame", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }
    }
}
