package ya

// RecyclerView's ViewHolder under the name R8 gave it.
typealias p1_2 = androidx.recyclerview.widget.RecyclerView.ViewHolder
