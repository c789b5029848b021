/*
 * Draws the category comparison as a padded full-screen column: a close button that calls onClose,
 * then one row per ChartEntry in the list, each a small dot in the entry's colour beside its
 * label. Elements of other types are skipped, so an empty or mismatched list shows only the
 * button.
 */
package comparechart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** The category comparison: a close button, then each compared participant with its line colour. */
@Composable
fun CompareChartContent(onClose: () -> Any?, participants: List<*>) {
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        // The lambda adapts onClose, whose result is ignored, to the Unit-returning onClick.
        IconButton(onClick = { onClose() }) {
            Icon(Icons.Filled.Close, contentDescription = null)
        }
        // filterIsInstance keeps list order; ComparedParticipant qualifies, labelled by the
        // participant's full name.
        participants.filterIsInstance<ChartEntry>().forEach { entry ->
            Row(
                modifier = Modifier.padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Color(Int) reads the value as ARGB, so 0xFFFF0000 draws an opaque red dot.
                Box(modifier = Modifier.size(12.dp).background(Color(entry.color), CircleShape))
                Text(text = entry.label)
            }
        }
    }
}
