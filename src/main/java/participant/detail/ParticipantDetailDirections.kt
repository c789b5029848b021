package participant.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/*
 * The participant sheet's directions that ParticipantDetailObserver (kinds 9, 10, 12) navigates by, declared nowhere
 * in the sources: a linked or connected participant opens that participant's sheet (the global action, its id as
 * "participantId"); the download-profile intervention opens the profile screen (the sheet's action) with the
 * participant's id. [participantId] is the sheet's own participant, kept as "sourceParticipantId".
 */

/** The sheet of the participant linked to [participantId] ([linkedParticipantId]). */
data class LinkedParticipantAction(val participantId: Long, val linkedParticipantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_participantDetailBottomSheetFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("participantId", linkedParticipantId)
            putLong("sourceParticipantId", participantId)
        }
}

/** The sheet of the participant connected to [participantId] ([connectedParticipantId]). */
data class ConnectedParticipantAction(val participantId: Long, val connectedParticipantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_global_participantDetailBottomSheetFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("participantId", connectedParticipantId)
            putLong("sourceParticipantId", participantId)
        }
}

/** The profile screen, to download (set up) the profile of [participantId]. */
data class DownloadProfileInterventionAction(val participantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_participantDetailBottomSheetFragment_to_profile
    override val arguments: Bundle
        get() = Bundle().apply { putLong("participantId", participantId) }
}
