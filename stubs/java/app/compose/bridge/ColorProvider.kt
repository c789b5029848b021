// Stand-in: part of the gradient slider library the weather score card uses (its classes appear under renamed names;
// the library is served by no registry here), written from the card's calls as plain Compose code.
package app.compose.bridge

import androidx.compose.ui.graphics.Brush

/**
 * Written from its caller (the weather score slider, app.weather.forecast.WeatherScoreContent): the brush a part of the
 * slider (track, border) is painted with, where a plain colour is not enough (a gradient).
 */
class ColorProvider(val brush: Brush)
