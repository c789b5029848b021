package decoration

import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing between the items of a row (declared nowhere in the sources; written from its caller, the
 * events list's preset chips): every item but the first is set off from the one before by the
 * given dimension. [kind] is the constructor selector of the caller (2); it does not change the spacing.
 */
class ListItemDecoration(@DimenRes private val spacingRes: Int, private val kind: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = parent.resources.getDimensionPixelSize(spacingRes)
        }
    }
}
