package recycler

import androidx.recyclerview.widget.ListAdapter

/**
 * RecyclerView's ListAdapter under the name the filter adapters extend (missing from the sources;
 * their calls are ListAdapter's: a diff callback for the constructor, getItem, submitList).
 */
typealias BaseAdapter<T, VH> = ListAdapter<T, VH>
