package f10

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemContinentBinding

/**
 * A continent row of the country list; a tap reports the row's position.
 */
class ContinentViewHolder(
    val binding: ItemContinentBinding,
    onClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.root.setOnClickListener { onClick(bindingAdapterPosition) }
    }
}
