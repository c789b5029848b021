/*
 * Holds a float and, on animateToZero, runs frames from the context's frame clock until value is
 * within 0.01 of zero, with the context's MotionDurationScale defaulting to 1. isAnimating rejects
 * overlapping calls, and the finally block restores the frame time and velocity so each call
 * starts fresh.
 */
package app.motion

import animation.AnimationUtils
import animation.FloatVector
import animation.SpecFactory
import animation.VectorizedSpec
import app.ui.handlers.MultiLambda
import checks.Errors
import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import androidx.compose.ui.MotionDurationScale
import scales.ScaleKeys
import state.Clocks

/**
 * Drives [value] back to zero, one frame at a time.
 */
public class ZeroAnimatable(factory: SpecFactory) {
    public val anim: VectorizedSpec
    public var value = 0f
    public var isAnimating = false
    public var lastFrameTime = Long.MIN_VALUE
    public var velocityVector = ZERO

    init {
        this.anim = factory.create(AnimationUtils.FLOAT_CONVERTER)
    }

    public suspend fun animateToZero(
        consumeDelta: androidx.compose.foundation.text.selection.d0_2,
        afterFrame: androidx.compose.material3.k1_2
    ) {
        // A second call while one is running goes to Errors.illegalState before any state changes.
        if (isAnimating) {
            Errors.illegalState("animateToZero called while previous animation is running")
        }
        val timescale = (coroutineContext[ScaleKeys.DURATION_SCALE] as MotionDurationScale?)?.scaleFactor() ?: 1f
        isAnimating = true
        try {
            // The loop stops once the magnitude drops below 0.01; with a zero scale it stops after
            // one frame.
            while (abs(value) >= 0.01f) {
                Clocks.frameClock(coroutineContext)
                    .withFrame(androidx.compose.material.c3_2(this, timescale, consumeDelta))
                afterFrame.invoke()

                // With a zero scale a single frame is enough.
                if (timescale == 0f) break
            }
            // A residue such as 0.005 gets one more frame through MultiLambda kind 14, followed by
            // afterFrame.
            if (abs(value) != 0f) {
                Clocks.frameClock(coroutineContext).withFrame(MultiLambda(14, this, consumeDelta))
                afterFrame.invoke()
            }
        } finally {
            // Runs even when a frame throws or the coroutine is cancelled, so the next call finds
            // the initial values again.
            lastFrameTime = Long.MIN_VALUE
            velocityVector = ZERO
            isAnimating = false
        }
    }

    /** The value not yet delivered, as app.ui.handlers.MultiLambda (kind 14) reads and clears it. */
    public var accumulated: Float
        get() = value
        set(v) {
            value = v
        }

    public companion object {
        public val ZERO = FloatVector(0.0f)
    }
}
