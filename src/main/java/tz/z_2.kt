package tz

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * R8 name tz.z_2: compose-ui's gradient brushes (Brush.Companion), called by R8's names: c is the vertical
 * gradient of a colour list (the featured cards' two-colour overlay), a the linear gradient of colour stops
 * between two packed offsets (the cards call it from y = 0 to y = infinity, a vertical gradient).
 */
object z_2 {
    private fun unpack(packed: Long) = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))

    /** Brush.verticalGradient(colors) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(colors: List<*>): Brush = Brush.verticalGradient(colors as List<Color>)

    /** Brush.linearGradient(colorStops, start, end), the offsets packed */
    @JvmStatic
    fun a(colorStops: Array<Pair<Float, Color>>, start: Long, end: Long): Brush =
        Brush.linearGradient(*colorStops, start = unpack(start), end = unpack(end))
}
