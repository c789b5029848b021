package androidx.compose.material

import app.compose.bridge.ColorTokens
import drawing.CanvasScope
import androidx.core.math.MathUtils
import androidx.compose.ui.unit.Density
import metrics.Dimension
import androidx.compose.ui.unit.IntOffset
import app.generated.ValueHolder

/**
 * Reads state.value and turns it into an offset or a draw call; type picks the branch, and
 * state.value must match it or the cast throws.
 */
class StateOffsetLambda(
    val state: ValueHolder,
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (type) {
            0 -> {
                // If roundToPx gives 16, packed is 16 shl 32 = 68719476736, which puts x at 16 and
                // y at 0.
                val density = p as Density
                val dimension = state.value as Dimension
                // x goes into the high 32 bits, y into the low 32 bits
                val packed = (density.roundToPx(dimension.value).toLong() shl 32) or (0L and 4294967295L)
                return IntOffset(packed)
            }
            1 -> {
                val drawScope = p as CanvasScope
                val color = (state.value as ColorTokens).value
                // An unspecified colour draws nothing.
                if (!ColorTokens.matches(color, ColorTokens.UNSPECIFIED)) {
                    CanvasScope.fillRect(drawScope, color, 0L, 0.0f, null, 126)
                }
                return Unit
            }
            2 -> {
                // Types 2 to 5 all return a new IntOffset with the stored packed value unchanged.
                val entry = state.value as IntOffset
                return IntOffset(entry.packedValue)
            }
            3 -> {
                val entry = state.value as IntOffset
                return IntOffset(entry.packedValue)
            }
            4 -> {
                val entry = state.value as IntOffset
                return IntOffset(entry.packedValue)
            }
            5 -> {
                val entry = state.value as IntOffset
                return IntOffset(entry.packedValue)
            }
            else -> {
                val offsetValue = state.value as Number
                val rounded = MathUtils.roundToInt(offsetValue.toFloat())
                // Only y is set, and x stays 0; the mask stops a negative y from sign-extending
                // into x, so -3 becomes 0xFFFFFFFD in the low half.
                val packed = (0L shl 32) or (rounded.toLong() and 4294967295L)
                return IntOffset(packed)
            }
        }
    }
}
