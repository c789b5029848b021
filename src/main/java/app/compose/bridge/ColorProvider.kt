package app.compose.bridge

import androidx.compose.ui.graphics.Brush

/**
 * Written from its caller (the weather score slider, app.weather.forecast.WeatherScoreContent): the brush a part of the
 * slider (track, border) is painted with, where a plain colour is not enough (a gradient).
 */
class ColorProvider(val brush: Brush)
