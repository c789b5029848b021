package nu.veldezo.event_core.feature.profile.setup

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** Safe Args directions of the profile setup's notifications step (other version): on to the next step, or out when complete. */
class ProfileSetupNotificationsFragmentDirections private constructor() {
    companion object {
        fun actionNext(): NavDirections = ActionOnlyNavDirections(R.id.action_profileSetupNotificationsFragment_next)

        fun actionComplete(): NavDirections = ActionOnlyNavDirections(R.id.action_profileSetupNotificationsFragment_complete)
    }
}

/** The notifications step's argument names. */
object Arguments {
    /** Whether the step is the last of the setup (its button then finishes the setup). */
    const val IS_FINAL_STEP = "isFinalStep"
}
