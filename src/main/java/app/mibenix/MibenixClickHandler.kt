/*
 * Handles clicks on the mibenix screen according to action. Each branch first sends an analytics
 * event and then navigates, so the event is logged even if navigation does nothing.
 */
package app.mibenix

import com.mylaps.eventapp.maratoncdmxtelcel.R

import navigation.NavigationUtils

import nu.veldezo.event_core.feature.mibenix.MibenixFragment

import tracking.EventProperties

class MibenixClickHandler(val fragment: MibenixFragment, val action: Int) : xv.a_2 {
    override fun invoke(): Any {
        // Actions 0 and 1 both go to SendCheerAction with the fragment's args.id through
        // navigateSafe. They differ only in the event name, cheer section versus about section.
        when (action) {
            0 -> {
                val analytics = fragment.analytics
                analytics.tracker.a(
                    app.analytics.AnalyticsEvent("mibenix_cheer_section_click_send_cheer", EventProperties())
                )
                val navController = fragment.navController()
                val id = fragment.args.id
                NavigationUtils.navigateSafe(navController, SendCheerAction(id))
            }
            1 -> {
                val analytics = fragment.analytics
                analytics.tracker.a(
                    app.analytics.AnalyticsEvent("mibenix_about_section_click_send_cheer", EventProperties())
                )
                val navController = fragment.navController()
                val id = fragment.args.id
                NavigationUtils.navigateSafe(navController, SendCheerAction(id))
            }
            else -> {
                val analytics = fragment.analytics
                analytics.tracker.a(
                    app.analytics.AnalyticsEvent("mibenix_cheer_section_click_unlock_plus", EventProperties())
                )
                w3.a_2.q(R.id.action_global_to_tracxPlusSubscribe, fragment.navController())
            }
        }
        return Unit
    }
}
