package app.sponsor

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.handlers.ActionFunction
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.ItemSponsorCategoryBinding

/**
 * One sponsor category: its title and description, and a grid of its sponsors fed by a nested
 * [sponsorAdapter] whose sponsor taps go to [onSponsorClick] (SponsorAdapter's kind 14 handler).
 * The adapter sets the grid's span count per category (two columns for several sponsors).
 */
class SponsorCategoryViewHolder(
    val binding: ItemSponsorCategoryBinding,
    onSponsorClick: ActionFunction,
) : RecyclerView.ViewHolder(binding.root) {

    val layoutManager = GridLayoutManager(binding.root.context, 2)

    val sponsorAdapter = SponsorAdapter(onSponsorClick)

    init {
        binding.recycler.layoutManager = layoutManager
        binding.recycler.adapter = sponsorAdapter
        binding.recycler.addItemDecoration(
            SponsorSpacingDecoration(this, binding.root.resources.getDimensionPixelSize(R.dimen.spacing_general))
        )
    }
}
