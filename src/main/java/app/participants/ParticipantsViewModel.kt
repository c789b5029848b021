/*
 * Runs participant searches and collects their paged results into one LiveData list. queryLiveData
 * is registered as a source of the results mediator, and the constructor starts a refreshing
 * search with an empty query. Each search cancels the previous job, then appends every page the
 * repository flow emits and keeps the latest pagination.
 */
package app.participants

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.ParticipantRepository
import profile.setup.ProfileSetupCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.shared.data.model.PagedCollection
import nu.veldezo.shared.data.model.Pagination

class ParticipantsViewModel(val participantsRepository: ParticipantRepository) :
    BaseViewModel() {
    var pagination: Pagination? = null

    // Holds reference to the latest pending participant search job
    var searchJob: Job? = null

    // Search query input
    val queryLiveData = MutableLiveData<String>()

    // Participant search results output
    val participantsLiveData = MediatorLiveData<List<Participant>>()
    val participantsView = participantsLiveData

    init {
        // A MediatorLiveData observes its sources only while it has an active observer itself, so
        // query changes are handled only while the results are observed.
        participantsLiveData.addSource(queryLiveData, FunctionObserver(ProfileSetupCallback(24, this), 0))

        // Initialize the search with an empty query
        search("", true)
    }

    //  ----------------------------------------------------------------------------
    //  Requests
    //  ----------------------------------------------------------------------------

    fun appendParticipants(paginatedParticipants: PagedCollection<Participant>) {
        pagination = paginatedParticipants.pagination
        val items = paginatedParticipants.items
        val current = participantsLiveData.value
        // With no list yet a new one is started; otherwise the current list is copied and
        // extended, so observers receive a new list instance each time.
        val updated = current?.toMutableList() ?: ArrayList()
        updated.addAll(items)
        // Setting value must happen on the main thread; viewModelScope launches on the main
        // dispatcher, so the collector qualifies.
        participantsLiveData.value = updated
    }

    /** Cancels the running search and starts a new one for [query]. */
    fun search(query: String, refresh: Boolean) {
        // Cancelling first stops the earlier collection, so only one search appends pages at a
        // time.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            participantsRepository.participantsFlow(refresh, query).collect { paginatedParticipants ->
                appendParticipants(paginatedParticipants)
            }
        }
    }
}
