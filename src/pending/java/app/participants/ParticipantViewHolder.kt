package app.participants

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTheme
import app.extensions.onItemClick
import app.image.requestManager
import app.viewbinding.TimetableBinding
import app.ui.compose.Action
import profile.setup.ProfileSetupCallback
import kotlinx.coroutines.Job

/** Displays a participant on the list */
class ParticipantViewHolder(
    val binding: TimetableBinding,
    val lifecycleOwner: LifecycleOwner,
    listener: ProfileSetupCallback
) : RecyclerView.ViewHolder(binding.root), Action {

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
}
