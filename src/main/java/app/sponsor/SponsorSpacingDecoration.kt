/*
 * Spaces sponsors in a category grid, reading the span count set on bind.
 */
package app.sponsor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SponsorSpacingDecoration(
    val categoryAdapter: SponsorCategoryViewHolder,
    val margin: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = categoryAdapter.layoutManager.spanCount
        val holder = parent.getChildViewHolder(view)
        // During removal animations the position is NO_POSITION, so the old position keeps the
        // column.
        val index = if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) holder.oldPosition else holder.bindingAdapterPosition

        // Set horizontal spacing for grid view
        when {
            spanCount > 1 -> {
                // With margin 16 and two columns, item 0 gets right 8 and item 1 left 8: a 16 gap.
                if (index % spanCount == 0)
                    outRect.right = margin / 2
                else
                    outRect.left = margin / 2
            }
        }

        // Set vertical spacing
        outRect.bottom = margin
    }

}
