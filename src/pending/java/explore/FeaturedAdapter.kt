package explore

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.list.ComposeClickViewHolder
import app.ui.list.FeaturedItemContent
import nu.veldezo.event_core.data.model.ListUpdate
import ya.h0_2
import ya.p1_2

class FeaturedAdapter(private val callback: ExploreClickHandler) :
    h0_2<ListUpdate.Featured, p1_2>(DIFF_CALLBACK) {
    override fun h(parent: ViewGroup, viewType: Int): p1_2 {
        // Every holder wraps a new ComposeView that shares the same click callback.
        return ComposeClickViewHolder(ComposeView(parent.context), callback)
    }

    override fun g(holder: p1_2, position: Int) {
        val viewHolder = holder as ComposeClickViewHolder
        val featured = p(position)
        // setContent replaces the previous composition, so a recycled holder shows only the item
        // at its new position.
        viewHolder.composeView.setContent {
            FeaturedItemContent(featured, viewHolder)
        }
    }

    companion object {
        @JvmField
        val DIFF_CALLBACK = FeaturedDiffCallback()
    }
}
