package app.ui.compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import nu.veldezo.event_core.data.model.TimelineHeaderComponent

/**
 * The timeline header's statistics row (TimelineHeaderAdapter): its title, then its values side by
 * side with dividers between them (FlowRowContent type 0); the last header row keeps a bottom space.
 * Written from its one caller.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun StatisticsContent(item: TimelineHeaderComponent.Statistics, isLast: Boolean) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        item.title?.let { Text(it, fontWeight = FontWeight.Bold) }
        FlowRow(
            Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalArrangement = Arrangement.Center,
        ) {
            FlowRowContent(item.values, 0)(this)
        }
        if (isLast) Spacer(Modifier.height(16.dp))
    }
}
