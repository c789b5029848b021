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
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import explore.ExploreViewModel
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.roundToInt

/*
 * Declared nowhere in the sources; written from their caller, ExploreFragment's two compose views at the top
 * of the screen: the race carousel (one card per race of the event: its name and start, scrolling sideways) and the
 * weather card, which is the forecast card of the fragment that hosts it (see WeatherCarousel).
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

/**
 * The explore screen's forecast card: its content, explore.ExploreComposeLambda mode 1 (the
 * forecast days and the weather state of the hosting ExploreFragment's view model, drawn by material i0_2 kind 23:
 * the header with "show more", one row per day, the sport selector), inside [modifier].
 */
@Composable
fun WeatherCarousel(modifier: Modifier = Modifier) {
    val fragment = androidx.fragment.app.FragmentManager.findFragment<ExploreFragment>(androidx.compose.ui.platform.LocalView.current)
    androidx.compose.foundation.layout.Box(modifier) {
        explore.ExploreComposeLambda(fragment, 1).invoke(androidx.compose.runtime.currentComposer, 0)
    }
}
