/*
 * Shows the event filter sheet's sections as a RecyclerView list, with one row layout per
 * EventFilterKey: sports, date range, country, distance slider and race-state switch. Lists of
 * EventFilterItem come in through submitList or setFilters, and FilterCallback builds them from an
 * EventFilter. Each item's key ordinal becomes its view type, onCreateViewHolder picks the
 * matching holder and wires its FilterAdapterCallback instances, and onBindViewHolder copies the
 * item's value into that holder's views. The adapter keeps some state across binds: expandedKeys,
 * the current filter, and a weak set of text views that already have listeners.
 */
package app.eventfilter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.mylaps.eventapp.maratoncdmxtelcel.R

import bindings.ItemEventFilterDateRangeBinding
import bindings.ItemEventFilterDistanceBinding
import bindings.ItemEventFilterSportBinding
import app.coroutines.ItemDiffCallback
import country.Country
import app.event.model.EventFilter
import app.screen.CountryListHolder
import filterholders.DateRangeHolder
import app.screen.LayoutItemHolder
import app.screen.NestedListHolder
import filterholders.SliderThumbTask
import filterholders.SliderTrackTask
import app.screen.SwitchItemHolder
import formatting.DateLabelFormatter
import inputbindings.ItemEventFilterCountryBinding
import listupdate.AdapterUpdateCallback
import androidx.recyclerview.widget.ListAdapter
import recycler.BaseViewHolder
import recycler.ListDiffer
import switchbindings.ItemEventFilterRaceStateBinding
import textwatch.addTextChangeListener
import textwatchers.DateTextWatcher
import theme.ThemeUtils

import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.DateRange
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Collections
import java.util.WeakHashMap

import kotlin.math.max
import kotlin.math.min

/**
 * supportedSports is passed to every sport holder, and the sport rows are built from it with
 * Sport.UNKNOWN left out.
 */
