package app.ui.compose

import android.content.Context
import scroll.ScrollTarget

/**
 * The smooth scroller the selfie overlay list scrolls with (PageChangeDispatcher kind 2): a [ScrollTarget] (snap 0:
 * the row ends at the start of the list) whose target position R8 named [a].
 */
class PositionScroller(context: Context, snap: Int) : ScrollTarget(context, snap) {
    /** The adapter position to scroll to (RecyclerView.SmoothScroller's target position). */
    var a: Int
        get() = targetPosition
        set(value) {
            targetPosition = value
        }
}
