package frames

import app.motion.ZeroAnimatable

/**
 * A frame callback (MonotonicFrameClock.withFrame) whose [kind] picks the body. Written from its caller; no library
 * class was found for it. Only kind 14 is called (app.motion.ZeroAnimatable.animateToZero, the last frame): the
 * value left over is handed to the consumer at once and the value becomes zero.
 */
class FrameLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(frameTime: Long) {
        when (kind) {
            14 -> {
                val state = first as ZeroAnimatable
                val remaining = state.value
                state.value = 0f
                (second as (Float) -> Any?).invoke(remaining)
            }
            else -> throw IllegalStateException("FrameLambda kind $kind is not written")
        }
    }
}
