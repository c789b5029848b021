package app.timeline

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.ListUpdate
import recycler.LambdaItemCallback

/**
 * The timeline list adapter whose clicks ItemClickHandler2 forwards (missing from the sources;
 * written from that caller): the item at a list position, the listener for featured, sponsor and
 * shortcut clicks, and the listener for a started participant. Its rows are drawn by the subclass.
 */
abstract class TimelineAdapter2(
    val featuredListener: (Any?) -> Unit,
    val participantListener: (ListUpdate.ParticipantStarted) -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    LambdaItemCallback<Any>({ old, new -> old == new }, { old, new -> old == new })
) {
    public override fun getItem(position: Int): Any = super.getItem(position)
}
