@file:JvmName("StatisticsCards")

package statistics

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.bridge.ColorTokens
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/**
 * Written from its caller (app.timeline.TimelineComposeLambda kind 1, the timeline header's statistics card): the card's
 * title, then one row per statistic (value, then its subtitle), in the selected or unselected text colour by [selected].
 */
@Composable
fun StatisticsCard(modifier: Modifier, statistics: TimelineHeaderComponent.Statistics, selected: Boolean) {
    val color = Color((if (selected) ColorTokens.Selected else ColorTokens.Unselected).toULong())
    Column(modifier.padding(8.dp)) {
        statistics.title?.let { Text(text = it, color = color, style = MaterialTheme.typography.subtitle2) }
        statistics.values.forEach { stat ->
            Row {
                Text(text = stat.value.toString(), color = color, style = MaterialTheme.typography.body1)
                Text(text = " " + stat.subtitle, color = color, style = MaterialTheme.typography.caption)
            }
        }
    }
}
