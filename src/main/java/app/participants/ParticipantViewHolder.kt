package app.participants

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTheme
import app.extensions.onItemClick
import app.image.requestManager
import app.viewbinding.TimetableBinding
import app.participants.RecyclableHolder as Action
import profile.setup.ProfileSetupCallback
import kotlinx.coroutines.Job
import recycler.BaseViewHolder

/** Displays a participant on the list */
class ParticipantViewHolder(
    val binding: TimetableBinding,
    val lifecycleOwner: LifecycleOwner,
    listener: (Int) -> Unit
) : BaseViewHolder(binding.root), Action {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var imageLoadJob: Job? = null

    init {
        onItemClick(listener)

        // Apply the event colors
        binding.imageContainer.backgroundTintList = EventTheme.primaryColorStateList()
        binding.progress.setFinishedStrokeColor(EventTheme.secondaryColor())
    }

    override fun onViewRecycled() {
        // The pending request is disposed and the drawable cleared, so a recycled row shows no
        // stale picture.
        binding.image.requestManager().dispose()
        binding.image.setImageDrawable(null)
    }

    /** Resets the row before it is bound again: the picture request and the texts. */
    fun clear() {
        binding.image.requestManager().dispose()
        binding.image.setImageDrawable(null)
        binding.initials.text = null
        binding.name.text = null
        binding.eventName.text = null
    }

    /** Follows the participant's progress while the race runs (the ring, in whole percent). */
    suspend fun updateProgress(participant: nu.veldezo.event_core.data.model.Participant) {
        participant.progressFlow().collect { binding.progress.progress = it.progress() }
    }
}
