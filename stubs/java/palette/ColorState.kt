// Stand-in: part of the gradient slider library the weather score card uses (its classes appear under renamed names;
// the library is served by no registry here), written from the card's calls as plain Compose code.
package palette

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.compose.bridge.ColorProvider

/**
 * Written from its caller (the weather score slider's colours, app.weather.forecast.WeatherScoreContent): one colour of
 * the slider, a plain colour and/or a brush; where a brush is given it paints, else the colour. The third argument is
 * the call's defaults mask: bit 0 = no colour given (unspecified), bit 1 = no brush given. Java reads the packed colour.
 */
class ColorState(color: Long, provider: ColorProvider?, defaults: Int) {
    @JvmField
    val color: Long = if (defaults and 1 != 0) Color.Unspecified.value.toLong() else color

    @JvmField
    val provider: ColorProvider? = if (defaults and 2 != 0) null else provider

    /** What this part is painted with: the provider's brush, else the colour. */
    val brush: Brush get() = provider?.brush ?: SolidColor(Color(color.toULong()))
}
