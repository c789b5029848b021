@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.overscroll

import androidx.compose.ui.node.k_2
import androidx.compose.ui.node.l_2
import app.generated.c1_2
import kotlin.math.abs
import kotlin.math.pow
import ui.density.p_2
import n4.a_2
import n4.i_2
import ty.C
import xv.e

/**
 * Nothing is consumed while spec.animatable.e() is true, while inactive, or for any source other
 * than 1; otherwise deltas move the overscroll and content offsets.
 */
class StretchOverscrollNode(
    private var enabled: Boolean,
    private var contentProvider: xv.a_2,
    var spec: CaptureSession,
    private var threshold: Float,
) : k_2(), a_2 {

    private var active = true

    val scrollConnection = i_2(this, null)

    private val contentOffset = c1_2(0f)

    private val overscrollOffset = c1_2(0f)

    /**
     * Before the child scrolls, only a negative y delta is taken, so a positive delta reaches the
     * child first.
     */
    override fun N(source: Int, available: Long): Long {
        // Skip scroll while animating, when inactive, or for other scroll sources
        if (spec.animatable.e() || !active || source != 1) return 0

        // Only negative vertical deltas are consumed here
        val isPullingDown = Float.fromBits((available and 0xffffffffL).toInt()) < 0

        // Apply overscroll offset
        return if (isPullingDown) applyStretch(available) else 0
    }

    /**
     * After the child scrolls, the leftover delta is applied and a new animation toward the
     * threshold is launched on every call.
     */
    override fun m0(source: Int, consumed: Long, available: Long): Long {
        // Skip scroll while animating, when inactive, or for other scroll sources
        if (spec.animatable.e() || !active || source != 1) return 0

        // Apply overscroll offset
        val consumedByOverscroll = applyStretch(available)

        // Animate the content towards the threshold
        I0().C {
            spec.animatable.c(1.0f)

            // Checked only after the animation call returns, so the offsets are snapped to the
            // threshold only if still active.
            if (active) {
                setOverscrollOffset(thresholdPx().toFloat())
                setContentOffset(thresholdPx().toFloat())
            }
        }

        return consumedByOverscroll
    }

    override suspend fun E0(velocity: Long): p_2 {
        val consumedVelocity = p_2.c(velocity)

        // The velocity is repacked with x = 0, so only y is ever reported as consumed.
        val settledVelocity = settleOffset(consumedVelocity)

        return p_2(com.bumptech.glide.d_2.e(0f, settledVelocity))
    }

    override fun M0() {
        U0(scrollConnection)

        // Animate the content towards the threshold
        I0().C {
            animateRelease(this@StretchOverscrollNode)
        }

        // Starts at the threshold when enabled and at 0 otherwise, matching where applyStretch
        // leaves it.
        setContentOffset(if (enabled) thresholdPx().toFloat() else 0f)
    }

    private fun thresholdPx() = l_2.v(this).z.p0(threshold)

    /**
     * When enabled, offsets are untouched and the result is 0. Example: overscroll 10 and delta
     * -15 clip to 0, so -10 is consumed.
     */
    private fun applyStretch(available: Long): Long {
        var consumedOffset = 0f
        if (!enabled) {
            // Increase our overscroll offset by the available amount,
            // clipped at 0
            val currentOverscroll =
                (overscrollOffset.h() + Float.fromBits((available and 0xffffffffL).toInt())).coerceAtLeast(0f)

            // Use the clipped value minus the previous value, since
            // we are only interested in how much was consumed
            consumedOffset = currentOverscroll - overscrollOffset.h()

            // Update the overscroll offset
            setOverscrollOffset(currentOverscroll)

            // Increase our content offset by half of the overscroll amount
            // up to the threshold, beyond that the increase is damped
            val contentOffset = if (overscrollOffset.h() * 0.5f <= thresholdPx()) {
                // Full impact up to the threshold
                overscrollOffset.h() * 0.5f
            } else {
                // Damped impact beyond the threshold
                val y = (abs(overscrollOffset.h() * 0.5f / thresholdPx()) - 1.0f).coerceIn(0f, 2f)
                // y is clamped to 0..2, so tension is 0..1 and content never exceeds 2 ×
                // threshold. Example: threshold 100, overscroll 300 gives y 0.5, tension 0.4375,
                // content 143.75.
                val tension = y - (y.toDouble().pow(2.0)).toFloat() / 4
                tension * thresholdPx() + thresholdPx()
            }

            // Update the content offset to reflect the overscroll amount
            setContentOffset(contentOffset)
        }
        // Packed offset with x = 0 and y = consumed amount
        return (0f.toRawBits().toLong() shl 32) or (consumedOffset.toRawBits().toLong() and 0xffffffffL)
    }

    private suspend fun settleOffset(velocity: Float): Float {
        var consumedVelocity = velocity
        if (enabled) return 0f

        // contentProvider runs only once the content has passed the threshold, which means
        // overscroll is above 2 × threshold.
        if (overscrollOffset.h() * 0.5f > thresholdPx()) {
            contentProvider.e()
        }

        // Drop the velocity if there is no overscroll or it is negative
        if (overscrollOffset.h() == 0f || consumedVelocity < 0) consumedVelocity = 0f

        // Animate the offset back to 0
        animateOffsetReset()

        // Reset the overscroll offset
        setOverscrollOffset(0f)

        return consumedVelocity
    }

    /**
     * The finally block zeroes both offsets even if the animation is cancelled.
     */
    private suspend fun animateOffsetReset() {
        try {
            spec.animatable.c(0.0f)
        } finally {
            setOverscrollOffset(0f)
            setContentOffset(0f)
        }
    }

    override fun J0(): Boolean = false

    private fun setOverscrollOffset(f: Float) {
        overscrollOffset.i(f)
    }

    private fun setContentOffset(f: Float) {
        contentOffset.i(f)
    }

    companion object {
        private suspend fun animateRelease(node: StretchOverscrollNode) {
            try {
                node.spec.animatable.c(1.0f)
            } finally {
                if (node.n) {
                    node.setOverscrollOffset(node.thresholdPx().toFloat())
                    node.setContentOffset(node.thresholdPx().toFloat())
                }
            }
        }
    }
}
