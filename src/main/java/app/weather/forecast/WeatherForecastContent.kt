/*
 * Lays out the forecast bottom sheet as one vertically scrolling column: a drag handle, the day
 * heading, an optional day picker, the hourly chart, alerts, performance, the daily summary,
 * conditions and an action button. It keeps no state beyond scroll positions. Every selection is
 * passed upward through the callbacks, and the caller supplies new arguments to redraw. The
 * temperature key and unit build the two chart formatters, which go to the hourly chart together
 * with the chart model producer. In now mode the day picker is left out and the heading shows a
 * fixed string.
 */
package app.weather.forecast

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.event.model.WeatherAlert2
import app.theme.LocalEventColors
import app.ui.compose.LabelContent
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import java.time.ZonedDateTime
import java.time.format.TextStyle
import java.util.Locale
import nu.veldezo.event_core.data.model.UnitTemperature
import nu.veldezo.event_core.data.model.WeatherAlertSeverity
import nu.veldezo.event_core.feature.weather.WeatherForecastOption
import nu.veldezo.event_core.feature.weather.WeatherForecastSport

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun WeatherForecastContent(
    chartModelProducer: CartesianChartModelProducer,
    day: ZonedDateTime,
    summary: String,
    days: List<ZonedDateTime>,
    performance: Int,
    alerts: List<WeatherAlert2>,
    onDayClick: (ZonedDateTime) -> Unit,
    onAlertsClick: (ZonedDateTime) -> Unit,
    sport: WeatherForecastSport,
    option: WeatherForecastOption,
    performanceItems: List<*>,
    hourlyItems: List<*>,
    temperatureKey: ExtraStore.Key<*>,
    unitTemperature: UnitTemperature,
    onMoreInfoClick: () -> Unit,
    onSportSelected: (WeatherForecastSport) -> Unit,
    onOptionSelected: (WeatherForecastOption) -> Unit,
    isNow: Boolean,
    conditions: List<*>,
) {
    // Both formatters come from the same key and unit, so the marker text and the axis labels show
    // temperatures in one unit.
    val markerFormatter = rememberTemperatureMarkerFormatter(temperatureKey, unitTemperature)
    val axisValueFormatter = rememberTemperatureAxisFormatter(temperatureKey, unitTemperature)
    Surface {
        // The background comes before the padding, so the tint reaches the column's edges while
        // the content is inset by 16 dp.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f), RectangleShape)
                .padding(16.dp),
        ) {
            // Drag handle
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
            ) {
                // A 32 by 4 dp rounded bar is drawn as the drag handle; no gesture handling is
                // attached here.
                Box(
                    Modifier
                        .height(4.dp)
                        .width(32.dp)
                        .background(
                            MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                            RoundedCornerShape(8.dp),
                        ),
                )
            }
            Spacer(Modifier.padding(8.dp))
            // In now mode the heading is the localized now string. Otherwise it is the full
            // weekday name of day in the device locale, uppercased with ROOT rules; for example, a
            // Monday in English gives MONDAY.
            val dayName = if (isNow) {
                stringResource(R.string.now)
            } else {
                day.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.getDefault()).uppercase(Locale.ROOT)
            }
            Text(
                dayName,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )
            Spacer(Modifier.padding(16.dp))

            // Day selection
            if (!isNow) {
                val listState = rememberLazyListState()
                // Only dayOfMonth is compared, so the first entry with that number is chosen. For
                // example, with consecutive days starting on the 12th and day on the 14th,
                // dayIndex is 2.
                val dayIndex = days.indexOfFirst { it.dayOfMonth == day.dayOfMonth }
                // When nothing matches, indexOfFirst gives -1 and the row stays at its start.
                if (dayIndex >= 0) {
                    // Because the effect is keyed on Unit, the scroll runs once when this block
                    // enters composition; a later change of day does not scroll the row again.
                    LaunchedEffect(Unit) {
                        listState.scrollToItem(dayIndex)
                    }
                }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    state = listState,
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // Each item receives the selected day along with its own date, and taps go
                    // straight to onDayClick.
                    items(days) { date ->
                        ForecastDayItem(date, day, onDayClick)
                    }
                }
                Spacer(Modifier.padding(16.dp))
            }

            // Hourly forecast
            Text(
                stringResource(R.string.hourly_forecast).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.subtitle2,
            )
            Spacer(Modifier.padding(8.dp))
            // The chart receives the formatters, the current option with onOptionSelected, the
            // hourly items and the model producer.
            Card {
                HourlyForecastChart(
                    markerFormatter,
                    option,
                    axisValueFormatter,
                    hourlyItems,
                    chartModelProducer,
                    onOptionSelected,
                )
            }
            Spacer(Modifier.padding(16.dp))

            // Alerts
            if (alerts.isNotEmpty()) {
                Text(
                    stringResource(R.string.alerts).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.subtitle2,
                )
                Spacer(Modifier.padding(8.dp))
                LabelContent(
                    Modifier
                        .fillMaxWidth()
                        .clickable { onAlertsClick(day) },
                    alerts.size,
                    alerts.map { it.severity }.minBy(WeatherAlertSeverity::rankOfSeverity),
                )
                Spacer(Modifier.padding(16.dp))
            }

            // Performance
            Text(
                stringResource(R.string.weather_performance_forecast).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.subtitle2,
            )
            Spacer(Modifier.padding(8.dp))
            // The performance colour comes from LocalEventColors, the event's palette, not from
            // the Material colours.
            WeatherPerformanceForecast(
                performance,
                LocalEventColors.current.primary,
                onSportSelected,
                sport,
                performanceItems,
            )

            // Daily summary
            Spacer(Modifier.padding(16.dp))
            Text(
                stringResource(R.string.daily_summary).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.subtitle2,
            )
            Spacer(Modifier.padding(8.dp))
            Card {
                // The summary string is shown as given, without formatting.
                Text(summary)
            }

            // Conditions
            Spacer(Modifier.padding(16.dp))
            Text(
                stringResource(R.string.conditions).uppercase(Locale.ROOT),
                style = MaterialTheme.typography.subtitle2,
            )
            Spacer(Modifier.padding(8.dp))
            // Rows are centred and hold at most two conditions, so five conditions form rows of 2,
            // 2 and 1.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                maxItemsInEachRow = 2,
            ) {
                conditions.forEach { condition ->
                    WeatherConditionItem(condition)
                }
            }
            Spacer(Modifier.padding(16.dp))
            // The button spans the full width with extra bottom padding, so it is not flush
            // against the end of the scroll.
            ForecastActionButton(
                Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                onMoreInfoClick,
            )
        }
    }
}
