package app.participant.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import app.event.model.BarGraphData

/**
 * Written new (BarGraphs.barGraphSection's body, declared nowhere in the sources): the section title, then one
 * bar per data point (x in order, height by y); the highlighted points are drawn in the primary colour, the others
 * in a faded one. A tap on the title calls onSkip.
 */
@Composable
fun BarGraphSection(modifier: Modifier, title: String?, data: BarGraphData?, onSkip: (() -> Any?)?) {
    val graph = data ?: BarGraphData()
    val highlight = MaterialTheme.colors.primary
    val plain = MaterialTheme.colors.onSurface.copy(alpha = 0.2f)
    Column(modifier.fillMaxWidth()) {
        if (title != null) {
            Text(
                title,
                Modifier.clickable(enabled = onSkip != null) { onSkip?.invoke() }.padding(bottom = 8.dp),
                style = MaterialTheme.typography.h6,
            )
        }
        val bars = (graph.dataPoints + graph.highlightedDataPoints).sortedBy { it.x }
        val highlighted = graph.highlightedDataPoints.toSet()
        Canvas(Modifier.fillMaxWidth().height(120.dp)) {
            if (bars.isEmpty()) return@Canvas
            val maxY = bars.maxOf { it.y }.takeIf { it > 0.0 } ?: 1.0
            val slot = size.width / bars.size
            val barWidth = slot * 0.6f
            bars.forEachIndexed { i, point ->
                val height = (point.y / maxY * size.height).toFloat()
                drawRect(
                    if (point in highlighted) highlight else plain,
                    topLeft = Offset(i * slot + (slot - barWidth) / 2, size.height - height),
                    size = Size(barWidth, height),
                )
            }
        }
    }
}
