package filterholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.Pair
import androidx.recyclerview.widget.RecyclerView
import adapters.SettingsCallback
import app.eventfilter.EventFilterItem
import bindings.ItemEventFilterDateRangeBinding
import com.google.android.material.datepicker.MaterialDatePicker
import formatting.DateLabelFormatter
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey
import recycler.BaseViewHolder

/**
 * The event filter's date section (declared nowhere in the sources; written from EventFilterAdapter and the merged
 * click listener, which names it app.screen.DateFilterHolder): the year's quarters to pick from ([entries]) and a
 * custom range picked in Material's date range picker. A picked quarter or range goes to [onChanged] as a DateRange,
 * a cleared one as null; [onExpanded] opens or closes the section; [showDialog] shows the picker.
 */
class DateRangeHolder(
    val binding: ItemEventFilterDateRangeBinding,
    val onChanged: SettingsCallback,
    val onExpanded: SettingsCallback,
    val showDialog: SettingsCallback,
) : BaseViewHolder(binding.root) {

    /** The quarters' list, marking the selected one. */
    val entries: DateRangeAdapter = DateRangeAdapter { range -> onChanged.invoke(if (range == entries.selectedRange) null else range) }

    init {
        binding.dateRecycler.adapter = entries
    }

    fun toggleExpand(item: EventFilterItem<*>) {
        onExpanded.invoke(item)
    }

    /** The merged click listener's toggle: the section of the given key opens or closes. */
    fun onFilterClick(key: EventFilterKey) {
        onExpanded.invoke(EventFilterItem(key, null))
    }

    /** A date range picker starting at the given range (none when null); a confirmed pick goes to [onChanged]. */
    fun showPicker(start: ZonedDateTime?, end: ZonedDateTime?): MaterialDatePicker<Pair<Long, Long>> {
        val builder = MaterialDatePicker.Builder.dateRangePicker()
        if (start != null) {
            builder.setSelection(Pair(start.toInstant().toEpochMilli(), (end ?: start).toInstant().toEpochMilli()))
        }
        val picker = builder.build()
        picker.addOnPositiveButtonClickListener { selection ->
            val from = selection.first ?: return@addOnPositiveButtonClickListener
            val to = selection.second
            onChanged.invoke(
                DateRange(
                    ZonedDateTime.ofInstant(Instant.ofEpochMilli(from), ZoneOffset.UTC),
                    to?.let { ZonedDateTime.ofInstant(Instant.ofEpochMilli(it), ZoneOffset.UTC).plusDays(1).minusSeconds(1) },
                )
            )
        }
        return picker
    }

    fun openPicker(picker: MaterialDatePicker<*>) {
        showDialog.invoke(picker)
    }

    /** The merged click listener's name for [openPicker]. */
    fun onDateClick(picker: MaterialDatePicker<*>) = openPicker(picker)

    /** Clears the section's range. */
    fun clear() {
        onChanged.invoke(null)
    }
}

/** The year's quarters of the date section; a tap on one goes to [onClick]. */
class DateRangeAdapter(val onClick: (DateRange) -> Unit) : RecyclerView.Adapter<BaseViewHolder>() {
    val items = mutableListOf<DateRange>()
    var selectedRange: DateRange? = null

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_single_choice, parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val range = items[position]
        val text = holder.itemView as TextView
        text.text = listOfNotNull(range.start, range.end).joinToString(" - ", transform = DateLabelFormatter(22))
        (text as? android.widget.Checkable)?.isChecked = range == selectedRange
        text.setOnClickListener { onClick(range) }
    }
}
