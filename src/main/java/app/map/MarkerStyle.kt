package app.map

import androidx.compose.ui.graphics.Color

/**
 * How an avatar marker is drawn (app.compare.ChartDataLoader builds one for the chart's avatar): its [size] in
 * pixels and the colour of its outer ring. Written from that caller; no library class was found for it.
 */
data class MarkerStyle(
    val size: Float,
    val outerStrokeColor: Color,
)
