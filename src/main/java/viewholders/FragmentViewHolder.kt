package viewholders

/** viewpager2's FragmentViewHolder under the decompiled name. */
typealias FragmentViewHolder = androidx.viewpager2.adapter.FragmentViewHolder
