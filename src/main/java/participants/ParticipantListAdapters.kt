package participants

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nu.veldezo.event_core.data.model.ParticipantEvent

/**
 * A list adapter of entries (model.ListEntry) whose click hands the entry's value to [onEntryClick]
 * (ProfileSetupCallback kind 22). Written from its caller; the rows are drawn by the subclasses.
 */
abstract class EntryAdapter(
    val onEntryClick: (Any?) -> Unit,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    public override fun getItem(position: Int): Any = super.getItem(position)
}

/**
 * A list adapter of participants whose click opens the participant's event ([onEventClick]; participants without an
 * event are ignored: ProfileSetupCallback kind 23). Written from its caller; the rows are drawn by the subclasses.
 */
abstract class ParticipantAdapter(
    val onEventClick: (ParticipantEvent) -> Unit,
    diffCallback: DiffUtil.ItemCallback<Any>,
) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    public override fun getItem(position: Int): Any = super.getItem(position)
}
