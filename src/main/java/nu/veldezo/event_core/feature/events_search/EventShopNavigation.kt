package nu.veldezo.event_core.feature.events_search

import androidx.fragment.app.Fragment

/**
 * The search results' shop-cart click (written from its one caller, SearchEventsFragment). No file of the program names
 * an event shop screen, route or URL, and EventsAdapter never invokes this click, so it opens nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun Fragment.navigateToEventShop(mapPath: String?) {
}
