// The compare panel's parts (app.ui.common.UiHelpers.ComparePanel: the compare-to-my-favourites screen): its header,
// the compared participants' list, a statistic's section and the footer. Declared nowhere in the sources; written
// from that caller, with the arguments it gives.
package app.compare.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compare.data.ChartParticipant
import app.event.model.BarGraphData
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The panel's title with a back button (onBack). */
@Composable
fun CompareHeader(modifier: Modifier?, title: String, onBack: () -> Unit) {
    Row(modifier = modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.back))
        }
        Text(text = title, style = MaterialTheme.typography.h6)
    }
}

/** The compared participants, one row each: a dot in the participant's chart colour and the name. */
@Composable
fun ParticipantChartList(modifier: Modifier, participants: List<ChartParticipant>) {
    Column(modifier = modifier) {
        participants.forEach { participant ->
            Row(modifier = Modifier.padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.size(12.dp).background(Color(participant.color), CircleShape))
                Spacer(Modifier.width(8.dp))
                Text(text = participant.participant.fullName, style = MaterialTheme.typography.body1)
            }
        }
    }
}

/**
 * One statistic: its [title] and, when [data] is given, a bar per data point (the highlighted points in the primary
 * colour), each as long as its value's share of the largest. A tap calls [onClick] (the finish times' selection).
 */
@Composable
fun CompareStatSection(title: String, data: BarGraphData? = null, onClick: (() -> Unit)? = null) {
    Column(modifier = Modifier.fillMaxWidth().clickable(enabled = onClick != null) { onClick?.invoke() }) {
        Text(text = title, style = MaterialTheme.typography.subtitle1)
        if (data != null) {
            val max = data.dataPoints.maxOfOrNull { it.y }?.takeIf { it > 0.0 } ?: 1.0
            data.dataPoints.forEach { point ->
                val highlighted = point in data.highlightedDataPoints
                Box(
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .fillMaxWidth((point.y / max).toFloat().coerceIn(0f, 1f))
                        .height(12.dp)
                        .background(
                            if (highlighted) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.3f),
                            RoundedCornerShape(6.dp),
                        ),
                )
            }
        }
    }
}

/** The panel's closing divider. */
@Composable
fun CompareFooter() {
    Divider(modifier = Modifier.fillMaxWidth())
}
