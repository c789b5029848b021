package ui.density

/**
 * Dp equality as the decompiled border drawing compares a stroke width with Dp.Hairline (0): two dp values
 * are equal when their floats are (Dp.equals).
 */
object FloatCompare {
    @JvmStatic
    fun nearlyEquals(a: Float, b: Float): Boolean = a.compareTo(b) == 0
}
