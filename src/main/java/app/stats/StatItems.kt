@file:JvmName("StatItems")

package app.stats

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * Written new (declared nowhere in the sources; shape from its caller, the race-recap card's stats row): one
 * statistic: its icon and label, then its value, all in [color] (a packed Color value).
 */
@Composable
@JvmName("statItem")
fun statItem(label: String, color: Long, value: String?, icon: ImageVector?) {
    val tint = Color(color.toULong())
    Column {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(icon, contentDescription = null, modifier = Modifier.size(16.dp), tint = tint)
            }
            Text(label, color = tint, style = MaterialTheme.typography.caption)
        }
        Text(value.orEmpty(), color = tint, style = MaterialTheme.typography.h6)
    }
}
