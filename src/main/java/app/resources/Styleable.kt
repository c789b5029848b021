package app.resources

/**
 * The attribute set app.util.SharedUtils.getThemeDimensionPixels reads a text appearance's line height with (as
 * material's MaterialTextView does): index 4 (android:lineHeight) is preferred, index 2 (material's lineHeight) the
 * fallback. Written from its caller; no styleable of the generated R matched the indices, so the set is built here
 * (the two unread entries keep the indices).
 */
object Styleable {
    @JvmField
    val dimensionAttrs: IntArray = intArrayOf(
        android.R.attr.textSize,
        android.R.attr.letterSpacing,
        com.google.android.material.R.attr.lineHeight,
        android.R.attr.textAppearance,
        android.R.attr.lineHeight,
    )
}
