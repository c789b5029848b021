package nu.veldezo.event_core.feature.participant_detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The participant sheet's Safe Args directions (declared nowhere in the sources; written from ParticipantStateObserver):
 * a locked participant leads from the sheet to the follow-with-PIN screen, with the participant's id.
 */
class ParticipantDetailBottomSheetFragmentDirections private constructor() {
    private data class ActionParticipantDetailBottomSheetFragmentToFragmentFollow(val participantId: Long) : NavDirections {
        override val actionId: Int
            get() = R.id.action_participantDetailBottomSheetFragment_to_fragmentFollow
        override val arguments: Bundle
            get() = Bundle().apply { putLong("participantId", participantId) }
    }

    companion object {
        fun actionParticipantDetailBottomSheetFragmentToFragmentFollow(participantId: Long): NavDirections =
            ActionParticipantDetailBottomSheetFragmentToFragmentFollow(participantId)
    }
}
