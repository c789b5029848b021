package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a list (declared nowhere in the sources; written from its callers, which also name it
 * decoration.SpacingItemDecoration: the events list's and the events map sheet's preset chips, kind 2, give a
 * dimension resource; the profile tab's events list, kind 3, gives the space in pixels): every item but the first is
 * set off from the one before by that space, along the list's orientation.
 */
class ListItemDecoration(private val spacing: Int, private val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            val space = if (kind == 3) spacing else parent.resources.getDimensionPixelSize(spacing)
            if ((parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.VERTICAL) {
                outRect.top = space
            } else {
                outRect.left = space
            }
        }
    }
}
