package recycler

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.Adapter

/**
 * A list adapter's diff callback built from its two comparisons (missing from the sources; written
 * from its caller, the timeline's participant row adapter, which passes them as lambdas).
 */
class LambdaItemCallback<T : Any>(
    private val onItemsTheSame: (T, T) -> Boolean,
    private val onContentsTheSame: (T, T) -> Boolean,
) : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = onItemsTheSame(oldItem, newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = onContentsTheSame(oldItem, newItem)

    /** With only the item comparison given (the participant stats adapter): contents are the same when the items are equal. */
    constructor(onItemsTheSame: (T, T) -> Boolean) : this(onItemsTheSame, { oldItem, newItem -> oldItem == newItem })
}
