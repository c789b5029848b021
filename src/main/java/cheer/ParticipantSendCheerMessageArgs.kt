package cheer

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the followSendCheer destination (Safe Args style, in the package its screen imports them
 * from): participantId, as the navigation graph declares it.
 */
data class ParticipantSendCheerMessageArgs(
    val participantId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParticipantSendCheerMessageArgs {
            bundle.classLoader = ParticipantSendCheerMessageArgs::class.java.classLoader
            require(bundle.containsKey("participantId")) { "Required argument \"participantId\" is missing and does not have an android:defaultValue" }
            return ParticipantSendCheerMessageArgs(bundle.getLong("participantId"))
        }
    }
}
