// Stand-in: part of the gradient slider library the weather score card uses (its classes appear under renamed names;
// the library is served by no registry here), written from the card's calls as plain Compose code.
package slider

import palette.ColorState

/**
 * Written from its caller (the weather score slider, app.weather.forecast.WeatherScoreContent, which builds it as a
 * material slider's default colours with the track brushes given): the colours of each part of a [content] slider, in
 * the order the caller passes them.
 */
class SliderColors(
    val thumbColor: ColorState,
    val disabledThumbColor: ColorState,
    val activeTrackColor: ColorState,
    val disabledActiveTrackColor: ColorState,
    val inactiveTrackColor: ColorState,
    val disabledInactiveTrackColor: ColorState,
    val activeTickColor: ColorState,
    val inactiveTickColor: ColorState,
    val disabledActiveTickColor: ColorState,
    val disabledInactiveTickColor: ColorState,
) {
    /** The colour of the thumb. */
    fun thumb(enabled: Boolean): ColorState = if (enabled) thumbColor else disabledThumbColor

    /** The colour of the track's active part (start to the value) or inactive part (the value to the end). */
    fun track(enabled: Boolean, active: Boolean): ColorState = when {
        enabled && active -> activeTrackColor
        enabled -> inactiveTrackColor
        active -> disabledActiveTrackColor
        else -> disabledInactiveTrackColor
    }
}
