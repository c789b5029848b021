package app.participantsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.repository.ParticipantRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A view model of the DI graph (SwitchingProvider2 case 46), declared nowhere in the sources;
 * written from that caller: it keeps the participant repository and the analytics tracker.
 * The search members are written from SearchParticipantsFragment: the query follows the search field, a
 * search (the keyboard's search action, or a refresh) asks the repository for the current event's participants
 * matching it, and the result replaces the list (a failed search keeps the earlier one).
 */
class ParticipantSearchViewModel(
    val participantRepository: ParticipantRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel() {

    /** the search field's text */
    var query: String = ""
        private set

    private val results = MutableLiveData<List<Any>>(emptyList())

    /** The participants found by the last search. */
    val participants: LiveData<List<Any>> = results

    /** Whether a search runs (the swipe refresh spinner). */
    val isLoading: LiveData<Boolean>
        get() = isLoadingState

    private var searchJob: Job? = null

    /** The last search's pagination (SearchParticipantsDispatcher shows the load-more footer while it has a next link). */
    var pagination: nu.veldezo.shared.data.model.Pagination? = null

    /** Keeps the search field's text; the search itself runs on [search]. */
    fun setQuery(query: String) {
        this.query = query
    }

    /** Searches the current event's participants for the query; a newer search replaces a running one. */
    fun search() {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            isLoadingState.value = true
            try {
                val page = participantRepository.getParticipants(query)
                pagination = page.pagination
                results.value = page.items
            } catch (e: java.io.IOException) {
                // No connection: the earlier results stay.
            } catch (e: retrofit2.HttpException) {
                // The server refused the search: the earlier results stay.
            } finally {
                isLoadingState.value = false
            }
        }
    }

    /** Runs the search again. */
    fun refresh() = search()

    /** Searches for [query] (null or empty: all participants), as the search field's text watcher asks (ProfileSetupCallback kind 24). */
    fun search(query: String?, force: Boolean) {
        setQuery(query ?: "")
        search()
    }

    /** Where the screen goes next (a participant's detail sheet); the fragment navigates to each once. */
    val navigation = app.lifecycle.LiveEvent<androidx.navigation.NavDirections>(1)

    /** Opens the participant's detail sheet (global action, argument participantId). */
    fun openParticipant(participant: Any?) {
        navigation.value = object : androidx.navigation.NavDirections {
            override val actionId = com.mylaps.eventapp.maratoncdmxtelcel.R.id.action_global_participantDetailBottomSheetFragment
            override val arguments = android.os.Bundle().apply { putLong("participantId", (participant as nu.veldezo.event_core.data.model.Participant).id) }
        }
    }

    /** The found participants as a writable list of participants (ObserverDispatcher kind 21 replaces an updated one). */
    @Suppress("UNCHECKED_CAST")
    val participantsLive: MutableLiveData<List<nu.veldezo.event_core.data.model.Participant>>
        get() = results as MutableLiveData<List<nu.veldezo.event_core.data.model.Participant>>
}
