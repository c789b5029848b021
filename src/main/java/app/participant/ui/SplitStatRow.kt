package app.participant.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One stat line of the compare preview (the "Compare to event" screen of app.util.SharedUtils, which lists finish
 * time, average speed, fastest split and followers): the stat's title across the full width. Declared nowhere in
 * the sources; written from that caller, which passes only the title.
 */
@Composable
fun SplitStatRow(title: String, modifier: Modifier = Modifier) {
    Row(modifier.fillMaxWidth()) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
    }
}
