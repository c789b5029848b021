package participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ParticipantRankingItemBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState

/**
 * A participant's row of a ranking (declared nowhere in the sources; written from
 * ParticipantRankingAdapter): a tap opens the participant shown; before and after the race the state
 * text is bound once, during the race [observeLiveState] refreshes it each second while [job] runs
 * (the adapter cancels it on recycle).
 */
class ParticipantViewHolder(
    val binding: ParticipantRankingItemBinding,
    val lifecycleOwner: LifecycleOwner,
    onClick: (Participant) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /** The live update of the row, while the race runs. */
    var job: Job? = null

    private var participant: Participant? = null

    init {
        binding.root.setOnClickListener { participant?.let(onClick) }
    }

    /** Clears the row before it is bound again. */
    fun reset() {
        job = null
        participant = null
        binding.status.text = null
    }

    /** Binds the state text once (before or after the race). */
    fun bindState(participant: Participant, state: RaceState?) {
        this.participant = participant
        binding.status.text = participant.formatElapsedTime()
    }

    /** Keeps the state text current during the race, until the job is cancelled. */
    suspend fun observeLiveState(participant: Participant, state: RaceState?) {
        this.participant = participant
        while (true) {
            binding.status.text = participant.formatElapsedTime()
            delay(1000)
        }
    }

    companion object {
        fun create(parent: ViewGroup, lifecycleOwner: LifecycleOwner, onClick: (Participant) -> Unit): ParticipantViewHolder =
            ParticipantViewHolder(
                ParticipantRankingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                lifecycleOwner,
                onClick,
            )
    }
}
