package app.ui.binding

import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import nu.veldezo.event_core.components.EventActionButton
import nu.veldezo.event_core.components.EventActionTextButton
import nu.veldezo.event_core.components.EventButton

/**
 * Binding of fragment_ranking_filter (app.filter.FragmentRankingFilterBinder builds it; the title is looked up but
 * not kept): back, confirm button, content, loader, the filter list and reset.
 */
class FragmentRankingFilterBinding(
    private val rootView: LinearLayout,
    val back: EventActionButton,
    val buttonConfirm: EventButton,
    val content: LinearLayout,
    val loader: ProgressBar,
    val recycler: RecyclerView,
    val reset: EventActionTextButton,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView
}
