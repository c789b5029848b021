package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * One statistic of a statistics row (app.ui.compose2.FlowRowContent kind 0 puts dividers between them): the value over
 * its subtitle, centred. Written from its caller; the sources declare it nowhere.
 */
@Composable
fun detailMetric(subtitle: String, value: String) {
    Column(
        modifier = Modifier.padding(horizontal = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text = value, style = MaterialTheme.typography.h6, fontWeight = FontWeight.Bold)
        Text(text = subtitle, style = MaterialTheme.typography.caption)
    }
}
