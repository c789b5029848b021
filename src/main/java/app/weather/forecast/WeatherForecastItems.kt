package app.weather.forecast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.event.model.DataPoint
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberBottom
import com.patrykandpatrick.vico.compose.cartesian.axis.rememberStart
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import com.patrykandpatrick.vico.core.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.text.DecimalFormat
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

// Written new: the parts of the weather forecast sheet (WeatherForecastContent) that the sources declare
// nowhere, in their plainest working form, from the sheet's calls and its view model's state.

/** The temperature suffix of the chart's labels. */
private fun UnitTemperature.suffix(): String = if (this == UnitTemperature.FAHRENHEIT) "°F" else "°C"

/** The chart marker's label: the value under the touch with one decimal and the temperature unit. */
@Composable
fun rememberTemperatureMarkerFormatter(
    temperatureKey: ExtraStore.Key<*>,
    unitTemperature: UnitTemperature,
): DefaultCartesianMarker.ValueFormatter =
    remember(temperatureKey, unitTemperature) {
        DefaultCartesianMarker.ValueFormatter.default(DecimalFormat("#.#'" + unitTemperature.suffix() + "'"), true)
    }

/** The chart's start axis labels: whole values with the degree sign. */
@Composable
fun rememberTemperatureAxisFormatter(
    temperatureKey: ExtraStore.Key<*>,
    unitTemperature: UnitTemperature,
): CartesianValueFormatter =
    remember(temperatureKey, unitTemperature) { CartesianValueFormatter.decimal(DecimalFormat("#'°'")) }

/** One day of the day row: short weekday over the day of month, bold and tinted when it is the shown day. */
@Composable
fun ForecastDayItem(date: ZonedDateTime, selectedDay: ZonedDateTime, onDayClick: (ZonedDateTime) -> Unit) {
    val selected = date.dayOfMonth == selectedDay.dayOfMonth
    Column(
        Modifier
            .background(
                if (selected) MaterialTheme.colors.primary else MaterialTheme.colors.surface,
                RoundedCornerShape(8.dp),
            )
            .clickable { onDayClick(date) }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val color = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface
        Text(date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), color = color)
        Text(date.dayOfMonth.toString(), color = color, fontWeight = FontWeight.Bold)
    }
}

/**
 * The hourly chart: the option row (temperature, wind ...; a tap picks one) over a line of the hours'
 * values (DataPoint x = hour, y = value), fed into the model producer whenever the items change.
 */
@Composable
fun HourlyForecastChart(
    markerFormatter: DefaultCartesianMarker.ValueFormatter,
    option: WeatherForecastOption,
    axisValueFormatter: CartesianValueFormatter,
    hourlyItems: List<*>,
    chartModelProducer: CartesianChartModelProducer,
    onOptionSelected: (WeatherForecastOption) -> Unit,
) {
    val points = hourlyItems.filterIsInstance<DataPoint>()
    LaunchedEffect(points) {
        if (points.isNotEmpty()) {
            chartModelProducer.runTransaction { lineSeries { series(points.map { it.x }, points.map { it.y }) } }
        }
    }
    Column(Modifier.padding(8.dp)) {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            WeatherForecastOption.entries.forEach { entry ->
                Icon(
                    painterResource(entry.resId),
                    contentDescription = stringResource(entry.stringRes),
                    modifier = Modifier.size(24.dp).clickable { onOptionSelected(entry) },
                    tint = if (entry == option) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface,
                )
            }
        }
        Text(stringResource(option.stringRes), style = MaterialTheme.typography.caption)
        if (points.isNotEmpty()) {
            CartesianChartHost(
                rememberCartesianChart(
                    rememberLineCartesianLayer(),
                    startAxis = VerticalAxis.rememberStart(valueFormatter = axisValueFormatter),
                    bottomAxis = HorizontalAxis.rememberBottom(),
                    marker = rememberDefaultCartesianMarker(label = rememberTextComponent(), valueFormatter = markerFormatter),
                ),
                chartModelProducer,
                Modifier.fillMaxWidth().height(180.dp),
            )
        }
    }
}

/**
 * The performance block: the sports to choose from (a tap picks one, the chosen one bold) over a bar of
 * five steps with the steps up to the score (0..4) filled in the given colour.
 */
@Composable
fun WeatherPerformanceForecast(
    performance: Int,
    color: Color,
    onSportSelected: (WeatherForecastSport) -> Unit,
    sport: WeatherForecastSport,
    performanceItems: List<*>,
) {
    Card {
        Column(Modifier.padding(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                performanceItems.filterIsInstance<WeatherForecastSport>().forEach { item ->
                    Text(
                        stringResource(item.stringRes),
                        modifier = Modifier.clickable { onSportSelected(item) },
                        fontWeight = if (item == sport) FontWeight.Bold else FontWeight.Normal,
                    )
                }
            }
            Row(Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (step in 0 until 5) {
                    Box(
                        Modifier
                            .width(40.dp)
                            .height(8.dp)
                            .background(
                                if (step <= performance) color else MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
                                RoundedCornerShape(4.dp),
                            ),
                    )
                }
            }
        }
    }
}

/** One condition tile: icon, title and value of a WeatherDetailItem (anything else shows nothing). */
@Composable
fun WeatherConditionItem(condition: Any?) {
    val item = condition as? WeatherDetailItem ?: return
    Card {
        Column(Modifier.width(140.dp).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(painterResource(item.icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(stringResource(item.titleRes), style = MaterialTheme.typography.caption)
            Text(item.value, fontWeight = FontWeight.Bold)
        }
    }
}

/** The weather data attribution button at the end of the sheet ("Weather"; the tap opens the source's link). */
@Composable
fun ForecastActionButton(modifier: Modifier, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(stringResource(R.string.weather))
    }
}
