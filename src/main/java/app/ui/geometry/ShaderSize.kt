package app.ui.geometry

/**
 * The size a shader was created for, packed (width high, height low 32 bits, as floats). Written from its caller
 * (app.ui.compose3.StyledTextPaint); no library class was found for it.
 */
class ShaderSize(@JvmField val packedValue: Long) {
    companion object {
        /** Size equality of two packed sizes. */
        @JvmStatic
        fun equalsPacked(a: Long, b: Long): Boolean = a == b
    }
}
