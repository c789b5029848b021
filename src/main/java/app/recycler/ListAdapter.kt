package app.recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView's ListAdapter as the program list extends it: it takes the app's item diff callback
 * (app.coroutines.ItemDiffCallback, one raw callback that compares the items of many lists by its
 * kind), which the library's typed constructor does not accept from Kotlin.
 */
@Suppress("UNCHECKED_CAST")
abstract class ListAdapter<T, VH : RecyclerView.ViewHolder>(diffCallback: DiffUtil.ItemCallback<*>) :
    androidx.recyclerview.widget.ListAdapter<T, VH>(diffCallback as DiffUtil.ItemCallback<T>)
