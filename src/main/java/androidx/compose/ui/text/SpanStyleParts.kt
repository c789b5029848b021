// More R8 member names of the library's SpanStyle, FontStyle and FontSynthesis (compose ui-text), as the app's copy
// of foundation's textFieldMinSize (androidx.compose.foundation.text.selection.r1_2 kind 16) and the paragraph
// font-span copy (app.lambda.DispatchLambda kind 6) read them: a span style's d is its font style, e its font
// synthesis and f its font family; a font style's and a font synthesis's a is its int value. (SpanStyle's b and c
// are in TextStyleParts.kt.)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/** fontStyle */
val SpanStyle.d: FontStyle? get() = fontStyle

/** fontSynthesis */
val SpanStyle.e: FontSynthesis? get() = fontSynthesis

/** fontFamily */
val SpanStyle.f: FontFamily? get() = fontFamily

/** value */
val FontStyle.a: Int get() = value

/** value (internal in the library) */
val FontSynthesis.a: Int get() = value
