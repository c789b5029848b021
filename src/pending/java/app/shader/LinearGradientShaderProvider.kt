/*
 * Makes a CLAMP linear gradient that runs along either the x or the y extent of the requested
 * bounds. Equality, hashing and text use array contents rather than array identity.
 */
package app.shader

import android.graphics.LinearGradient
import android.graphics.Shader
import app.analytics.ValueMap
import com.patrykandpatrick.vico.core.common.DrawingContext as ChartDrawingContextWrapper
import java.util.Objects

/**
 * Shader provider for linear gradients.
 */
class LinearGradientShaderProvider(
    val colors: IntArray,
    val positions: FloatArray?,
    val isHorizontal: Boolean
) : ValueMap(2) {
    /**
     * The key joins the toString text with the bounds, so providers with equal colors, positions
     * and orientation produce the same key for the same bounds.
     */
    override fun keyOf(x0: Float, y0: Float, x1: Float, y1: Float) = "${this@LinearGradientShaderProvider}$x0,$y0,$x1,$y1"

    override fun createShader(context: ChartDrawingContextWrapper, x0: Float, y0: Float, x1: Float, y1: Float): Shader {
        // A horizontal gradient runs from x0 to x1 along y0, and a vertical one from y0 to y1
        // along x0; CLAMP repeats the end colors beyond those points.
        return if (isHorizontal) {
            LinearGradient(x0, y0, x1, y0, colors, positions, Shader.TileMode.CLAMP)
        } else {
            LinearGradient(x0, y0, x0, y1, colors, positions, Shader.TileMode.CLAMP)
        }
    }

    override fun equals(other: Any?): Boolean {
        other as? LinearGradientShaderProvider ?: return false

        // contentEquals on the nullable positions arrays treats two null arrays as equal.
        return colors.contentEquals(other.colors) &&
                positions.contentEquals(other.positions) &&
                isHorizontal == other.isHorizontal
    }

    override fun hashCode() = Objects.hash(colors.contentHashCode(), positions.contentHashCode(), isHorizontal)

    /**
     * Colors print in hex without a prefix, for example 0xFFFF0000 prints as ffff0000.
     */
    override fun toString() = "LinearGradientShader(colors=${colors.joinToString(", ", "[", "]") { Integer.toHexString(it) }}, positions=${
        positions?.joinToString(", ", "[", "]")
    }, isHorizontal=$isHorizontal)"
}
