package f10

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCountryBinding

/**
 * A country row of the country list; a tap reports the row's position.
 */
class CountryViewHolder(
    val binding: ItemCountryBinding,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
    }
}
