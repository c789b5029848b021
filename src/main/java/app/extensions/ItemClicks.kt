package app.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * A tap on the holder's row reports the row's adapter position to [listener] (ParticipantViewHolder:
 * `onItemClick(listener)`); a tap while the row has no position (being removed) is dropped.
 */
fun RecyclerView.ViewHolder.onItemClick(listener: (Int) -> Unit) {
    itemView.setOnClickListener {
        val position = bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) listener(position)
    }
}
