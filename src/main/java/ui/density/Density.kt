package ui.density

import androidx.compose.ui.unit.TextUnit

/**
 * Declared nowhere in the sources: the density that the decompiled DensityWithConverter implements, Compose's
 * Density in the form R8 left it: its font-scaling members TextUnit.toDp() and Dp.toSp() appear as toPx(sp)
 * (the Dp value of an Sp size) and toSp(px) (the Sp size of a Dp value). Those forms clash on the JVM with
 * Compose's own Density members, so this interface stands alone.
 */
interface Density {
    val density: Float
    val fontScale: Float

    /** The Dp value of the Sp size [sp]. */
    fun toPx(sp: TextUnit): Float

    /** The Sp size of the Dp value [px]. */
    fun toSp(px: Float): TextUnit
}
