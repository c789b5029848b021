package ranking

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.Participant

/** One row of the rankings list: a group header, a ranked participant, or the failed-load row. */
sealed class RankingListItem {
    data class Group(val name: String, val expanded: Boolean) : RankingListItem()
    data class Row(val participant: Participant, val favorite: Boolean) : RankingListItem()
    object Failed : RankingListItem()
}

/**
 * The rankings list (declared nowhere in the sources; written from RankingListFragment): group
 * headers (a tap opens or closes the group), ranked participants with their position (a tap opens
 * the participant, a long press marks or unmarks them as favourite) and, after a failed load, a row
 * whose tap retries.
 */
class RankingListAdapter(
    val fragment: Fragment,
    val openParticipant: (Participant) -> Unit,
    val toggleFavorite: (Participant) -> Unit,
    val toggleGroup: (RankingListItem.Group) -> Unit,
    val retry: () -> Unit,
) : ListAdapter<RankingListItem, RankingListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val text = TextView(parent.context).apply {
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return ViewHolder(text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.text.setOnLongClickListener(null)
        when (val item = getItem(position)) {
            is RankingListItem.Group -> {
                holder.text.text = (if (item.expanded) "\u25BE " else "\u25B8 ") + item.name
                holder.text.setOnClickListener { toggleGroup(item) }
            }
            is RankingListItem.Row -> {
                val participant = item.participant
                val rank = participant.currentPosition?.toString() ?: "-"
                holder.text.text = (if (item.favorite) "\u2605 " else "") + "$rank  ${participant.fullName}"
                holder.text.setOnClickListener { openParticipant(participant) }
                holder.text.setOnLongClickListener {
                    toggleFavorite(participant)
                    true
                }
            }
            RankingListItem.Failed -> {
                holder.text.text = fragment.getString(com.mylaps.eventapp.maratoncdmxtelcel.R.string.general_button_try_again)
                holder.text.setOnClickListener { retry() }
            }
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RankingListItem>() {
            override fun areItemsTheSame(oldItem: RankingListItem, newItem: RankingListItem) = when {
                oldItem is RankingListItem.Row && newItem is RankingListItem.Row -> oldItem.participant.id == newItem.participant.id
                oldItem is RankingListItem.Group && newItem is RankingListItem.Group -> oldItem.name == newItem.name
                else -> oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: RankingListItem, newItem: RankingListItem) = oldItem == newItem
        }
    }
}
