package app.motion

import androidx.compose.foundation.gestures.Orientation

// The drag/scroll pieces app.ui.handlers.MultiLambda (kinds 11-13) reads. Written from their caller; the
// library's own classes (foundation DraggableNode, DefaultDraggableState, ScrollConfig, bring-into-view
// queue) are internal or keep these members private.

/** A draggable state that forwards each raw delta to [onDelta] (MultiLambda kind 12, default branch). */
class DeltaDispatcher(@JvmField val onDelta: (Float) -> Unit)

/** Defaults of a drag: the callback that does nothing. */
object DragDefaults {
    @JvmField val noOpCallback: (Any?) -> Unit = {}
}

/** The draggable node's axis and direction (MultiLambda kind 12 reads them when the drag stops). */
class DraggableNode(@JvmField var orientation: Orientation, @JvmField var reverseDirection: Boolean)

/** One pending request of a [RequestQueue]. */
class QueuedRequest(@JvmField val value: Any? = null)

/** Pending requests; a cancelled one is removed (MultiLambda kind 11). */
class RequestQueue {
    @JvmField val items: MutableList<QueuedRequest> = ArrayList()
}

/** The axis of a scroll (MultiLambda kind 13). */
class ScrollConfig(@JvmField val orientation: Orientation)

/** Receives the fling velocity of a finished drag ([source] 1 = drag; packed x/y velocity). */
fun interface ScrollDispatcher {
    fun dispatch(source: Int, velocity: Long)
}
