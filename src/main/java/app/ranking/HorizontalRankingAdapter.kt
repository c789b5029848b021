/*
 * Displays rankings as a horizontal row of name labels and builds each row's binding by hand from
 * an inflated layout. Each item is a SelectableRanking. The selected one is drawn in the event's
 * primary colour and the others in the theme's subtitle colour. Tapping a row passes the item at
 * that position to the observer given at construction. The spacer after each label is hidden on
 * the last item so the row ends flush.
 */
package app.ranking

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTheme
import app.event.model.SelectableRanking
import app.ui.binding.HorizontalRankingItemBinding
import com.davemorrissey.labs.subscaleview.R as SubscaleR
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.participants.MultiTypeDiffCallback
import layouts.inflate
import theme.ThemeAttrs
import android.view.View
import androidx.viewbinding.ViewBindings

class HorizontalRankingAdapter(
    val callback: RankingUpdateObserver
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    /**
     * Widens the inherited protected getItem to public so code holding the adapter can read items
     * by position.
     */
    public override fun getItem(position: Int): Any = super.getItem(position)


    companion object {
        val diffCallback = MultiTypeDiffCallback(3)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item is looked up when the click arrives, using the position passed in, and cast to
        // SelectableRanking. Any other item type at that position would throw ClassCastException.
        val onItemClick = { position: Int ->
            callback.onRankingItemClicked(getItem(position) as SelectableRanking)
        }
        val view = inflate(parent, R.layout.horizontal_ranking_item, parent, false)
        // Tracks which required view is being looked up so the exception below names the first one
        // missing. For example, if name is found but space is not, id has already moved to
        // R.id.space and the message names space.
        var id = R.id.name
        val name = ViewBindings.findChildViewById<View>(view, R.id.name) as TextView?
        if (name != null) {
            id = R.id.space
            val space = ViewBindings.findChildViewById<View>(view, R.id.space) as Space?
            if (space != null) {
                // Reached only when both children exist. The root must be a LinearLayout, or the
                // cast throws ClassCastException.
                return HorizontalRankingViewHolder(
                    HorizontalRankingItemBinding(view as LinearLayout, name, space, 1),
                    onItemClick
                )
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HorizontalRankingViewHolder).let {
            val item = getItem(position) as SelectableRanking
            val isLast = currentList.lastIndex == position

            it.binding.apply {
                name.text = item.ranking.name
                val textToSet: Int = if (item.selected) {
                    EventTheme.primaryColor
                } else ThemeAttrs.color(SubscaleR.attr.subtitleTextColor, root)
                name.setTextColor(
                    textToSet
                )
                // Using gone rather than invisible on the final item removes its trailing gap
                // entirely instead of leaving empty room after the last label.
                space.isGone = isLast
            }
        }
    }
}
