/*
 * Draws a circular progress spinner into a draw scope: first a full background ring in color, then
 * a gradient arc of sweepAngle that starts at the angle given by the rotation state, plus a round
 * dot at the arc's end when sweepAngle is above zero. The arc is a square inset by half of
 * stroke.b and sized from the scope's width, packed into Longs by packFloats. The gradient runs
 * between the two points on the circle where the arc starts and ends.
 */
package app.ui.compose

import androidx.compose.runtime.State
import d4.Y
import d4.b
import d4.d0
import d4.g
import d4.j0
import d4.p
import d4.r0
import d4.t
import d4.y
import ci.w
import b4.invoke
import kotlin.math.cos
import kotlin.math.sin

/**
 * Puts first's raw bits in the high 32 bits and second's in the low 32. The mask stops sign
 * extension of a negative second value. For example, (1f, 2f) gives 0x3F80000040000000.
 */
private fun packFloats(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

class SpinnerArcDrawer(
    @JvmField val color: Long,
    @JvmField val stroke: d4.g_2,
    @JvmField val sweepAngle: Float,
    @JvmField val arcGradientStartColor: Long,
    @JvmField val arcGradientEndColor: Long,
    rotation: androidx.compose.runtime.State<Float>,
) : xv.k_2 {

    @JvmField
    val rotation: State<Any?> = rotation

    override fun invoke(o: Any?): Any {
        val drawScope = o as d4.d_2
        val xPadding = stroke.b / 2f
        // Only the high (width) half of g() sets the arc size, so the arc is square. For example,
        // a width of 100 with stroke.b = 10 gives an inset of 5 and an arc size of 90.
        val width = Float.fromBits((drawScope.g() shr 32).toInt()) - 2f * xPadding
        val topLeftOffset = packFloats(xPadding, xPadding)
        val sizeArc = packFloats(width, width)

        // Background ring
        d4.d_2.d0(drawScope, color, 270f, 360f, topLeftOffset, sizeArc, 0f, stroke, 832)

        val rotationDegrees = (rotation.value as Number).toFloat() + 270f
        val ovalRadius = width / 2f
        val ovalCenterX = Float.fromBits((drawScope.g() shr 32).toInt()) / 2f
        val ovalCenterY = Float.fromBits((drawScope.g() and 0xffffffffL).toInt()) / 2f

        val center = drawScope.r0()
        val drawContext = drawScope.j0()
        val previousSize = drawContext.y()
        drawContext.t().g()
        try {
            (drawContext.b as ci.j_2).w(-90f, center)

            // With the 270 added above, the start angle is rotation + 360. For example, a rotation
            // of 0 puts the gradient start at angle 0 on the circle.
            val startAngle = rotationDegrees + 90
            val startRadians = Math.toRadians(startAngle.toDouble())
            val endRadians = Math.toRadians((startAngle + sweepAngle).toDouble())

            val gradientStartX = cos(startRadians).toFloat() * ovalRadius + ovalCenterX
            val gradientStartY = sin(startRadians).toFloat() * ovalRadius + ovalCenterY
            val gradientEndX = cos(endRadians).toFloat() * ovalRadius + ovalCenterX
            val gradientEndY = ovalRadius * sin(endRadians).toFloat() + ovalCenterY
            val gradientEnd = packFloats(gradientEndX, gradientEndY)

            val colors = ff.s_2.D(b4.y_2(arcGradientStartColor), b4.y_2(arcGradientEndColor))
            val linearGradient = b4.n0_2(colors, null, packFloats(gradientStartX, gradientStartY), gradientEnd)

            drawScope.p(
                linearGradient,
                startAngle,
                sweepAngle,
                topLeftOffset,
                sizeArc,
                d4.g_2(stroke.b, 0f, 0, 0, 26)
            )

            // The dot has radius xPadding and is centered on gradientEnd in the end color. A sweep
            // of 0 draws no dot.
            if (sweepAngle > 0f) {
                d4.d_2.Y(drawScope, arcGradientEndColor, xPadding, gradientEnd, 0f, null, 120)
            }
        } finally {
            // Runs even if drawing throws, handing back previousSize, which was read before the
            // try.
            w3.a_2.t(drawContext, previousSize)
        }
        return Unit
    }
}
