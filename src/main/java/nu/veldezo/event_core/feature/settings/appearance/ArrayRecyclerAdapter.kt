package nu.veldezo.event_core.feature.settings.appearance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row of [ArrayRecyclerAdapter]: the layout it is drawn with, and how it fills a view of that layout. */
interface ArrayRecyclerItem {
    val layoutRes: Int

    fun bind(view: View)
}

/**
 * A RecyclerView adapter over a fixed array (the appearance list): [itemFactory] makes the row for each index and
 * element; each row inflates its own layout and binds itself.
 */
class ArrayRecyclerAdapter<T>(
    private val items: Array<T>,
    private val itemFactory: (Int, T) -> ArrayRecyclerItem,
) : RecyclerView.Adapter<ArrayRecyclerAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = itemFactory(position, items[position]).layoutRes

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        itemFactory(position, items[position]).bind(holder.itemView)
    }
}
