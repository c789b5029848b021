package app.mellarel.stats

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.model.MellaRelStatsTransition

/**
 * Declared nowhere in the sources; written from the participant detail pages, which add it to the multi-sport time
 * log ([MellaRelStatsAdapter]): the transition rows between two legs are indented (16 dp) under the legs.
 */
class TransitionOffsetDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as? ListAdapter<*, *> ?: return
        if (position != RecyclerView.NO_POSITION && adapter.currentList.getOrNull(position) is MellaRelStatsTransition) {
            outRect.left = (16 * view.resources.displayMetrics.density).toInt()
        }
    }
}
