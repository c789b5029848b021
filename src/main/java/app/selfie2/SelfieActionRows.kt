package app.selfie2

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.KeypadBinding
import nu.veldezo.event_core.feature.selfie_action.SelfieAction

// Written new from their caller (SelfieActionAdapter, the selfie action sheet's list): the row holder, the
// listener that gets a tapped action, and the names the adapter's bind gives the row binding's slots.

/** Gets the action of a tapped row. */
fun interface SelfieActionListener {
    fun onActionClicked(action: SelfieAction)
}

/**
 * A row of the selfie action sheet (item_selfie_action in a KeypadBinding). A tap on the row hands the action
 * shown at the row's position to [onClick].
 */
class MarkReceivedTarget(val binding: KeypadBinding, val onClick: (SelfieAction) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            val adapter = bindingAdapter as? ListAdapter<*, *> ?: return@setOnClickListener
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onClick(adapter.currentList[position] as SelfieAction)
        }
    }
}

/** item_selfie_action: the action's icon (firstView; the binding's second constructor puts the ImageView there). */
val KeypadBinding.buyButton: View
    get() = firstView

/** item_selfie_action: the divider below the row (secondView), hidden on the last row. */
val KeypadBinding.priceText: View
    get() = secondView

/** item_selfie_action: the action's title (thirdView). */
val KeypadBinding.quantityView: View
    get() = thirdView
