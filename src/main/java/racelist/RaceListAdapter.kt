/*
 * Builds the race list's rows in code and binds each RaceSummary to one. Each row is a vertical
 * LinearLayout holding the name, the start time and a start button. Binding fills the texts, sends
 * a row tap to onRaceClickListener and shows the button only for a race that misses its start and
 * has a participant. A button tap passes the race and the tap's time to missingStartData. DiffUtil
 * pairs rows by race id, so submitList redraws only the changed races.
 */
package racelist

import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.RaceSummary

/**
 * The race list's rows (declared nowhere in the sources; written from RaceListBottomSheetFragment):
 * each race's name and start; a tap picks the race. A race whose own participant misses its start
 * passing also gets a start button, which reports the start as now.
 */
class RaceListAdapter(
    val onRaceClickListener: (RaceSummary) -> Unit,
    val missingStartData: (RaceSummary, ZonedDateTime) -> Unit,
) : ListAdapter<RaceSummary, RaceListAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val row: LinearLayout, val name: TextView, val start: TextView, val startButton: Button) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // 16 dp in pixels: at density 2.0 this gives 32 px at the sides and 16 px above and
            // below.
            val padding = (16 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding / 2, padding, padding / 2)
        }
        val name = TextView(context)
        val start = TextView(context)
        val startButton = Button(context).apply { text = "\u25B6" }
        row.addView(name)
        row.addView(start)
        row.addView(startButton)
        return ViewHolder(row, name, start, startButton)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val race = getItem(position)
        holder.name.text = race.name
        // A race with no start shows empty text; otherwise the start appears in the locale's short
        // date-time style.
        holder.start.text = race.start?.format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT)).orEmpty()
        // Listeners are set again on every bind because recycled holders would otherwise keep the
        // old race.
        holder.row.setOnClickListener { onRaceClickListener(race) }
        val canStart = race.missingStart && race.participantId != null
        // GONE hides the button and removes its space from the row.
        holder.startButton.visibility = if (canStart) android.view.View.VISIBLE else android.view.View.GONE
        // The time is read when the button is tapped, not when the row is bound.
        holder.startButton.setOnClickListener { missingStartData(race, ZonedDateTime.now()) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<RaceSummary>() {
            // Races with the same id count as the same row; equals then decides whether its
            // content changed.
            override fun areItemsTheSame(oldItem: RaceSummary, newItem: RaceSummary) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RaceSummary, newItem: RaceSummary) = oldItem == newItem
        }
    }
}
