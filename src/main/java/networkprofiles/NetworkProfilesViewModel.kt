package networkprofiles

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.ParticipantRepository
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.network.Status

/**
 * Written new (declared nowhere; written from ParticipantDetailBottomSheetFragment.onFollowClick): the activity's view
 * model that follows or unfollows a participant (their athlete network link) from the participant sheet. A failed
 * request shows its message; [onDone] runs once the request has finished either way.
 */
class NetworkProfilesViewModel(val participantRepository: ParticipantRepository) : BaseViewModel() {

    fun toggleParticipant(context: Context, participant: Participant, onDone: () -> Unit) {
        viewModelScope.launch {
            val result = if (participant.isFollowing == true) {
                participantRepository.unfollow(participant)
            } else {
                participantRepository.follow(participant)
            }
            if (result.status != Status.SUCCESS && result.message != null) {
                Toast.makeText(context, result.message, Toast.LENGTH_SHORT).show()
            }
            onDone()
        }
    }
}
