package app.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Written new (the body of app.stats.StatItem.show, declared nowhere in the sources; shape from its caller, the
 * elevation statistics row of the recap's ComposeBranchLambda): one statistic, its value over its label, with the
 * optional icon before the value.
 */
@Composable
fun StatItemContent(icon: (@Composable () -> Unit)?, label: String, value: String) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            icon?.invoke()
            Text(value, style = MaterialTheme.typography.subtitle1)
        }
        Text(label, style = MaterialTheme.typography.caption)
    }
}
