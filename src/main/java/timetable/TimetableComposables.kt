package timetable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.elevation.chart.TimetableViewModel
import app.event.model.HighlightTicker
import app.event.model.RaceTicker
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/*
 * Declared nowhere in the sources; written from their caller, TimetableFragment's two compose views: the
 * header over the timetable (the selected race's name and start date, as the race timetable's header shows
 * them) and the ticker over the map (the race or highlight ticker the view model holds, drawn by the ticker
 * composables at the timetable's scale 0.75, closed by the view model's removeTicker).
 */

/** The selected race's name and start date; empty until the race is read. */
@Composable
fun TimetableHeader(viewModel: TimetableViewModel) {
    val race by viewModel.raceMediator.observeAsState()
    val current = race ?: return
    Column(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(current.name, style = MaterialTheme.typography.titleLarge)
        Text(current.start.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.FULL)), style = MaterialTheme.typography.bodyMedium)
    }
}

/** The ticker shown over the timetable's map; nothing while none is open. */
@Composable
fun TimetableTicker(viewModel: TimetableViewModel, mapViewModel: TimetableMapViewModel) {
    val ticker by viewModel.ticker.collectAsState()
    when (val current = ticker) {
        is HighlightTicker -> com.bumptech.glide.HighlightTicker(current.highlight, current.duration, viewModel::removeTicker, 0.75f)
        is RaceTicker -> com.bumptech.glide.RaceTicker(current.raceName, current.city, current.distance, current.duration, 0.75f, viewModel::removeTicker)
        else -> Unit
    }
}
