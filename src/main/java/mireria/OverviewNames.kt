package mireria

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.SportCount

/*
 * The stored overview's fields under the names the overview's list builder (MireRiaItemsCollector)
 * reads them by.
 */

/** The overview's sport counts ([MireRia.sports]). */
val MireRia.sportCounts: List<SportCount> get() = sports

/** The row after the sections: the overview's countries with their counts (the adapter's countries row, type 4). */
val MireRia.recommended: List<nu.veldezo.event_core.data.model.CountryCount> get() = countries

/** A section's events ([EventCategoryCollection.items]). */
val EventCategoryCollection.events: List<Event> get() = items

/** The number of events in the section's category, of which [events] are the loaded ones ([EventCategoryCollection.count]). */
val EventCategoryCollection.total: Int get() = count
