package app.ui.util

import android.view.View
import nu.veldezo.event_core.global.Feature

/**
 * Declared nowhere in the sources; written from its callers (MainActivity's centre button, ExploreFragment's entry
 * button, both for Feature.LIVE_TRACKING): sets the view up with [block] (which gets the view) when every one of
 * [features] is enabled. When one is not, [block] does not run and the view is hidden if [hideWhenDisabled] is
 * true, else left as it is.
 */
fun <V : View> V.setClickListenerOn(features: Array<Feature>, hideWhenDisabled: Boolean, block: (V) -> Any?) {
    if (features.all { it.isEnabled() }) {
        block(this)
    } else if (hideWhenDisabled) {
        visibility = View.GONE
    }
}
