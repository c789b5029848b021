/*
 * Formats axis values as label text for two charts, with arity choosing between the replay line
 * graph and a weather forecast graph whose shown quantity is read from the chart model when each
 * label is drawn.
 */
package app.replay

import chart.ChartContext
import chart.model
import app.chart.formatter.ChartValueFormatter
import app.format.DisplayFormat
import app.settings.UnitPreferences
import app.text.TextConcat
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorLineGraphOptions
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import java.time.Duration
import kotlin.math.roundToInt

/**
 * Axis label formatter: speed or pace for the race replay graph when [arity] is 0,
 * otherwise the weather forecast option stored in the chart's extra store.
 */
public class ReplayValueFormatter(
    private val local1: Any,
    private val local2: Enum<*>,
    private val arity: Int,
) : ChartValueFormatter {
    public override fun newTextForValue(chartContext: ChartContext, value: Double): CharSequence {
        when (arity) {
            0 -> return when (local1 as JalmeLorLineGraphOptions) {
                // Speed values are multiplied by 3.6, converting metres per second to kilometres
                // per hour, then rounded, so 5.0 gives "18".
                JalmeLorLineGraphOptions.Speed -> (value * 3.6).roundToInt().toString()
                // Pace scales the value by the distance unit's paceFactor into milliseconds,
                // truncated to a Long.
                JalmeLorLineGraphOptions.Pace -> DisplayFormat.formatDuration(Duration.ofMillis(((local2 as UnitDistance).paceFactor * value).toLong()), false, true, null, 20)
            }
            else -> {
                // The option comes from the chart model's extra store under the key passed as
                // local1, so one formatter follows whatever option the model currently carries;
                // options not listed get a plain integer.
                return when (chartContext.model().extraStore[local1 as ExtraStore.Key<WeatherForecastOption>]) {
                    WeatherForecastOption.TEMPERATURE -> when (local2 as UnitTemperature) {
                        UnitTemperature.CELSIUS -> TextConcat.join(value.toInt(), " \u00ba")
                        UnitTemperature.FAHRENHEIT -> TextConcat.join(DisplayFormat.celsiusToFahrenheit(value).toInt(), " \u00ba")
                    }
                    WeatherForecastOption.WIND_SPEED -> when (UnitPreferences.speedUnit()) {
                        UnitSpeed.KILOMETERS_PER_HOUR -> value.toInt().toString()
                        // Miles per hour divide by 1.60934, so 16.0934 gives "10"; toInt truncates
                        // toward zero here and in the other integer labels.
                        UnitSpeed.MILES_PER_HOUR -> (value / 1.60934).toInt().toString()
                    }
                    // Humidity is treated as a fraction, so 0.5 becomes "50%".
                    WeatherForecastOption.HUMIDITY -> TextConcat.join((value * 100).toInt(), "%")
                    else -> value.toInt().toString()
                }
            }
        }
    }
}
