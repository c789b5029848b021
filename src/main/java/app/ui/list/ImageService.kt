package app.ui.list

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere in the sources; written from its caller (NestedListViewHolder): the item decoration
 * of a timeline row's horizontal shortcut list, built with the list it decorates. Every item but the first is set
 * 8 dp after the one before it ([kind] 1, the only kind built).
 */
class ImageService(private val recyclerView: RecyclerView, private val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (8 * recyclerView.resources.displayMetrics.density).toInt()
        outRect.left = if (parent.getChildAdapterPosition(view) > 0) space else 0
    }
}
