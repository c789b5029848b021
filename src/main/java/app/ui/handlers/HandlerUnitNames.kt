@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.handlers

/** Dp.compareTo on two raw dp values, as MultiLambda calls it (DpValue.compare). */
fun androidx.compose.ui.unit.Dp.Companion.compare(a: Float, b: Float): Int = a.compareTo(b)

/** Density.toPx of a raw dp value (the unboxed Dp MultiLambda reads from its states). */
fun androidx.compose.ui.unit.Density.toPx(dp: Float): Float = dp * density

/** TypefaceResult.cacheable, by the getter name the decompiled code calls. */
internal fun androidx.compose.ui.text.font.TypefaceResult.isCacheable(): Boolean = cacheable

/** TypefaceRequest.fontSynthesis, by the short name MultiLambda reads. */
internal val androidx.compose.ui.text.font.TypefaceRequest.synthesis: androidx.compose.ui.text.font.FontSynthesis
    get() = fontSynthesis
