package following

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.i_2
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.participants.FunctionObserver
import app.ranking.SenderHolder
import app.repository.ParticipantRepository
import app.util9.createTimedLiveData
import app.db.getFollowing
import app.network.Resource
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.feature.following.ParticipantSearchResultItem
import nu.veldezo.shared.data.network.Status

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

    // The members below are what FollowingFragment, FollowingInsetsListener and FollowingActions read; declared
    // nowhere in the sources, written from those callers.

    /** The analytics sender the screen tracks its events through (the DI graph passes a SenderHolder). */
    val analytics: SenderHolder
        get() = dispatcher!!

    private val state = MutableLiveData(FollowingViewState())

    /** The list state shown: loading, append, online, error and the followed participants. */
    val viewState: LiveData<FollowingViewState> = state

    /** The same state, as the fragment reads it for the empty and error layouts. */
    val viewStateData: LiveData<FollowingViewState>
        get() = state

    /** A followed participant whose position changed, for the open action sheet's card. */
    val participantPositionUpdate = MutableLiveData<ParticipantSearchResultItem>()

    /** A message the screen shows as a snackbar. */
    val snackbarMessage = MutableLiveData<String>()

    private var lastResult: Resource<*>? = null

    /** Marks a full (not appending) load as running. */
    fun prepareRefresh() {
        state.value = (state.value ?: FollowingViewState()).copy(loading = true, append = false, error = false)
    }

    /** Keeps the refresh result: a failed refresh shows the error layout once the list is loaded. */
    fun handleResource(resource: Resource<*>) {
        lastResult = resource
        if (resource.status == Status.ERROR) snackbarMessage.value = resource.message ?: resource.error?.message
    }

    /** Shows the followed participants stored locally, with the state of the last refresh. */
    suspend fun loadParticipants() {
        state.value = FollowingViewState(
            loading = false,
            append = false,
            online = true,
            error = lastResult?.status == Status.ERROR,
            participants = participantsRepository.participantDao.getFollowing(),
        )
    }

    /** Refreshes the followed participants from the server, then shows the stored list. */
    fun refresh() {
        viewModelScope.launch {
            prepareRefresh()
            handleResource(participantsRepository.refreshWithTimestamp())
            loadParticipants()
        }
    }

    /** The first load of the screen: the same as a refresh. */
    fun loadFollowing() = refresh()

    /** Unfollows the participant at the list position (the adapter shows [viewState]'s list in its order). */
    fun unfollow(position: Int) {
        val participant = state.value?.participants?.getOrNull(position) as? Participant ?: return
        viewModelScope.launch {
            handleResource(participantsRepository.unfollow(participant))
            loadParticipants()
        }
    }
}
