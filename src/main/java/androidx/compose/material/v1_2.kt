package androidx.compose.material

import nu.veldezo.event_core.feature.weather.WeatherForecastOption

/**
 * R8 name `androidx.compose.material.v1_2`: an app lambda R8 placed in this package, written from its caller (no library
 * class was found for it). Kind 5 (WeatherForecastLambda's option dropdown) turns the chosen entry's index into the
 * forecast option and hands it to onOptionSelected.
 */
class v1_2(private val target: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        (target as (Any?) -> Any?).invoke(WeatherForecastOption.entries[p1 as Int])
        return Unit
    }
}
