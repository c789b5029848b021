package listui

import androidx.recyclerview.widget.RecyclerView

/**
 * A row holding a horizontal list whose scroll position the events overview keeps while the row is recycled
 * (declared nowhere in the sources; written from OverviewAdapter): [e] is the key the state is saved under (the
 * row's adapter position), [layoutManager] the list's layout manager that saves it.
 */
interface ScrollStateHolder {
    fun e(): Int

    fun layoutManager(): RecyclerView.LayoutManager
}
