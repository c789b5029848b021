package app.textlayout

/**
 * Declared nowhere in the sources: the density and font scale a text layout was made with (Compose's
 * InlineDensity), compared by value; [Unspecified] before any density is set.
 */
data class DensitySize(val density: Float, val fontScale: Float) {
    companion object {
        val Unspecified = DensitySize(Float.NaN, Float.NaN)
    }
}
