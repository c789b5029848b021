package app.participant

import android.os.Bundle
import androidx.navigation.NavDirections
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The participant sheet's way to the participant's race recap (the race_recap status screen), with the participant's
 * id (ReceiverActionFunction kind 6). Declared nowhere in the sources; written as Safe Args writes directions.
 */
data class ActionParticipantDetailToRecap(val participantId: Long) : NavDirections {
    override val actionId: Int
        get() = R.id.action_participantDetailBottomSheetFragment_to_draveRo

    override val arguments: Bundle
        get() = Bundle().apply { putLong("participantId", participantId) }
}
