package app.elevation.chart

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import app.event.model.ElevationPoint
import java.util.Locale

/**
 * Written new (ElevationChart's body, declared nowhere in the sources): the course's elevation profile as a line
 * over distance; points (a second list of ElevationPoints, e.g. the part already run) are drawn over it in the
 * secondary colour and markers as dots; a tap selects the nearest marker (onSelect gets it).
 */
@Composable
fun ElevationChartContent(
    modifier: Modifier,
    checkpoints: List<*>?,
    points: List<*>?,
    markers: List<*>?,
    onSelect: ((Any?) -> Unit)?,
) {
    val profile = checkpoints.orEmpty().filterIsInstance<ElevationPoint>()
    val overlay = points.orEmpty().filterIsInstance<ElevationPoint>()
    val dots = markers.orEmpty().filterIsInstance<ElevationPoint>()
    val lineColor = MaterialTheme.colors.primary
    val overlayColor = MaterialTheme.colors.secondary
    val all = profile + overlay + dots
    val minX = all.minOfOrNull { it.distance } ?: 0.0
    val maxX = all.maxOfOrNull { it.distance } ?: 1.0
    val minY = all.minOfOrNull { it.elevation } ?: 0.0
    val maxY = all.maxOfOrNull { it.elevation } ?: 1.0
    val spanX = (maxX - minX).takeIf { it > 0.0 } ?: 1.0
    val spanY = (maxY - minY).takeIf { it > 0.0 } ?: 1.0
    var tapModifier: Modifier = Modifier
    if (onSelect != null && dots.isNotEmpty()) {
        tapModifier = Modifier.pointerInput(dots, minX, spanX, onSelect) {
            detectTapGestures { tap ->
                val x = minX + tap.x / size.width * spanX
                onSelect(dots.minByOrNull { kotlin.math.abs(it.distance - x) })
            }
        }
    }
    Canvas(modifier.fillMaxWidth().height(120.dp).then(tapModifier)) {
        fun at(p: ElevationPoint) = Offset(
            ((p.distance - minX) / spanX * size.width).toFloat(),
            (size.height - (p.elevation - minY) / spanY * size.height).toFloat(),
        )
        fun line(list: List<ElevationPoint>, color: androidx.compose.ui.graphics.Color) {
            if (list.size < 2) return
            val path = Path()
            list.forEachIndexed { i, p -> at(p).let { if (i == 0) path.moveTo(it.x, it.y) else path.lineTo(it.x, it.y) } }
            drawPath(path, color, style = Stroke(width = 2.dp.toPx()))
        }
        line(profile, lineColor)
        line(overlay, overlayColor)
        dots.forEach { drawCircle(overlayColor, radius = 4.dp.toPx(), center = at(it)) }
    }
}

/** Written new (ElevationChart.drawElevationLabel's body): the two coordinates its caller gives, as text. */
@Composable
fun ElevationLabel(modifier: Modifier, latitude: Double, longitude: Double) {
    Text(String.format(Locale.US, "%.5f, %.5f", latitude, longitude), modifier, style = MaterialTheme.typography.caption)
}

/** Written new (the elevation statistics block's frame, f4_2.d): a card around the block's content. */
@Composable
fun ElevationStatsCard(content: @Composable () -> Unit) {
    androidx.compose.material.Card(Modifier.fillMaxWidth(), elevation = 0.dp) {
        content()
    }
}
