package app.listener

import app.timeline2.TimelineHeaderAdapter

/**
 * The click callback of a header button row, by the row's position. Kind 1 (TimelineHeaderAdapter)
 * passes the row's header component to the adapter's listener. Written from its one caller.
 */
class ButtonClickCallback(private val kind: Int, private val adapter: TimelineHeaderAdapter) : (Int) -> Unit {
    override fun invoke(position: Int) {
        adapter.listener(adapter.currentList[position])
    }
}
