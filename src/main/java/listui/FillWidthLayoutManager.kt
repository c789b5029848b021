package listui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A horizontal list whose few items share its width (the events overview's sport cards, three or fewer; declared
 * nowhere in the sources, written from OverviewAdapter): each item is as wide as the list, less [totalSpacing] (the
 * gaps the adapter's decoration adds), divided by the item count.
 */
class FillWidthLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    var totalSpacing: Int = 0

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        if (lp != null && itemCount > 0) {
            lp.width = ((width - paddingStart - paddingEnd - totalSpacing) / itemCount).coerceAtLeast(0)
        }
        return true
    }

    override fun canScrollHorizontally(): Boolean = false
}
