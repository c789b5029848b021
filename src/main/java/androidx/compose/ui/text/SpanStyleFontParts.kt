// R8 member names of the library's SpanStyle font attributes, as the paragraph font-span copy
// (app.lambda.DispatchLambda kind 6) reads them: f the font family, d the font style, e the font synthesis
// (b and c: TextStyleParts.kt).
package androidx.compose.ui.text

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

/** fontFamily */
val SpanStyle.f: FontFamily? get() = fontFamily

/** fontStyle */
val SpanStyle.d: FontStyle? get() = fontStyle

/** fontSynthesis */
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
