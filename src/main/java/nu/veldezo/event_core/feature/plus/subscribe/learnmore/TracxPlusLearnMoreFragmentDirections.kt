package nu.veldezo.event_core.feature.plus.subscribe.learnmore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Directions from the Tracx Plus learn-more screen (Safe Args style): its join button goes back to the subscribe
 * screen it was opened from (the graph's action pops to it), or opens one when there is none.
 */
class TracxPlusLearnMoreFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionTracxPlusLearnMoreFragmentToTracxPlusSubscribeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_tracxPlusLearnMoreFragment_to_tracxPlusSubscribeFragment)
    }
}
