package viewutil

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Written new: click wiring of list holders, as ImageViewHolder calls it. A tap passes the holder's
 * adapter position to the handler, which looks its item up; taps while the holder has no position
 * are ignored. bindItemClick listens on the whole item, bindViewClick on one of its views.
 */
fun bindItemClick(holder: RecyclerView.ViewHolder, handler: (Int) -> Unit) =
    bindViewClick(holder, holder.itemView, handler)

fun bindViewClick(holder: RecyclerView.ViewHolder, view: View, handler: (Int) -> Unit) {
    view.setOnClickListener {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION) handler(position)
    }
}
