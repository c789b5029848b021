// R8 name androidx.compose.ui.text.m_2: the library's LinkAnnotation (Url or Clickable). Callers read its styles by
// R8's name a(), and the styles' four SpanStyles (style, focused, hovered, pressed) by a, b, c, d; a SpanStyle is
// merged with another by c(other). Callers import androidx.compose.ui.text.a/b/c/d.
@file:JvmName("LinkAnnotation_m_2")

package androidx.compose.ui.text

typealias m_2 = LinkAnnotation

/** styles */
fun LinkAnnotation.a(): TextLinkStyles? = styles

/** style */
val TextLinkStyles.a: SpanStyle? get() = style

/** focusedStyle */
val TextLinkStyles.b: SpanStyle? get() = focusedStyle

/** hoveredStyle */
val TextLinkStyles.c: SpanStyle? get() = hoveredStyle

/** pressedStyle */
val TextLinkStyles.d: SpanStyle? get() = pressedStyle

/** merge(other): other's set values win */
fun SpanStyle.c(other: SpanStyle?): SpanStyle = merge(other)
