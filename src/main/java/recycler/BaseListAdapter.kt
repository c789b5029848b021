package recycler

import androidx.recyclerview.widget.ListAdapter

/**
 * The name the list adapters give RecyclerView's ListAdapter (missing from the sources; their
 * calls are ListAdapter's: a diff callback for the constructor, getItem, submitList, currentList).
 */
typealias BaseListAdapter<T, VH> = ListAdapter<T, VH>
