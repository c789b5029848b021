package app.drag

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Remeasurement

/**
 * A list's anchors, moved by whole pixels; null when the list cannot move that far. Written from
 * its caller (app.selfie2.DispatchingFunction kind 8); no library class was found for it.
 */
interface DraggableAnchorList {
    fun offsetBy(delta: Int, forward: Boolean): DraggableAnchorList?
}

/**
 * A lazy list's scroll state as the drag step (DispatchingFunction kind 8) uses it: the fraction of a
 * pixel carried between calls, the anchors, the re-measure hook and the scroll report. Written from
 * its caller; no library class was found for it.
 */
interface DragState {
    fun canScrollBackward(): Boolean

    fun canScrollForward(): Boolean

    var pendingScroll: Float
    var isDragging: Boolean
    val anchors: State<Any?>
    val isReversed: Boolean
    var secondaryAnchor: DraggableAnchorList?

    fun applyAnchor(anchor: DraggableAnchorList, reversed: Boolean, visible: Boolean)

    val invalidation: MutableState<Unit>

    fun onScrolled(consumed: Float, anchor: DraggableAnchorList?)

    val layoutNode: Remeasurement?

    fun currentAnchor(): DraggableAnchorList?
}
