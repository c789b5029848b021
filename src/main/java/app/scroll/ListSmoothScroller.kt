package app.scroll

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * A smooth scroller for the ranking lists; kind 1 brings the target row to the top of the list
 * (snap to start), any other kind scrolls the least distance that shows it.
 */
class ListSmoothScroller(context: Context, val kind: Int) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int =
        if (kind == 1) SNAP_TO_START else super.getVerticalSnapPreference()
}
