/*
 * Handles fragment events by kind: kinds 0 and 2 refresh the fragment's dialogHost, and kind 1
 * turns an EventFilter into the adapter's section list and updates the clear button. Any other
 * kind writes the filter into the view model's LiveData. For kind 1 and every kind other than 0
 * and 2, the argument must be an EventFilter or the cast throws.
 */
package app.eventfilter

import android.view.View

import app.event.model.EventFilter
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

class FilterCallback(
    private val fragment: EventFilterBottomSheetFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                fragment.dialogHost.refresh()
            }
            1 -> {
                val filter = arg as EventFilter
                fragment.binding.clearButton.apply {
                    // INVISIBLE keeps the button's space in the layout when no filter is active.
                    visibility = if (filter.hasActiveFilters()) (View.VISIBLE) else (View.INVISIBLE)
                }
                fragment.adapter.let {
                    val result = ArrayList<EventFilterItem<*>>()

                    with(result) {
                        // Sections are listed in this order: sport, date, country when enabled,
                        // distance, state.
                        add(EventFilterItem(EventFilterKey.SPORT, filter.sport))
                        add(EventFilterItem(EventFilterKey.DATE, filter.date))

                        if (it.countryEnabled) {
                            add(EventFilterItem(EventFilterKey.COUNTRY, filter.country))
                        }

                        add(EventFilterItem(EventFilterKey.DISTANCE, filter.distance))
                        add(EventFilterItem(EventFilterKey.STATE, filter.state))

                        // On the first submission, expand every section that already has a value
                        if (it.currentList.isEmpty()) {
                            for (i in this) {
                                if (i.value != null) {
                                    it.expandedKeys += i.key
                                }
                            }
                        }

                        // filter is stored before submitList, so it already matches the list when
                        // the rows bind.
                        it.filter = filter
                        it.submitList(result)
                    }
                }
            }
            2 -> {
                fragment.dialogHost.refresh()
            }
            else -> {
                val filter = arg as EventFilter

                // LiveData.value must be set on the main thread, and observers of filterLiveData
                // then receive the new filter.
                fragment.viewModel.filterLiveData.value = filter
            }
        }
    }
}
