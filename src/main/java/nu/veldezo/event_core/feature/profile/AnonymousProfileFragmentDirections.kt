package nu.veldezo.event_core.feature.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Written new (declared nowhere in the sources): directions from the anonymous profile (Safe Args style): its
 * register button opens the events overview (events_overview).
 */
class AnonymousProfileFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionAnonymousProfileFragmentToMarathonsOverviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.events_overview)
    }
}
