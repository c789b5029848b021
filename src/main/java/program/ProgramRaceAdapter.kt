package program

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import app.coroutines.ItemDiffCallback
import app.lists.lastIndex
import app.recycler.ListAdapter
import app.tasks.CancellableJob
import app.tasks.delay
import app.tasks.isActive
import app.text.firstChar
import app.ui.layout.inflateLayout
import app.ui.util.formatDurationText
import app.ui.util.launchWithState
import app.viewbinding.LinearBinding
import androidx.viewbinding.ViewBindings

import com.mylaps.eventapp.maratoncdmxtelcel.R

import java.time.Duration
import java.time.ZonedDateTime

import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState

/**
 * An adapter that displays the races of the program.
 */
class ProgramRaceAdapter(
    val lifecycleOwner: Fragment,
    val clickListener: (Race) -> Unit
) : ListAdapter<Race, TemplateService>(DIFF_CALLBACK) {

    /**
     * Every countdown started here, including ones no holder still references. A job leaves the
     * list when its holder is rebound or recycled, or when onDetachedFromRecyclerView clears it.
     */
    val timerJobs = ArrayList<CancellableJob>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateService {
        val onRaceClick = { race: Race -> clickListener(race) }
        val view = inflateLayout(parent, R.layout.item_program_race, parent, false)
        // id tracks the lookup in progress, so the exception below names the missing view.
        var id = R.id.arrow
        if (ViewBindings.findChildViewById(view, id) as ImageView? != null) {
            id = R.id.divider
            val divider = ViewBindings.findChildViewById<View>(view, id)
            if (divider != null) {
                id = com.davemorrissey.labs.subscaleview.R.id.icon
                val icon = ViewBindings.findChildViewById(view, id) as ImageView?
                if (icon != null) {
                    id = R.id.name
                    val name = ViewBindings.findChildViewById(view, id) as TextView?
                    if (name != null) {
                        id = R.id.status
                        val status = ViewBindings.findChildViewById(view, id) as TextView?
                        if (status != null) {
                            val binding = LinearBinding(view as ConstraintLayout, divider, icon, name, status, 12)
                            return TemplateService(
                                binding = binding,
                                lifecycleOwner = lifecycleOwner,
                                clickListener = onRaceClick
                            )
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    override fun onBindViewHolder(holder: TemplateService, position: Int) {
        val race = getItem(position)
        val isLast = position == lastIndex(currentList)

        // Stop the countdown of the race previously bound to this holder
        holder.timerJob?.cancel(null)
        holder.timerJob?.let { timerJobs.remove(it) }

        val binding = holder.binding
        val state = race.state
        val icon = when (state) {
            RaceState.BEFORE, RaceState.DURING -> Icon.START
            RaceState.AFTER -> Icon.FINISH
        }
        (binding.icon as ImageView).setImageResource(icon.imageRes)
        (binding.nameText as TextView).text = race.name
        // Only the final row hides its divider.
        binding.divider.visibility = if (isLast) View.GONE else View.VISIBLE

        val root: View = binding.root as ConstraintLayout
        val status = binding.statusText as TextView
        val context = root.context
        // Only BEFORE starts a timer. DURING and AFTER set fixed text after the previous countdown
        // was cancelled above.
        when (state) {
            RaceState.BEFORE -> {
                // Only the first character of each unit is shown; for example, a unit reading
                // "days" gives "d".
                val days = firstChar(context.getString(R.string.timeline_counter_unit_days))
                val hours = firstChar(context.getString(R.string.timeline_counter_unit_hours))
                val minutes = firstChar(context.getString(R.string.timeline_counter_unit_minutes))
                val seconds = firstChar(context.getString(R.string.timeline_counter_unit_seconds))

                // Count down to the start of the race every second while resumed
                val timerJob = launchWithState(holder.lifecycleOwner, Lifecycle.State.RESUMED) {
                    while (isActive) {
                        // Clamped at zero once the start has passed. For example, a start 90
                        // seconds ahead shows 1 minute 30 seconds.
                        val duration = Duration.between(ZonedDateTime.now(), race.startTime)
                            .takeUnless { it.isNegative } ?: Duration.ZERO
                        (holder.binding.statusText as TextView).text = formatDurationText(
                            duration,
                            false,
                            false,
                            "%s$days %s$hours %s$minutes %s$seconds"
                        )
                        // Each pass re-reads the clock, so a late tick shows the correct time
                        // instead of drifting.
                        delay(1000L)
                    }
                }
                // Recorded twice: the holder's reference lets a rebind or recycle cancel it, and
                // the list lets detaching cancel it.
                timerJobs.add(timerJob)
                holder.timerJob = timerJob
            }
            RaceState.DURING -> status.text = context.getString(R.string.program_race_status_during)
            RaceState.AFTER -> status.text = context.getString(R.string.program_race_status_after)
        }
    }

    /**
     * Covers the countdowns of holders still bound, which no recycle has cancelled.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cancel active timers
        timerJobs.forEach { job -> job.cancel(null) }
        timerJobs.clear()
    }

    override fun onViewRecycled(holder: TemplateService) {
        // Cancel the timer job associated with this holder
        holder.timerJob?.cancel(null)
        holder.timerJob?.let { timerJobs.remove(it) }
    }

    /**
     * The countdown stops when the row leaves the window and starts again when it returns.
     */
    override fun onViewDetachedFromWindow(holder: TemplateService) {
        // Cancel the timer job associated with this holder
        holder.timerJob?.cancel(null)
    }

    override fun onViewAttachedToWindow(holder: TemplateService) {
        // Rebind so a row reattached from the view cache restarts its countdown
        val position = holder.adapterPosition
        if (holder.timerJob?.isCancelled == true && position != RecyclerView.NO_POSITION) {
            onBindViewHolder(holder, position)
        }
    }

    companion object {

        /**
         * The [ItemDiffCallback] used by this adapter to diff the list.
         */
        val DIFF_CALLBACK = ItemDiffCallback<Race>(28)

    }

}
