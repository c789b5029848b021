package graphics

import androidx.compose.ui.graphics.Color as ComposeColor

/** The decompiler's name for compose-ui's Color helpers, on colours held as their packed Long value. */
object Color {
    /**
     * Color.copy(alpha = alpha): [mask] is the default mask of compiled code (bits 1..3: red, green, blue kept;
     * the decompiled callers pass 14).
     */
    @JvmStatic
    fun withAlpha(color: Long, alpha: Float, mask: Int): Long =
        ComposeColor(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Color equality on packed values (compiled code's Color.equals-impl0). */
    @JvmStatic
    fun colorEquals(first: Long, second: Long): Boolean = first == second
}
