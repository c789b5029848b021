package app.format

import android.content.Context
import app.ui.util.celsiusToFahrenheit
import app.ui.util.formatDistance
import app.ui.util.formatDurationText
import java.time.Duration

/**
 * The display formatting helpers (app.ui.util's extension functions) as the chart label formatters call them,
 * with the explicit arguments first and the default-argument mask last (the mask's defaults are the extensions' own).
 */
object DisplayFormat {
    @JvmStatic
    fun formatDuration(duration: Duration, showHours: Boolean, showMs: Boolean, unit: String?, mask: Int): String =
        duration.formatDurationText(showHours = showHours, showMs = showMs, unit = unit)

    @JvmStatic
    fun formatDistance(value: Double, context: Context, showUnit: Boolean, decimalLimit: Int, mask: Int): String =
        value.formatDistance(context, showUnit, decimalLimit)

    @JvmStatic
    fun celsiusToFahrenheit(celsius: Double): Double = celsius.celsiusToFahrenheit()
}
