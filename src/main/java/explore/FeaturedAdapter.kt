/*
 * Shows featured updates in a RecyclerView, giving each row its own ComposeView and setting its
 * composable content when bound; diffing uses one shared FeaturedUpdateDiffCallback, and the same
 * click handler goes to every view holder.
 */
package explore

import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.ui.list.ComposeClickViewHolder
import app.ui.list.FeaturedItemContent
import nu.veldezo.event_core.data.model.ListUpdate
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class FeaturedAdapter(private val callback: ExploreClickHandler) :
    ListAdapter<ListUpdate.Featured, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ComposeClickViewHolder(ComposeView(parent.context), callback)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ComposeClickViewHolder
        val featured = getItem(position)
        // Content is set again on every bind, replacing what a recycled holder showed before.
        viewHolder.composeView.setContent {
            FeaturedItemContent(featured, viewHolder)
        }
    }

    companion object {
        /**
         * JvmField exposes the callback as a plain static field on the class.
         */
        @JvmField
        val DIFF_CALLBACK = FeaturedUpdateDiffCallback()
    }
}
