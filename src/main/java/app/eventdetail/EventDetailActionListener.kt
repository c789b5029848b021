/*
 * Turns one click into one event action, chosen by the fixed action code given at construction.
 * Codes 0 and 1 open the event's register and results URLs, 2 logs a participate click and
 * navigates, 3 logs a store click and opens the Android store link, and any other code opens the
 * event website.
 */
package app.eventdetail

import android.view.View
import app.ui.util.navigateSafely
import app.ui.util.openUrlFromFragment
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class EventDetailActionListener(val fragment: EventDetailBottomSheetFragment, val event: Event, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                fragment.openUrlFromFragment(event.registerUrl)
            }
            1 -> {
                fragment.openUrlFromFragment(event.resultsUrl)
            }
            2 -> {
                // The analytics call comes before navigation, so the click is logged even if
                // navigateSafely does not navigate.
                fragment.viewModel.analytics.logEventClickParticipate(event)
                fragment.lazyHost.navigateSafely(
                    ParticipateDirections(
                        event.id
                    )
                )
            }
            3 -> {
                fragment.viewModel.analytics.logEventClickStore(event)
                // The application is nullable, so a null value can reach openUrlFromFragment here.
                fragment.openUrlFromFragment(event.application?.linkStoreAndroid)
            }
            else -> {
                fragment.openUrlFromFragment(event.website)
            }
        }
    }
}
