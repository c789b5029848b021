/*
 * Lays out the share card as a column of measured blocks. The caller owns the four height states
 * and reads them after layout, while this composable only writes them. The spacers use the outer
 * padding as gaps, and those gaps fall outside every measured height.
 */
package app.participant2

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import nu.veldezo.event_core.data.model.Sport

/**
 * Written new: the share card's content in the form TimingsCard (TimingsTableKt) calls it, beside the
 * photo form in ParticipantStatsContent.kt: four sections (the participant with start number; the average time
 * and pace; the reflect time, description and splits; the sponsor logos), each reporting its measured height into
 * its section state. Compact devices (under 600dp high) get less padding.
 */
@Composable
fun ParticipantStatsContent(
    description: String,
    firstSectionHeight: MutableFloatState,
    thirdSectionHeight: MutableFloatState,
    secondSectionHeight: MutableFloatState,
    fourthSectionHeight: MutableFloatState,
    isCompactDevice: Boolean,
    reflectTime: String,
    startingNumber: String,
    participantName: String,
    avgTimesPerKm: String,
    sport: Sport,
    sponsorLogosUrls: List<String>,
    context: Context,
    averageTime: String,
    splits: List<String>,
) {
    // One value sets both the outer padding and the gaps between sections: 8dp on compact devices,
    // otherwise 16dp.
    val padding = if (isCompactDevice) 8.dp else 16.dp
    Column(Modifier.fillMaxWidth().padding(padding)) {
        // onGloballyPositioned runs after each layout pass, so the state holds the latest pixel
        // height and readers see its changes.
        Column(Modifier.onGloballyPositioned { firstSectionHeight.floatValue = it.size.height.toFloat() }) {
            Text(participantName, style = MaterialTheme.typography.titleLarge)
            // The start number and the sport's localized name share one line, joined by a middle
            // dot.
            Text("#$startingNumber · ${context.getString(sport.nameRes)}", style = MaterialTheme.typography.bodyMedium)
        }
        Spacer(Modifier.size(padding))
        Row(Modifier.onGloballyPositioned { secondSectionHeight.floatValue = it.size.height.toFloat() }) {
            // Weight 1 gives the average time the remaining width, which pushes the per-km pace to
            // the row's end.
            Text(averageTime, style = MaterialTheme.typography.headlineMedium, modifier = Modifier.weight(1f))
            Text(avgTimesPerKm, style = MaterialTheme.typography.bodyLarge)
        }
        Spacer(Modifier.size(padding))
        Column(Modifier.onGloballyPositioned { thirdSectionHeight.floatValue = it.size.height.toFloat() }) {
            // An empty reflect time or description is skipped rather than drawn as a blank line,
            // and each split string gets its own line.
            if (reflectTime.isNotEmpty()) Text(reflectTime, style = MaterialTheme.typography.bodyMedium)
            if (description.isNotEmpty()) Text(description, style = MaterialTheme.typography.bodySmall)
            splits.forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
        // Without logos neither the spacer nor the fourth block is composed, so
        // fourthSectionHeight is never written and keeps the caller's value.
        if (sponsorLogosUrls.isNotEmpty()) {
            Spacer(Modifier.size(padding))
            Row(Modifier.onGloballyPositioned { fourthSectionHeight.floatValue = it.size.height.toFloat() }) {
                sponsorLogosUrls.forEach { url ->
                    AsyncImage(model = url, contentDescription = null, modifier = Modifier.size(40.dp).padding(end = 8.dp))
                }
            }
        }
    }
}
