package app.followers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.ParticipantRepository
import followers.FollowersViewState
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Follower
import nu.veldezo.shared.data.network.Status

/**
 * The followers screen's view model as the DI graph builds it (SwitchingProvider2 case 21),
 * declared nowhere in the sources; written from that caller: it keeps the participant repository.
 * The list state, paging and removal are written from FollowersFragment and DialogClickListener; the
 * follower calls go through the repository it holds. The first page loads when it is made.
 */
class FollowersViewModel(
    val participantRepository: ParticipantRepository,
) : BaseViewModel() {

    private val state = MutableLiveData(FollowersViewState())

    /** The list state shown: loading, append, online, error and the followers. */
    val viewState: LiveData<FollowersViewState> = state

    /** The same state, as the fragment reads it for the empty and error layouts. */
    val viewStateData: LiveData<FollowersViewState>
        get() = state

    /** the next page's link of the last page loaded, null when there is none */
    private var nextPage: String? = null

    init {
        refresh()
    }

    /** Loads the first page again, replacing the list. */
    fun refresh() = load(append = false)

    /** Loads the next page after the list, when there is one and no load runs. */
    fun loadNextPage() {
        if (nextPage != null && state.value?.loading != true) load(append = true)
    }

    private fun load(append: Boolean) {
        val current = state.value ?: FollowersViewState()
        state.value = current.copy(loading = true, append = append, error = false)
        viewModelScope.launch {
            val result = participantRepository.getFollowers(if (append) nextPage else null)
            val page = result.data
            if (result.status == Status.SUCCESS && page != null) {
                nextPage = page.pagination?.links?.next
                val followers = if (append) current.followers + page.items else page.items
                state.value = FollowersViewState(loading = false, append = append, online = true, error = false, followers = followers)
            } else {
                state.value = current.copy(loading = false, append = append, error = true)
            }
        }
    }

    /** Removes the follower (the remove dialog's positive button). */
    fun removeFollower(follower: Follower) {
        viewModelScope.launch { removeFollower(follower.id) }
    }

    /** Removes the follower with the id on the server, then takes it off the list. */
    suspend fun removeFollower(followerId: Long) {
        val result = participantRepository.removeFollower(followerId)
        if (result.status == Status.SUCCESS) {
            val current = state.value ?: FollowersViewState()
            state.value = current.copy(followers = current.followers.filterNot { (it as? Follower)?.id == followerId })
        }
    }

    /**
     * Seconds since the last location fix, as FollowersFragment observes it (another version of the
     * screen). Nothing in this screen's data carries a location time, so it holds no value and its observer never runs.
     */
    val lastLocationSeconds: LiveData<Long> = MutableLiveData()
}
