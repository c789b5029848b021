/*
 * Holds a horizontal profile item row. On creation it registers the Profile click handler and
 * gives the progress view's finished stroke the event's secondary color. execute, its Action entry
 * point, cancels the image load tied to binding.image and clears the drawable shown there.
 */
package app.ui.list

import app.chat.notifications.ChatNotificationManager
import kotlinx.coroutines.Job
import app.event.EventTheme
import overview.adapters.ItemClickHandler
import recycler.BaseViewHolder
import app.ui.compose.Action
import app.ui.util.setOnItemClick
import app.binding.HorizontalProfileParticipantItemBinding as LinearBinding
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.data.model.Profile

class TimelineImageHolder(
    val binding: LinearBinding,
    val lifecycleOwner: TimelineFragment,
    itemClickHandler: (Profile) -> Unit
) : BaseViewHolder(binding.root), Action {
    var loader: Job? = null

    override fun execute() {
        ChatNotificationManager.loaderFor(binding.image).cancel()
        binding.image.setImageDrawable(null)
    }

    init {
        setOnItemClick(itemClickHandler)
        binding.progress.setFinishedStrokeColor(EventTheme.getSecondaryColor())
    }

    companion object {
        const val INITIAL_PROGRESS = 0
    }
}
