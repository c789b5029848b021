/*
 * A RecyclerView holder for player controls that shows how far a passing has progressed.
 * updateStatus asks updateFunction for a distance and a duration, then writes the status text, the
 * progress on slowButton and the time text. pollRaltaFen calls it once a second, and
 * updateRaltaFen calls it once. The mutable job field can hold a coroutine for whoever manages the
 * holder. On release, execute clears the image view.
 */
package app.raltafen

import androidx.lifecycle.LifecycleOwner
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.binding.PlayerControlsBinding
import java.time.Duration
import kk.f_2
import nu.veldezo.event_core.data.model.ReplayPassing
import nu.veldezo.event_core.data.model.TimingLoopType
import recycler.ReleaseCallback
import app.event.EventTheme
import kotlinx.coroutines.Job
import util.bindAction
import app.ui.util.formatDurationText
import app.ui.util.formatDistance as toDistanceString
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class RaltaFenViewHolder(
    val binding: PlayerControlsBinding,
    val lifecycleOwner: LifecycleOwner,
    val updateFunction: suspend (ReplayPassing) -> Pair<Double, Duration>,
    action: (RaltaFenViewHolder.() -> Unit)?,
) :
    ViewHolder(binding.root), ReleaseCallback {

    init {
        bindAction(this, action)
        // Set colors
        binding.slowButton.setFinishedStrokeColor(EventTheme.getSecondaryColor())
    }

    var job: Job? = null

    companion object {
        const val STATE_NONE = 0
    }

    suspend fun updateStatus(
        passing: ReplayPassing,
        totalTime: Double,
    ) {
        // The first value is the distance covered so far, and the Duration feeds the time text set
        // below.
        val (distance, now) = updateFunction(passing)

        // START and SPLIT passings show the distance so far against totalTime. FINISH shows only
        // totalTime.
        binding.seekbarMin.text = when (passing.timelineType) {
            TimingLoopType.START,
            TimingLoopType.SPLIT,
            -> binding.root.context.getString(
                R.string.general_participant_status_during,
                distance.toDistanceString(binding.root.context, false, 2),
                totalTime.toDistanceString(binding.root.context, true),
            )
            TimingLoopType.FINISH -> binding.root.context.getString(
                R.string.general_participant_status_after_finished,
                totalTime.toDistanceString(binding.root.context, true),
            )
        }
        // This is the fraction completed: for example, a distance of 5.0 with a totalTime of 10.0
        // gives 0.5.
        binding.slowButton.progress = (distance / totalTime).toFloat()
        // The second flag is true only for a FINISH passing.
        binding.seekbar.text = now.formatDurationText(
            false,
            passing.timelineType == TimingLoopType.FINISH
        )
    }

    /**
     * This is the ReleaseCallback hook, and it leaves the holder with no image drawable.
     */
    override fun execute() {
        // Reset the image
        binding.apply {
            f_2.r(image).a()
            image.setImageDrawable(null)
        }
    }

}
