package explore

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.feature.explore.ExploreFragment

/**
 * Declared nowhere in the sources; written from its caller (ExploreClickHandler kind 8, the explore screen's
 * horizontal shortcut list): the space around each item, 8 dp. Kind 0 is the two-row grid (space below each
 * item of the top row too), kind 1 the single row.
 */
class ExploreSpacingDecoration(private val fragment: ExploreFragment, private val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * fragment.resources.displayMetrics.density).toInt()
        outRect.left = space / 2
        outRect.right = space / 2
        if (kind == 0) {
            outRect.bottom = space
        }
    }
}
