package listui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The gap between the cards of a horizontal list (declared nowhere in the sources; written from OverviewAdapter,
 * which builds it as kind 5 of a merged decoration): every item but the first is set [spacing] pixels after the
 * one before it.
 */
class SpacingDecoration(val spacing: Int, val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position > 0) spacing else 0
    }
}
