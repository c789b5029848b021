package app.startup

import analytics.AnalyticsParams
import app.analytics.AnalyticsEvent
import eventstate.CurrentEvent
import ja.d0_2
import ja.o_2
import ja.z_2
import logging.Logs
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.global.Feature

/**
 * Logs every destination as a screen_view and keeps the bottom nav and center button in step with
 * it.
 */
internal class DestinationChangedListener(
    private val activity: MainActivity,
) : o_2 {
    override fun a(controller: d0_2, destination: z_2) {
        Logs.logger.debug("Destination changed: ${destination.d}")
        val viewModel = activity.viewModel
        val screenClass = destination.d.toString()
        // -1 means no event is selected
        val eventId = CurrentEvent.id().takeIf { it != -1L }?.toString()
        // An empty name is sent as null, like an unset event id.
        val eventName = CurrentEvent.name().takeIf { it.isNotEmpty() }
        viewModel.screenAnalytics.tracker.track(
            AnalyticsEvent(
                "screen_view",
                AnalyticsParams(
                    mapOf(
                        "screen_class" to screenClass,
                        "event_id" to eventId,
                        "event_name" to eventName,
                    ),
                ),
            ),
        )
        // Dialog destinations leave the bottom nav and center button as they were.
        if (destination.a != "dialog") {
            activity.binding.bottomNav.visibility =
                if (activity.bottomNavDestinations.contains(destination.b.c)) 0 else 8
            val feature = Feature.LIVE_TRACKING
            feature.applyIfEnabled(MainActivityAction(activity, 3))
            // With live tracking off, the route feature alone still drives the center button.
            if (!feature.isEnabled() && Feature.ROUTE.isEnabled()) {
                activity.binding.centerButton.visibility = if (!activity.shouldShowCenterButton()) 8 else 0
            }
        }
    }
}
