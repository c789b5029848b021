package ya

// RecyclerView's DiffUtil.ItemCallback under the name R8 gave it.
typealias b_2<T> = androidx.recyclerview.widget.DiffUtil.ItemCallback<T>
