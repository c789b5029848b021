package following

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.i_2
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.participants.FunctionObserver
import app.ranking.SenderHolder
import app.repository.ParticipantRepository
import app.util9.createTimedLiveData

/**
 * ViewModel for the following tab.
 */
class FollowingViewModel(
    val participantsRepository: ParticipantRepository,
    val dispatcher: SenderHolder?,
) : BaseViewModel() {

    /**
     * All participants data.
     */
    val participants = participantsRepository.observeAllParticipants()

    /**
     * Adapter items built from [participants], passed through a timed LiveData.
     */
    val debouncedParticipants = MediatorLiveData<List<Any>>().apply {
        // Items are rebuilt on each participants emission. The timed wrapper runs in
        // viewModelScope, so it stops when the ViewModel is cleared.
        addSource(participants, FunctionObserver(i_2(this, 9), 6))
    }.createTimedLiveData(
        scope = viewModelScope,
        timePeriod = 300L,
    )
}
