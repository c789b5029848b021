package app.eventfilter

import adapters.SettingsCallback
import androidx.fragment.app.DialogFragment
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterKey

/**
 * The callbacks EventFilterAdapter hands to its section holders (declared nowhere in the sources;
 * written from the adapter): kind 0 to 4 report a section's new value (sport, country, distance,
 * state, date range) to the sheet, 5 shows the date picker a date section made, 6 opens or closes
 * the section of the item given.
 */
class FilterAdapterCallback(
    private val adapter: EventFilterAdapter,
    private val kind: Int,
) : SettingsCallback {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            5 -> (value as DialogFragment).show(adapter.fragmentManager, "event_filter_date_picker")
            6 -> {
                val key = (value as EventFilterItem<*>).key
                if (!adapter.expandedKeys.remove(key)) adapter.expandedKeys += key
                val position = adapter.currentList.indexOfFirst { it.key == key }
                if (position >= 0) adapter.notifyItemChanged(position)
            }
            else -> {
                val key = when (kind) {
                    0 -> EventFilterKey.SPORT
                    1 -> EventFilterKey.COUNTRY
                    2 -> EventFilterKey.DISTANCE
                    3 -> EventFilterKey.STATE
                    else -> EventFilterKey.DATE
                }
                // The sport list reports the position of the sport tapped: that sport is added to or taken
                // from the section's selection (an emptied selection becomes null).
                val newValue = if (kind == 0 && value is Int) {
                    val sport = adapter.supportedSports.filter { it != Sport.UNKNOWN }[value]
                    @Suppress("UNCHECKED_CAST")
                    val selected = adapter.currentList.firstOrNull { it.key == key }?.value as List<Sport>? ?: emptyList()
                    (if (sport in selected) selected - sport else selected + sport).ifEmpty { null }
                } else value
                // The sheet's adapter reports by key; one built with a plain callback gets the value.
                adapter.onFilterChanged?.invoke(key, newValue) ?: adapter.callback(newValue)
            }
        }
        return Unit
    }
}
