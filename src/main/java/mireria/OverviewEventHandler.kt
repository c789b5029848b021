/*
 * Runs one of several fragment actions on invoke, chosen by mode. Mode 0 refreshes the view model,
 * mode 1 sets the swipe-refresh spinner from a Boolean, and mode 2 clears the saved scroll state
 * and detaches the adapter from the given binding's list. Any other mode navigates for a tapped
 * Event or EventFilterPreset.
 */
package mireria

import app.analytics.AnalyticsEvent
import bindings.EventsOverviewBinding
import ext.navigateTo
import navigation.EventDirection
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.feature.events_overview.MireRiaFragment
import tracking.EventParams

class OverviewEventHandler(private val fragment: MireRiaFragment, private val mode: Int) : (Any?) -> Unit {
    override fun invoke(items: Any?) {
        when (mode) {
            0 -> {
                fragment.viewModel.refresh()
            }

            1 -> {
                // The argument must be a Boolean; anything else throws ClassCastException.
                fragment.binding.swipeRefresh.isRefreshing = items as Boolean
            }

            2 -> {
                items as EventsOverviewBinding
                // Clears the saved scroll state (the fragment's adapter is a lazy val kept with the
                // fragment), then detaches the adapter from the list.
                fragment.scrollState = null
                items.recyclerView.adapter = null
            }

            else -> when (items) {
                is Event -> {
                    // The tap is tracked before navigating. Arguments other than Event or
                    // EventFilterPreset do nothing in this mode.
                    val eventId = items.id
                    fragment.viewModel.analytics.tracker.track(
                        AnalyticsEvent("event_overview_click_event", EventParams(eventId, items.name))
                    )

                    navigateTo(fragment.navController, EventDirection(eventId))
                }

                is EventFilterPreset -> {
                    navigateTo(fragment.navController, android.support.v4.media.session.b_2.a(items, 6))
                }
            }
        }
    }
}
