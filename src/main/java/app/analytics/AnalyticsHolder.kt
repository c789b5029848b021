package app.analytics

import nu.veldezo.event_core.feature.mibenix.MibenixTab

/**
 * The Mibenix screen's analytics (MibenixViewModel: analytics.track(action) for each pending action,
 * analytics.trackTab(tab) for each selected tab), declared nowhere in the sources; written from that
 * caller: each call sends one event through the app's forwarder (SwitchingProvider2 case 18 builds it).
 */
class AnalyticsHolder(val forwarder: AnalyticsForwarder) {

    fun track(action: Any) =
        forwarder.forward(AnalyticsEvent("mibenix_action_" + action.javaClass.simpleName.lowercase()))

    fun trackTab(tab: MibenixTab) =
        forwarder.forward(AnalyticsEvent("mibenix_tab_" + tab.name.lowercase()))
}
