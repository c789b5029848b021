package interaction

import androidx.compose.ui.geometry.Offset

/**
 * A pointer interaction with a chart as the chart's scrub collector (androidx.compose.foundation.text.selection.d0_2
 * kind 17) reads it: [position] is the pointer's point on the chart canvas. Press and drag interactions are
 * foundation's PressInteraction/DragInteraction that also carry a point; a [ReleaseInteraction] ends the scrub.
 * Written from that caller.
 */
interface ChartInteraction {
    fun position(): Offset
}

/** The pointer left the chart at [point]: scrubbing ends. */
class ReleaseInteraction(private val point: Offset) : ChartInteraction {
    override fun position(): Offset = point
}
