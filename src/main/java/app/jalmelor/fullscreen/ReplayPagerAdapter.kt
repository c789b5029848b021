package app.jalmelor.fullscreen

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.replay.SelectableParticipantWithColor
import kotlinx.coroutines.Job
import nu.veldezo.event_core.data.model.Participant

/**
 * Declared nowhere in the sources; written from JalmeLorCallbacks kind 6: the full-screen replay's participant pager
 * (participant_pager), one page per replayed participant (its name in its colour). [speed] is the playback speed
 * the pages are shown at; [jobs] holds the pages' running jobs, which the fragment cancels and clears while the
 * replay is paused.
 */
class ReplayPagerAdapter : ListAdapter<Any?, RecyclerView.ViewHolder>(Diff) {

    var speed: Double = 1.0

    val jobs: MutableList<Job> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val entry = getItem(position)
        val view = holder.itemView as TextView
        if (entry is SelectableParticipantWithColor) {
            view.text = (entry.participant.item as Participant).fullName
            view.setTextColor(entry.color)
        } else {
            view.text = entry?.toString() ?: ""
        }
    }

    private object Diff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}

/** The participant id of a pager entry (app.lambda.DispatchLambda kind 2 finds the page of a participant by it); null for other entries. */
val Any?.id: Long?
    get() = ((this as? SelectableParticipantWithColor)?.participant?.item as? Participant)?.id
