/*
 * On each navigation change, records a screen_view analytics event with the destination label and
 * the current event's id and name. For destinations that are not dialogs, it then shows the bottom
 * navigation only on top-level destinations. It also updates the center button, through
 * MainActivityAction kind 3 when live tracking is enabled, or directly when only the route feature
 * is enabled.
 */
package app.startup

import analytics.AnalyticsParams
import android.view.View
import app.analytics.AnalyticsEvent
import app.event.EventTheme
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.logging.AppLog
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.global.Feature

internal class DestinationChangedListener(
    private val activity: MainActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        AppLog.logger.debug("Destination changed: ${destination.label}")
        val viewModel = activity.mainViewModel
        val screenClass = destination.label.toString()
        // -1 means no event is selected
        val eventId = EventTheme.eventId.takeIf { it != -1L }?.toString()
        // An empty event name is sent as null, the same way as an unset event id.
        val eventName = EventTheme.eventName.takeIf { it.isNotEmpty() }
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
        // Dialog destinations leave the bottom bar and center button as they were for the screen
        // beneath.
        if (destination.navigatorName != "dialog") {
            activity.binding.bottomNav.visibility =
                if (activity.topLevelDestinationIds.contains(destination.id)) View.VISIBLE else View.GONE
            val feature = Feature.LIVE_TRACKING
            feature.applyIfEnabled(MainActivityAction(activity, 3))
            if (!feature.isEnabled() && Feature.ROUTE.isEnabled()) {
                activity.binding.centerButton.visibility = if (!activity.hasBottomNavItems()) View.GONE else View.VISIBLE
            }
        }
    }
}
