package chart

/**
 * The chart marker's selection as the marker's drag collector (androidx.compose.material.h1_2 kind 2) keeps it in a
 * MutableState: a point on the chart; a [StaticSelection] stays where it was set, a [MovedSelection] is the one a
 * horizontal drag moved. Written from that caller.
 */
open class Selection(val point: SelectionPoint)

/** A selection a drag does not move. */
class StaticSelection(point: SelectionPoint) : Selection(point)

/** A selection moved by a drag to [point]. */
class MovedSelection(point: SelectionPoint) : Selection(point)

/** A point of the chart's canvas, in pixels. */
data class SelectionPoint(val x: Float, val y: Float) {
    /** The same point at another x. */
    fun withX(x: Float): SelectionPoint = copy(x = x)
}
