// Stand-in: part of the gradient slider library the weather score card uses (its classes appear under renamed names;
// the library is served by no registry here), written from the card's calls as plain Compose code.
package track

import app.compose.bridge.ColorProvider

/**
 * Written from its caller (the weather score slider, app.weather.forecast.WeatherScoreContent: `new SliderSteps(2, brush)`):
 * the outline drawn around the slider's track, [width] in dp, painted with [provider]'s brush.
 */
class SliderSteps(val width: Int, val provider: ColorProvider)
