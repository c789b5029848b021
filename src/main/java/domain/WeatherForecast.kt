package domain

import android.content.Context
import nu.veldezo.event_core.data.model.WeatherCondition

/**
 * Written new (declared nowhere; written from its caller, the map weather card of material i0_2 kinds 7 and 16,
 * which nothing in the sources builds; no model in the sources carries these values): one forecast card's data.
 * [value] is the shown reading (e.g. the temperature), [probability] the chance of the condition (0..1), [colorValue]
 * the card's accent colour (a packed Compose colour).
 */
data class WeatherForecast(
    val name: String,
    val type: WeatherCondition,
    val value: String,
    val probability: Double,
    val colorValue: Long,
) {
    fun title(): String = name

    /** The condition's text (its string resource). */
    fun description(context: Context): String = context.getString(type.description)

    fun color(): Long = colorValue
}