class EventFilterAdapter(
    val fragmentManager: FragmentManager,
    val supportedSports: List<Sport>,
    val callback: (Any?) -> Unit,
) : ListAdapter<EventFilterItem<*>, BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * The filter sheet's form (EventFilterBottomSheetFragment): the sports it offers and a change
     * callback told the key and the new value of a section.
     */
    constructor(fragmentManager: FragmentManager, filters: List<Sport>, onFilterChanged: (EventFilterKey, Any?) -> Unit) :
        this(fragmentManager, filters, {}) {
        // The primary callback is an empty lambda here, and the key-aware listener is stored in
        // onFilterChanged after construction.
        this.onFilterChanged = onFilterChanged
    }

    /** Told each section change by key, when the sheet built this adapter. */
    var onFilterChanged: ((EventFilterKey, Any?) -> Unit)? = null

    /** Shows the given sections (the sheet's view model lists them in order). */
    fun setFilters(items: List<EventFilterItem<*>>) = submitList(items)

    /**
     * This is always true here, so FilterCallback lists a country section on every submission.
     */
    val countryEnabled: Boolean = true

    /**
     * This is the filter the current list was built from; FilterCallback sets it just before each
     * submitList.
     */
    var filter: EventFilter = EventFilter()
    /**
     * Keys in this list have their sections expanded even when they hold no value. FilterCallback
     * fills it on the first submission, and a key that stays here keeps its section open after its
     * value is cleared.
     */
    val expandedKeys: MutableList<EventFilterKey> = mutableListOf()

    // Handed to the expandable sport and date sections
    private val onExpanded = FilterAdapterCallback(this, 6)

    // Text views that already carry their holder's text listener
    private val watchedTextViews: MutableSet<View> = Collections.newSetFromMap(WeakHashMap())

    /**
     * The key's ordinal is the view type, so each EventFilterKey gets its own row layout, and
     * onCreateViewHolder maps the ordinal back to a holder.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).key.ordinal
    }

    /**
     * Every branch rewrites the row's visibility, text, checked state and listeners from the item
     * alone, because a recycled holder still shows whatever the previous bind set.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        when (holder) {
            // Sport
            is NestedListHolder -> {
                // Unchecked cast: the SPORT value is the list of selected sports, or null when
                // none is chosen.
                val item = item as EventFilterItem<List<Sport>>

                // A section is open if its key is in expandedKeys or it holds a value, so a chosen
                // filter is not shown under a collapsed header.
                val expanded = item.key in expandedKeys || item.value != null

                holder.binding.apply {
                    sportRecycler.isVisible = expanded
                    plusMinusIcon.setImageResource(if (expanded) R.drawable.ic_minus_small else R.drawable.ic_plus_small)

                    sportHeader.setOnClickListener {
                        holder.toggleExpand(item)
                    }
                }

                holder.adapter.apply {
                    // Each supported sport becomes a row that is marked selected when the value
                    // contains it, and a null value leaves every row unselected. For example,
                    // supported sports A and B with value [B] give A off and B on.
                    val selectedSports = item.value ?: emptyList()
                    val sportData = holder.supportedSports
                        .filter { it != Sport.UNKNOWN }
                        .map { sport ->
                            SportItem(sport, sport in selectedSports)
                        }

                    // The diff is computed while items still holds the old rows. The list is then
                    // swapped and the changes are dispatched, so the nested adapter's data already
                    // matches each notification it receives.
                    val diff = ListDiffer.calculate(ItemsDiffCallback(this, sportData, 1))
                    items.clear()
                    items.addAll(sportData)
                    diff.dispatchTo(AdapterUpdateCallback(11, this))
                }
            }
            // Date
            is DateRangeHolder -> {
                // Unchecked cast: the DATE value is a DateRange, or null when no range is chosen.
                val item = item as EventFilterItem<DateRange>
                val range = item.value
                // A null range counts as custom, not preset, so it takes the placeholder-text path
                // below.
                val isPresetRange = range?.isPreset ?: false

                val expanded = item.key in expandedKeys || item.value != null
                holder.binding.dateContent.isVisible = expanded

                holder.binding.plusMinusIcon.setImageResource(if (expanded) R.drawable.ic_minus_small else R.drawable.ic_plus_small)
                holder.binding.dateHeader.setOnClickListener {
                    holder.toggleExpand(item)
                }

                // A preset quarter opens the picker with nothing preselected, while a custom range
                // preloads its start and end, and either of these may be null.
                val picker = if (isPresetRange) {
                    holder.showPicker(null, null)
                } else {
                    holder.showPicker(range?.start, range?.end)
                }

                // The four quarters of the current year, from midnight UTC
                val yearStart = LocalDate.now().withMonth(1).withDayOfMonth(1).atStartOfDay(ZoneOffset.UTC)
                // yearStart is the start of the current local year at 00:00 UTC. Each quarter ends
                // one second before the next one starts; for example, the first runs from 1
                // January 00:00:00 to 31 March 23:59:59. The true flag marks these ranges as
                // preset.
                val quarters = listOf(
                    DateRange(yearStart, yearStart.withMonth(4).minusSeconds(1L), true),
                    DateRange(yearStart.withMonth(4), yearStart.withMonth(7).minusSeconds(1L), true),
                    DateRange(yearStart.withMonth(7), yearStart.withMonth(10).minusSeconds(1L), true),
                    DateRange(yearStart.withMonth(10), yearStart.plusYears(1L).withMonth(1).minusSeconds(1L), true)
                )

                // This uses the same diff-then-swap order as the sport list, and because the
                // quarters are rebuilt on every bind they always follow the current year.
                holder.entries.apply {
                    selectedRange = range
                    val diff = ListDiffer.calculate(ItemsDiffCallback(this, quarters, 0))
                    items.clear()
                    items.addAll(quarters)
                    diff.dispatchTo(AdapterUpdateCallback(11, this))
                }

                holder.binding.apply {
                    customRangeContainer.setOnClickListener {
                        holder.openPicker(picker)
                    }
                    if (!isPresetRange) {
                        // For a custom range, the text joins the non-null ends with the localized
                        // "till" word. With only one end set it shows that date alone, and with no
                        // range it shows the placeholder.
                        dateText.text = range?.let {
                            listOfNotNull(it.start, it.end).joinToString(
                                separator = " ${dateText.context.getString(R.string.date_range_till)} ",
                                transform = DateLabelFormatter(22)
                            )
                        }
                            ?: dateText.context.getString(R.string.event_filter_date_range_custom_range_placeholder)
                        // add returns true only the first time a view is seen, so each date field
                        // gets one DateTextWatcher across rebinds, and the weak set lets discarded
                        // views be collected.
                        if (watchedTextViews.add(dateText)) {
                            dateText.addTextChangedListener(DateTextWatcher(1, holder))
                        }
                        // The icon and the clear icon swap depending on whether a value is set,
                        // and INVISIBLE keeps the icon's space in the layout.
                        iconImageView.visibility = if (item.value != null) View.INVISIBLE else View.VISIBLE
                        clearIconImageView.imageTintList = ColorStateList.valueOf(
                            ThemeUtils.resolveColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, clearIconImageView)
                        )
                        clearIconImageView.setOnClickListener {
                            holder.clear()
                        }
                        clearIconImageView.isVisible = item.value != null
                    } else {
                        // A preset quarter is shown through the quarter rows, so the custom field
                        // falls back to the placeholder with no clear button.
                        dateText.setText(R.string.event_filter_date_range_custom_range_placeholder)
                        iconImageView.visibility = View.VISIBLE
                        clearIconImageView.visibility = View.GONE
                    }
                }
            }
            // Country
            is CountryListHolder -> {

                val binding = holder.binding
                // Unchecked cast: the COUNTRY value is the chosen Country, or null.
                val item = item as EventFilterItem<Country>

                binding.editText.setOnClickListener {
                    holder.onClick()
                }
                binding.editText.apply {
                    // With no country the field is set to an empty string, so text left over from
                    // a recycled row does not remain.
                    setText(item.value?.name ?: "")
                    // This is the same once-per-view guard as the date text, so rebinding does not
                    // stack text listeners on this field.
                    if (watchedTextViews.add(this)) {
                        addTextChangeListener { text ->
                            holder.onTextChanged(text)
                        }
                    }
                }
                holder.binding.apply {
                    // Unlike the date row, the icon here is GONE rather than INVISIBLE while a
                    // country is set, and the clear button shows in its place.
                    iconImageView.visibility = if (item.value != null) View.GONE else View.VISIBLE
                    clearIconImageView.apply {
                        imageTintList = ColorStateList.valueOf(
                            ThemeUtils.resolveColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, clearIconImageView)
                        )

                        setOnClickListener {
                            holder.clear()
                        }

                        isVisible = item.value != null
                    }
                }
            }
            // Distance
            is LayoutItemHolder -> {
                // Unchecked cast: the DISTANCE value is a list whose first and last entries are
                // read as the lower and upper bounds.
                val item = item as EventFilterItem<List<Int>>

                with(holder.binding.slider) {
                    // The thumbs take the primary color once a distance is set, and the
                    // on-background color when the value is null or empty.
                    thumbTintList = ColorStateList.valueOf(
                        if (item.value?.isNotEmpty() == true) {
                            ThemeUtils.resolveColor(com.davemorrissey.labs.subscaleview.R.attr.colorPrimary, this)
                        } else {
                            ThemeUtils.resolveColor(R.attr.colorOnBackground, this)
                        }
                    )
                    // The slider spans 1 to 200, and the clamping below uses these bounds.
                    valueFrom = 1f
                    valueTo = 200f

                    n.clear()
                    m.clear()

                    m.add(
                        SliderTrackTask(
                            holder,
                            this
                        )
                    )
                    n.add(SliderThumbTask(holder))


                    // A null or empty value falls back to the full span, and a one-entry list
                    // gives both thumbs the same value.
                    val selectedMinDistance = item.value?.firstOrNull()?.toFloat() ?: this.valueFrom
                    val selectedMaxDistance = item.value?.lastOrNull()?.toFloat() ?: this.valueTo

                    // Keep both thumbs inside the slider bounds and in order
                    val minDistance =
                        if (selectedMinDistance in this.valueFrom..selectedMaxDistance) {
                            selectedMinDistance
                        } else if (selectedMinDistance in selectedMaxDistance..this.valueTo) {
                            // A lower bound above the upper bound is placed 5 below the upper
                            // bound, but not below valueFrom.
                            max(this.valueFrom, selectedMaxDistance - 5)
                        } else {
                            this.valueFrom
                        }

                    val maxDistance =
                        if (selectedMaxDistance in selectedMinDistance..this.valueTo) {
                            selectedMaxDistance
                        } else if (selectedMaxDistance in this.valueFrom..selectedMinDistance) {
                            // Likewise, an upper bound below the lower bound is placed 5 above the
                            // lower bound, capped at valueTo. Both branches compare the raw
                            // selected values, not each other's clamped result.
                            min(this.valueTo, selectedMinDistance + 5)
                        } else {
                            this.valueTo
                        }

                    // For example, [50, 30] gives 25 (30 - 5) and 55 (50 + 5). [0, 300] falls
                    // through to the else branches and gives 1 and 200, and null also gives 1 and
                    // 200.
                    values = listOf(minDistance, maxDistance)
                }
            }
            // RaceState
            is SwitchItemHolder -> {
                // Unchecked cast: the STATE value is a list of race states, or null.
                val item = item as EventFilterItem<List<RaceState>>
                // The switch is on only when the value is exactly one state, AFTER; a null, empty
                // or longer list leaves it off.
                val isSwitchOnly = (item.value?.size == 1 && item.value?.contains(RaceState.AFTER) == true)

                holder.binding.root.apply {
                    // The listener is removed before isChecked is set, so this programmatic change
                    // does not reach holder.onFilterChanged, and it is reattached afterwards for
                    // user taps.
                    setOnCheckedChangeListener(null)
                    this.binding.switchView.isChecked = isSwitchOnly
                    setOnCheckedChangeListener { _, isChecked ->
                        holder.onFilterChanged(isChecked)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Every key not matched below, DATE included, gets a DateRangeHolder. Each holder receives its
     * own FilterAdapterCallback instances, and the sport and date holders also share onExpanded.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            EventFilterKey.SPORT.ordinal -> NestedListHolder(
                ItemEventFilterSportBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                supportedSports,
                onExpanded,
                FilterAdapterCallback(this, 0)
            )
            EventFilterKey.COUNTRY.ordinal -> CountryListHolder(
                ItemEventFilterCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                FilterAdapterCallback(this, 1)
            )
            EventFilterKey.DISTANCE.ordinal -> LayoutItemHolder(
                ItemEventFilterDistanceBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                FilterAdapterCallback(this, 2)
            )
            EventFilterKey.STATE.ordinal -> SwitchItemHolder(
                ItemEventFilterRaceStateBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                FilterAdapterCallback(this, 3)
            )
            else -> DateRangeHolder(
                ItemEventFilterDateRangeBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                FilterAdapterCallback(this, 4),
                onExpanded,
                FilterAdapterCallback(this, 5)
            )
        }
    }

    companion object {
        /**
         * ListAdapter uses this item callback to diff each submitted list against the current one.
         */
        private val DIFF_CALLBACK = ItemDiffCallback<EventFilterItem<*>>(18)
    }
}
