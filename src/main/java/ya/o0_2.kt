package ya

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's Adapter under the name R8 gave it, with the R8 names of the methods a subclass
 * writes: [a] the item count, [c] an item's view type, [h] makes a holder, [g] binds one.
 */
abstract class o0_2<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    abstract fun a(): Int

    open fun c(position: Int): Int = 0

    abstract fun h(parent: ViewGroup, viewType: Int): VH

    abstract fun g(holder: VH, position: Int)

    final override fun getItemCount(): Int = a()

    final override fun getItemViewType(position: Int): Int = c(position)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = h(parent, viewType)

    final override fun onBindViewHolder(holder: VH, position: Int) = g(holder, position)
}
