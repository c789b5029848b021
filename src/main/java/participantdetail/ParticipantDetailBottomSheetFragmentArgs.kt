package participantdetail

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the participantDetailBottomSheetFragment destination (Safe Args style, in the package its screen imports them
 * from): participantId, as the navigation graph declares it.
 */
data class ParticipantDetailBottomSheetFragmentArgs(
    val participantId: Long,
) : NavArgs {
    /** The participant's id, under the name the sheet's observers and click listeners read it by. */
    val id: Long
        get() = participantId

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParticipantDetailBottomSheetFragmentArgs {
            bundle.classLoader = ParticipantDetailBottomSheetFragmentArgs::class.java.classLoader
            require(bundle.containsKey("participantId")) { "Required argument \"participantId\" is missing and does not have an android:defaultValue" }
            return ParticipantDetailBottomSheetFragmentArgs(bundle.getLong("participantId"))
        }
    }
}
