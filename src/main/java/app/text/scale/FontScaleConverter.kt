/*
 * Converts between sp and dp using a lookup table. It interpolates over two paired arrays, and the
 * reverse direction uses the same arrays swapped. Equality and hashing compare the contents of the
 * arrays.
 */
package app.text.scale

import app.text.math.interpolate
import java.util.Arrays

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : UnitConverter {

    init {
        // Both arrays must be non-empty and of equal length; for example, three sp points need
        // exactly three dp points.
        require((fromSpValues.size == toDpValues.size) && fromSpValues.isNotEmpty()) { "Array lengths must match and be nonzero" }
    }

    override fun convertSpToDp(sp: Float): Float =
        interpolate(sp, fromSpValues, toDpValues)

    override fun convertDpToSp(dp: Float): Float =
        interpolate(dp, toDpValues, fromSpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (other !is FontScaleConverter) return false
        return Arrays.equals(fromSpValues, other.fromSpValues) && Arrays.equals(toDpValues, other.toDpValues)
    }

    override fun hashCode(): Int {
        // Combines the content hashes of both arrays, so converters with equal tables hash
        // equally.
        val result = Arrays.hashCode(fromSpValues) * 31
        return Arrays.hashCode(toDpValues) + result
    }

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${Arrays.toString(fromSpValues)}, toDpValues=${Arrays.toString(toDpValues)}}"
}
