package participant.stats

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.mibenix.StatItem
import recycler.LambdaItemCallback as ItemDiffCallback
import app.viewbinding.LinearBinding
import ya.n

/**
 * RecyclerView adapter for the participant stats grid.
 *
 * Handles divider visibility based on grid column count.
 */
class ParticipantStatsAdapter(
    private val columns: Int
) : ListAdapter<StatItem, ParticipantStatsViewHolder>(diffCallback) {

    init {
        n()
    }

    override fun getItemId(position: Int): Long = getItem(position).id

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ParticipantStatsViewHolder = ParticipantStatsViewHolder(
        LinearBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(
        holder: ParticipantStatsViewHolder,
        position: Int
    ) {
        val binding = holder.binding
        val item = getItem(position)

        // Hides the divider on the first item of each row: with columns = 3, positions 0, 3 and 6
        // hide it and 1, 2, 4 and 5 show it. indexOf returns the first equal item, so duplicates
        // share its divider; columns = 0 throws ArithmeticException.
        val showDivider = currentList.indexOf(item) % columns != 0
        binding.divider.visibility = if (showDivider) View.VISIBLE else View.GONE
        binding.statDescription.text = item.label
        binding.statValue.text = item.value
    }

    companion object {

        /**
         * DiffUtil callback for comparing stat items.
         */
        val diffCallback = ItemDiffCallback<StatItem> { oldItem, newItem ->
            oldItem.id == newItem.id
        }
    }

    /**
     * Written new: the statistics rows the participant detail pages build (StatItem rows; other items are
     * skipped), then [commitCallback] once the list is committed.
     */
    fun submitItems(items: List<*>, commitCallback: Runnable?) =
        submitList(items.filterIsInstance<StatItem>(), commitCallback)
}
