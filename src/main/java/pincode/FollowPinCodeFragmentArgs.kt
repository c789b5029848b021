package pincode

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the followPinCodeFragment destination (Safe Args style, in the package its screen imports them
 * from): participantId, as the navigation graph declares it; eventId (-1 when not passed), which the screen hands
 * to its view model.
 */
data class FollowPinCodeFragmentArgs(
    val participantId: Long,
    val eventId: Long = -1L,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowPinCodeFragmentArgs {
            bundle.classLoader = FollowPinCodeFragmentArgs::class.java.classLoader
            require(bundle.containsKey("participantId")) { "Required argument \"participantId\" is missing and does not have an android:defaultValue" }
            return FollowPinCodeFragmentArgs(bundle.getLong("participantId"), bundle.getLong("eventId", -1L))
        }
    }
}
