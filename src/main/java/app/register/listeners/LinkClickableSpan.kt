/*
 * Clickable span for links in the registration text. A tap records an analytics event and opens
 * the span's link with openUrl on the fragment. Kind 0 logs the privacy-policy event, and any
 * other kind logs the terms event.
 */
package app.register.listeners

import android.text.style.ClickableSpan
import android.view.View
import app.analytics.AnalyticsProvider
import app.tracking.TrackingEvent
import app.util9.openUrl
import nu.veldezo.sportid.register.MaterialRegisterFragment

class LinkClickableSpan(
    private val fragment: MaterialRegisterFragment,
    private val link: String,
    private val kind: Int
) : ClickableSpan() {
    override fun onClick(view: View) {
        // Both branches open the same link; only the tracked event name differs.
        when (kind) {
            0 -> {
                (fragment.dateDialog.value as AnalyticsProvider)
                    .track(TrackingEvent("registration_click_privacy_policy"))
                openUrl(
                    fragment,
                    link
                )
            }

            else -> {
                (fragment.dateDialog.value as AnalyticsProvider).track(TrackingEvent("registration_click_terms"))
                openUrl(
                    fragment,
                    link
                )
            }
        }
    }
}
