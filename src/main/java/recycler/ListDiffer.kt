package recycler

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/** DiffUtil's diff of two lists, as the filter sections compute it before they replace their items. */
object ListDiffer {
    fun calculate(callback: DiffUtil.Callback): Result = Result(DiffUtil.calculateDiff(callback))

    /** The computed diff; dispatchTo tells a list's changes to the callback (its adapter). */
    class Result(val diff: DiffUtil.DiffResult) {
        fun dispatchTo(callback: ListUpdateCallback) = diff.dispatchUpdatesTo(callback)
    }
}
