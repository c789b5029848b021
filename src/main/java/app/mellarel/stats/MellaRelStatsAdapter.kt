package app.mellarel.stats

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.model.MellaRelStatsTransition
import app.ui.util.formatDistance
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.MellaRelStatsItem

/**
 * Declared nowhere in the sources; written from the participant detail pages (during and after the race), which
 * set it on their time log (`binding.timelog.adapter`, with a [TransitionOffsetDecoration]), and from the models it
 * shows: the legs of a multi-sport race ([MellaRelStatsItem]: sport, distance, duration) and the transitions between
 * them ([MellaRelStatsTransition]). A leg or transition still running has no end and measures up to now, so while
 * [lifecycleOwner] is started the rows are redrawn every second.
 */
class MellaRelStatsAdapter(val lifecycleOwner: LifecycleOwner) : ListAdapter<Any, MellaRelStatsAdapter.RowHolder>(DIFF) {

    init {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                while (true) {
                    delay(1000L)
                    val running = currentList.indices.filter { isRunning(currentList[it]) }
                    running.forEach { notifyItemChanged(it) }
                }
            }
        }
    }

    private fun isRunning(item: Any?): Boolean = when (item) {
        is MellaRelStatsItem -> item.start != null && item.end == null
        is MellaRelStatsTransition -> item.start != null && item.end == null
        else -> false
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return RowHolder(row)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val context = holder.itemView.context
        when (val item = getItem(position)) {
            is MellaRelStatsItem -> {
                holder.label.text = context.getString(item.sport.nameRes)
                holder.distance.text = item.distance.formatDistance(context)
                holder.duration.text = item.formattedDuration
            }
            is MellaRelStatsTransition -> {
                holder.label.text = "T${transitionNumber(position)}"
                holder.distance.text = ""
                holder.duration.text = item.formatDuration()
            }
        }
    }

    /** 1 for the first transition of the list, 2 for the second, ... */
    private fun transitionNumber(position: Int): Int =
        currentList.take(position + 1).count { it is MellaRelStatsTransition }

    class RowHolder(row: LinearLayout) : RecyclerView.ViewHolder(row) {
        val label = TextView(row.context)
        val distance = TextView(row.context)
        val duration = TextView(row.context)

        init {
            row.addView(label, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(distance, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.addView(duration, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }

    companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

            @android.annotation.SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        }
    }

    /** Written new: the split rows of the detail pages for the race's state, then [commitCallback] once committed. */
    fun submitControls(controls: List<*>, raceState: nu.veldezo.event_core.data.model.RaceState, commitCallback: Runnable?) =
        submitList(controls.filterNotNull(), commitCallback)

    /** The finished page's name for [submitControls]. */
    fun update(items: List<*>, raceState: nu.veldezo.event_core.data.model.RaceState, commitCallback: Runnable?) =
        submitControls(items, raceState, commitCallback)
}
