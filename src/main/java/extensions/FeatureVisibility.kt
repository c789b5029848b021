package extensions

import android.view.View
import nu.veldezo.event_core.global.Feature

/**
 * Declared nowhere in the sources; written from its caller (TimetableFragment's live-tracking label, for
 * Feature.LIVE_TRACKING): when every one of [features] is enabled the view is shown and a click on it runs
 * [onClick]; when one is not, the view is hidden if [hideWhenDisabled] is true, else left as it is.
 */
fun <V : View> V.setVisibleForFeatures(features: Array<Feature>, hideWhenDisabled: Boolean, onClick: (V) -> Any?) {
    if (features.all { it.isEnabled() }) {
        visibility = View.VISIBLE
        setOnClickListener { onClick(this) }
    } else if (hideWhenDisabled) {
        visibility = View.GONE
    }
}
