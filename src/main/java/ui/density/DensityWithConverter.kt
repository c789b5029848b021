/*
 * Implements Density by sending sp and pixel conversions through a UnitConverter instead of
 * scaling by fontScale; toPx rejects any non-sp TextUnit through check.
 */
package ui.density

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.text.scale.UnitConverter

internal data class DensityWithConverter internal constructor(
    override val density: Float,
    override val fontScale: Float,
    private val converter: UnitConverter,
) : Density {
    override fun toPx(sp: TextUnit): Float {
        check(sp.type == TextUnitType.Sp) { "Only Sp can convert to Px" }
        return converter.convertSpToDp(sp.value)
    }

    override fun toSp(px: Float): TextUnit = TextUnit(converter.convertDpToSp(px), TextUnitType.Sp)
}
