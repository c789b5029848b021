package nu.veldezo.event_core.feature.plus.compare.tracx

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Directions from the compare-to-Tracx screen (Safe Args style): onboarding and the Tracx Plus subscribe screen,
 * through the graph's global actions to them.
 */
class CompareToTracxFragmentDirections private constructor() {
    /** To onboarding; origin, when given, goes along as the "origin" argument. */
    private data class ActionCompareToTracxToOnboarding(val origin: String?) : NavDirections {
        override val actionId: Int get() = R.id.action_global_onboardingRoleFragment
        override val arguments: Bundle
            get() = Bundle().apply { if (origin != null) putString("origin", origin) }
    }

    companion object {
        @JvmStatic
        fun actionCompareToTracxToOnboarding(origin: String?): NavDirections = ActionCompareToTracxToOnboarding(origin)

        @JvmStatic
        fun actionCompareToTracxToTracxPlusSubscribe(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_to_tracxPlusSubscribe)
    }
}
