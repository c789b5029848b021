package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Directions from the Tracx Plus learn-more screen (Safe Args style): its join button opens the subscribe
 * screen, through the graph's global action to it.
 */
class TracxPlusLearnMoreFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionTracxPlusLearnMoreFragmentToTracxPlusSubscribeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_tracxPlusSubscribe)
    }
}
