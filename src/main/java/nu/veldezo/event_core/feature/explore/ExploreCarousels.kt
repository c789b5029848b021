package nu.veldezo.event_core.feature.explore

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import explore.ExploreViewModel
import hl.observeAsState
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/*
 * Declared nowhere in the sources; written from their caller, ExploreFragment's two compose views at the top
 * of the screen: the race carousel (one card per race of the event: its name and start) and the weather
 * carousel (one card per forecast day: weekday and the day's highest and lowest temperature), both scrolling
 * sideways. The weather carousel reads the screen's view model from the fragment that hosts it.
 */

/** One card per race of the event, its name and start date. */
@Composable
fun RacePassCarousel(viewModel: ExploreViewModel) {
    val races by viewModel.cheers.observeAsState()
    LazyRow(Modifier.padding(horizontal = 8.dp)) {
        items(races.orEmpty()) { race ->
            Card(Modifier.padding(8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(race.name, style = MaterialTheme.typography.titleMedium)
                    Text(race.start.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** One card per forecast day, its weekday and highest/lowest temperature (°, as the forecast gives them). */
@Composable
fun WeatherCarousel(modifier: Modifier = Modifier) {
    val viewModel: ExploreViewModel = viewModel()
    val days by viewModel.forecastSports.collectAsState()
    LazyRow(modifier) {
        items(days) { day ->
            Card(Modifier.padding(8.dp)) {
                Column(Modifier.padding(16.dp)) {
                    Text(day.date.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), style = MaterialTheme.typography.titleMedium)
                    Text("${day.temperatureMax.roundToInt()}° / ${day.temperatureMin.roundToInt()}°", style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
