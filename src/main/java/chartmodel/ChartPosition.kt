package chartmodel

import androidx.compose.ui.geometry.Offset

/** A point on a chart's canvas (pixels), as the chart's target lookup takes it (d0_2 kind 17). */
data class ChartPosition(val offset: Offset) {
    val x: Float get() = offset.x
    val y: Float get() = offset.y
}
