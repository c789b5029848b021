// R8 member names of the library's TextStyle, SpanStyle and ParagraphStyle (compose ui-text) as
// app.ui.compose.TextViewFactory reads them: a TextStyle's a is its span style and b its paragraph style; a span
// style's b is the font size and c the font weight; a paragraph style's a is the text alignment (TextAlign's int
// value: 3 Center, 6 End) and c the line height.
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** toSpanStyle() */
val TextStyle.a: SpanStyle get() = toSpanStyle()

/** toParagraphStyle() */
val TextStyle.b: ParagraphStyle get() = toParagraphStyle()

/** fontSize */
val SpanStyle.b: TextUnit get() = fontSize

/** fontWeight */
val SpanStyle.c: FontWeight? get() = fontWeight

/** textAlign, as its int value */
val ParagraphStyle.a: Int get() = textAlign.value

/** lineHeight */
val ParagraphStyle.c: TextUnit get() = lineHeight
