package app.loadmore

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import recycler.BaseViewHolder

/**
 * Declared nowhere in the sources; written from ParticipantsAdapter, which binds it as the list's load-more
 * footer (binding it asks for the next page): a row with a progress spinner.
 */
class LoadNextViewHolder(val container: FrameLayout) : BaseViewHolder(container) {
    companion object {
        /** A new footer row for the list [parent]. */
        fun create(parent: ViewGroup): LoadNextViewHolder {
            val row = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return LoadNextViewHolder(row)
        }
    }
}
