package app.ui.util

import android.view.View
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Written new (declared nowhere in the sources; written from its callers, the explore header holders
 * EventViewHolder/MapViewHolder): wires a holder's taps to the header click callback, which gets the holder's
 * current item (see [item]).
 */
object HolderClicks {

    /** A tap on the holder's item view hands its current item to [listener]. */
    @JvmStatic
    fun setItemClickListener(holder: RecyclerView.ViewHolder, listener: (Any?) -> Unit) {
        holder.setOnItemClick<Any?>(listener)
    }

    /** A tap on [button] (the header's action button) hands the holder's current item to [listener]. */
    @JvmStatic
    fun setButtonClickListener(holder: RecyclerView.ViewHolder, button: View, listener: (Any?) -> Unit) {
        button.setOnClickListener {
            if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) listener(holder.item())
        }
    }
}

/** The item the holder shows now (its ListAdapter's current list at its position), or null when it has none. */
fun RecyclerView.ViewHolder.item(): Any? {
    val adapter = bindingAdapter as? ListAdapter<*, *> ?: return null
    val position = bindingAdapterPosition
    return if (position == RecyclerView.NO_POSITION) null else adapter.currentList[position]
}
