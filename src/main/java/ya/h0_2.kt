package ya

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's ListAdapter under the name R8 gave it, with the R8 names a subclass uses: [h] makes
 * a holder, [g] binds one, [p] is the item at a position, and [d] the differ, whose [Differ.f] is
 * the current list.
 */
abstract class h0_2<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, VH>(diffCallback) {

    abstract fun h(parent: ViewGroup, viewType: Int): VH

    abstract fun g(holder: VH, position: Int)

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = h(parent, viewType)

    final override fun onBindViewHolder(holder: VH, position: Int) = g(holder, position)

    fun p(position: Int): T = getItem(position)

    /** submitList under its R8 name (the other version of the timetable submits its items with it). */
    fun q(list: List<T>?) = submitList(list)

    val d: Differ<T>
        get() = Differ(currentList)

    /** The differ's state as the subclasses read it: [f] is the list shown now. */
    class Differ<T>(@JvmField val f: List<T>)
}
