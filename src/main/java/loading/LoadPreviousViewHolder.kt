package loading

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView

/**
 * Declared nowhere in the sources; written from ParticipantRankingAdapter, which puts it at the top of
 * the list ("load_previous") and asks for the previous page when it binds it: a row with a progress
 * spinner, as the load-next footer (app.loadmore.LoadNextViewHolder).
 */
class LoadPreviousViewHolder(val container: FrameLayout) : RecyclerView.ViewHolder(container) {
    companion object {
        /** A new header row for the list [parent]. */
        fun create(parent: ViewGroup): LoadPreviousViewHolder {
            val row = FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
            return LoadPreviousViewHolder(row)
        }
    }
}
