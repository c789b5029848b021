package app.participant2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import nu.veldezo.event_core.data.model.Sport

/**
 * A data row of the share result's timings table (ShareResultCollector builds them from the
 * participant's splits): the split it reaches, the running time at that split, the pace over it,
 * and the split's sport. The table shows split, pace (delta) and running time, in that order.
 */
data class TimingsTableRow(
    val toText: String,
    val runningTime: String,
    val delta: String,
    val sport: Sport?,
) : TimingsTableItem()

/** The name the timings table reads its data rows by. */
typealias TimingsTableRowData = TimingsTableRow

/**
 * One cell of a timings table row: text in its share (weight) of the row's width, centred; header
 * cells are bold.
 */
@Composable
fun RowScope.TimingsTableRow(
    text: String,
    weight: Float,
    isHeader: Boolean = false,
    textColor: Color = Color.White,
) {
    Text(
        text = text,
        modifier = Modifier.weight(weight).padding(horizontal = 4.dp, vertical = 6.dp),
        color = textColor,
        fontSize = 12.sp,
        fontWeight = if (isHeader) FontWeight.Bold else FontWeight.Normal,
        textAlign = TextAlign.Center,
        maxLines = 1,
    )
}
