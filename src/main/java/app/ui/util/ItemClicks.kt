package app.ui.util

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * Written new: a tap on the holder's item view passes the holder's current item (from its
 * ListAdapter) to the handler; taps while the holder has no position are ignored.
 */
fun <T> RecyclerView.ViewHolder.setOnItemClick(handler: (T) -> Unit) {
    itemView.setOnClickListener {
        val adapter = bindingAdapter as? ListAdapter<*, *> ?: return@setOnClickListener
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) {
            @Suppress("UNCHECKED_CAST")
            handler(adapter.currentList[position] as T)
        }
    }
}
