package nu.veldezo.event_core.components

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose items are each the given share of the list's width (declared nowhere in the sources;
 * written from the events overview's sports row, which shows cards a third of the width wide).
 */
class RatioLayoutManager(context: Context, val ratio: Float) : LinearLayoutManager(context, HORIZONTAL, false) {
    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (lp != null && width > 0) {
            lp.width = ((width - paddingStart - paddingEnd) * ratio).toInt()
        }
        return true
    }
}
