package androidx.compose.material

import androidx.compose.animation.core.AnimationVector1D
import app.motion.ZeroAnimatable
import kotlin.math.roundToLong

/**
 * R8 name androidx.compose.material.c3_2: the per-frame callback of app.motion.ZeroAnimatable.animateToZero (a copy
 * of foundation's UpdatableAnimationState; its frame lambda). Written from its caller; no library class stands
 * under this name. Each frame advances the spec by the elapsed time (divided by the duration scale; with a zero
 * scale the whole duration), hands the change of value to [consumeDelta] and keeps the new value and velocity.
 */
class c3_2(
    @JvmField val state: ZeroAnimatable,
    @JvmField val durationScale: Float,
    @JvmField val consumeDelta: (Float) -> Any?,
) : (Long) -> Unit {
    override fun invoke(frameTime: Long) {
        val s = state
        if (s.lastFrameTime == Long.MIN_VALUE) s.lastFrameTime = frameTime
        val current = AnimationVector1D(s.value)
        val playTime = if (durationScale == 0f) {
            s.anim.getDurationNanos(current, ZeroAnimatable.ZERO, s.velocityVector)
        } else {
            ((frameTime - s.lastFrameTime) / durationScale).roundToLong()
        }
        val newValue = s.anim.getValueFromNanos(playTime, current, ZeroAnimatable.ZERO, s.velocityVector).value
        s.velocityVector = s.anim.getVelocityFromNanos(playTime, current, ZeroAnimatable.ZERO, s.velocityVector)
        s.lastFrameTime = frameTime
        val delta = s.value - newValue
        s.value = newValue
        consumeDelta(delta)
    }
}
