package app.ui.compose2

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.KeypadBinding
import recycler.BaseViewHolder

/**
 * The timeline header's button row (item_header_button, KeypadBinding variant 8, its button in
 * firstView): a tap on the button passes the row's position to onClick.
 */
class ButtonViewHolder(
    val binding: KeypadBinding,
    onClick: (Int) -> Unit,
) : BaseViewHolder(binding.root) {
    init {
        binding.firstView.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(position)
        }
    }
}
