package app.followers

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Follower

/**
 * Declared nowhere in the sources; written from FollowersFragment (`FollowersAdapter(isGeneralApp, onRemoveClicked,
 * onLoadMore)`, then isLoadingMore/isOnline/isRefreshing and submitList of the view state's followers). One row per
 * follower (name, event name when [isGeneralApp], a remove button handing the follower to [onRemoveClicked]); while
 * [isLoadingMore], a progress row follows the list. Binding the last follower asks for the next page, unless a load
 * runs or the device is offline.
 */
class FollowersAdapter(
    val isGeneralApp: Boolean,
    val onRemoveClicked: (Follower) -> Unit,
    val onLoadMore: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(DIFF) {

    var isLoadingMore: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) notifyItemInserted(currentList.size) else notifyItemRemoved(currentList.size)
            }
        }

    var isOnline: Boolean = true

    var isRefreshing: Boolean = false

    /** The row's icon click (PageViewHolder's listener, ActionHandler kind 7): the remove action, [onRemoveClicked]. */
    val onFollowerClick: (Follower) -> Unit get() = onRemoveClicked

    /** The item at [position]; public for ActionHandler kind 7, which reads the clicked row's follower. */
    public override fun getItem(position: Int): Any = super.getItem(position)

    override fun getItemCount(): Int = currentList.size + if (isLoadingMore) 1 else 0

    override fun getItemViewType(position: Int): Int = if (position < currentList.size) TYPE_FOLLOWER else TYPE_LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == TYPE_LOADING) {
            val row = LinearLayout(context).apply {
                gravity = Gravity.CENTER
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(context))
            }
            return object : RecyclerView.ViewHolder(row) {}
        }
        return FollowerViewHolder(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is FollowerViewHolder) return
        val follower = getItem(position) as Follower
        holder.name.text = follower.name
        holder.eventName.text = follower.eventName
        holder.eventName.visibility = if (isGeneralApp && follower.eventName != null) View.VISIBLE else View.GONE
        holder.remove.setOnClickListener { onRemoveClicked(follower) }
        if (position == currentList.lastIndex && !isLoadingMore && !isRefreshing && isOnline) onLoadMore()
    }

    class FollowerViewHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val name = TextView(row.context)
        val eventName = TextView(row.context)
        val remove = Button(row.context).apply { text = "\u00d7" }

        init {
            val texts = LinearLayout(row.context).apply {
                orientation = LinearLayout.VERTICAL
                addView(name)
                addView(eventName)
            }
            row.addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(remove)
        }
    }

    companion object {
        const val TYPE_FOLLOWER = 0
        const val TYPE_LOADING = 1

        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
                if (oldItem is Follower && newItem is Follower) oldItem.id == newItem.id else oldItem == newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }
}
