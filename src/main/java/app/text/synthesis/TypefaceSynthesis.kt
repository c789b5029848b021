@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text.synthesis

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.synthesizeTypeface

/** Compose UI's font synthesis (fake bold/italic) of a loaded typeface, as the app's font loading calls it. */
object TypefaceSynthesis {
    @JvmStatic
    fun apply(synthesis: FontSynthesis, typeface: Any, font: Font, weight: FontWeight, style: FontStyle): Any =
        synthesis.synthesizeTypeface(typeface, font, weight, style)
}
