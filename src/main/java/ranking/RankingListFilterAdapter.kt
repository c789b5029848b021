package ranking

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Ranking

/**
 * The rankings' filter row (declared nowhere in the sources; written from RankingListFragment): one
 * item per ranking of the selected race (overall, per category, ...); a tap selects that ranking.
 */
class RankingListFilterAdapter(
    val onFilterSelected: (Ranking) -> Unit,
) : ListAdapter<Ranking, RankingListFilterAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val label: TextView) : RecyclerView.ViewHolder(label)

    /** The selected race's state, which RankingListObserver sets before it rebinds the rows. */
    var raceState: RaceState? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val label = TextView(parent.context).apply {
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding * 2, padding, padding * 2, padding)
        }
        return ViewHolder(label)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ranking = getItem(position)
        holder.label.text = ranking.name
        holder.label.setOnClickListener { onFilterSelected(ranking) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Ranking>() {
            override fun areItemsTheSame(oldItem: Ranking, newItem: Ranking) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Ranking, newItem: Ranking) = oldItem == newItem
        }
    }
}
