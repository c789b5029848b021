package app.replay

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ItemDiffCallback
import app.ui.binding.AddParticipantBinding
import app.ui.participant.AddParticipantViewHolder
import nu.veldezo.event_core.data.model.Participant

/**
 * The replay screen's participant list (JalmeLorFragment.adapter, filled by EventFlowHandler kind 2):
 * the "KEY_ADD" entry comes first and shows the add card, whose tap runs [onAdd] (the fragment opens
 * the compare-with screens); every other entry is a SelectableParticipantWithColor, shown as the
 * participant's name in its replay colour. Entries compare as ItemDiffCallback kind 3 (participant ids).
 * Written from its users (declared nowhere).
 */
class ReplayParticipantsAdapter(private val onAdd: () -> Unit) :
    ListAdapter<Any?, RecyclerView.ViewHolder>(ItemDiffCallback<Any?>(3)) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position) == KEY_ADD) TYPE_ADD else TYPE_PARTICIPANT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == TYPE_ADD) {
            AddParticipantViewHolder(AddParticipantBinding.inflate(LayoutInflater.from(parent.context), parent, false), onAdd)
        } else {
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position) as? SelectableParticipantWithColor ?: return
        val view = holder.itemView as TextView
        view.text = (entry.participant.item as Participant).fullName
        view.setTextColor(entry.color)
    }

    companion object {
        const val KEY_ADD = "KEY_ADD"
        private const val TYPE_ADD = 0
        private const val TYPE_PARTICIPANT = 1
    }
}
