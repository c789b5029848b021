/*
 * Turns a tap inside an overview row into a call of the adapter's onItemClick. The mode says what
 * the argument is: a header's adapter position, an Event, a ShowAllItem, a Sport, or by default a
 * Country. Taps on anything other than an event become the EventFilterPreset for the tapped
 * section, category, sport or country.
 */
package mireria

import country.Country
import nu.veldezo.event_core.data.model.EventFilterPreset.CountryPreset
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategory
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.EventFilterPreset.FinishedPreset
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.EventFilterPreset.SportPreset
import nu.veldezo.event_core.data.model.EventFilterPreset.TodayPreset
import nu.veldezo.event_core.data.model.UpcomingPreset
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType
import overviewitems.ShowAllItem

class OverviewSelectionHandler(private val adapter: OverviewAdapter, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (mode) {
            // Header click, the item is the adapter position
            0 -> {
                // The position is looked up in the adapter's current list, so it must point at a
                // header row; otherwise the cast throws.
                val type = adapter.currentList[item as Int] as MireRiaHeaderType
                val preset: EventFilterPreset? = when (type) {
                    MireRiaHeaderType.SPORTS -> null
                    MireRiaHeaderType.TODAY -> TodayPreset
                    MireRiaHeaderType.UPCOMING -> UpcomingPreset
                    MireRiaHeaderType.FINISHED -> FinishedPreset
                }
                // The sports header has no preset, so tapping it does nothing.
                preset?.let(adapter.onItemClick::invoke)
            }

            1 -> adapter.onItemClick(item as Event)
            2 -> {
                val preset: EventFilterPreset = when ((item as ShowAllItem).category) {
                    EventCategory.TODAY -> TodayPreset
                    EventCategory.FINISHED -> FinishedPreset
                    EventCategory.UPCOMING -> UpcomingPreset
                }
                adapter.onItemClick(preset)
            }

            // Modes 3 and 4 behave the same. They serve the sports list and the sport cards.
            3 -> adapter.onItemClick(SportPreset(item as Sport))
            4 -> adapter.onItemClick(SportPreset(item as Sport))
            else -> adapter.onItemClick(CountryPreset((item as Country).code))
        }
    }
}
