/*
 * Holds the ranking screen's state: the paging links, the race and query inputs, and the rankings
 * list that searches and page merges fill. A new race id in raceIdInput switches raceLiveData to
 * that race's observed data. Each change of queryInput runs a search through a mediator. Searches
 * run as jobs in viewModelScope, and starting one cancels the last.
 */
package app.ranking

import androidx.compose.material.f5_2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.repository.RaceRepository
import app.repository.RankingRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingPagedCollection

class RankingViewModel(
    val rankingRepository: RankingRepository,
    val raceRepository: RaceRepository,
) : BaseViewModel() {

    @JvmField
    var nextPage: String? = null
    @JvmField
    var previousPage: String? = null
    var searchJob: Job? = null

    val queryInput = MutableLiveData<String?>()
    val raceIdInput = MutableLiveData<Long?>()

    @Suppress("UNCHECKED_CAST")
    val raceLiveData: LiveData<Race?> =
        raceIdInput.switchMap(RankingSearchObserver(0, this) as (Long?) -> LiveData<Race?>)

    var selectedId: Long = -1L

    val rankings: MediatorLiveData<List<Participant>>
    val visibleRankings: LiveData<List<Participant>>

    init {
        // A mediator observes its sources only while it is active, so query changes trigger
        // searches only while something observes rankings.
        val mediator = MediatorLiveData<List<Participant>>()
        val searchObserver = RankingSearchObserver(1, this)
        mediator.addSource(queryInput) { query -> searchObserver(query) }
        rankings = mediator
        // visibleRankings is the same object as rankings, not a filtered copy.
        visibleRankings = rankings
    }

    /** Puts the page's items before ([prepend]) or after the current rankings. */
    fun mergePage(collection: RankingPagedCollection, prepend: Boolean) {
        // Example: with rankings a, b and a page c, prepending gives c, a, b and appending gives
        // a, b, c; nothing removes duplicates.
        val items = collection.items
        val existingItems = rankings.value.orEmpty()
        val orderedItems = ArrayList<Participant>()
        if (prepend) {
            orderedItems.addAll(items)
            orderedItems.addAll(existingItems)
        } else {
            orderedItems.addAll(existingItems)
            orderedItems.addAll(items)
        }

        // Assigning value notifies observers and, as LiveData's setValue, must run on the main
        // thread.
        rankings.value = orderedItems
    }

    @Suppress("UNCHECKED_CAST")
    fun search(query: String?, updateLoadingState: Boolean) {
        // The previous search job is cancelled before the new one is launched, so older searches
        // are stopped in favour of the latest query.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(
            block = f5_2(updateLoadingState, this, query, null, 5) as suspend CoroutineScope.() -> Unit,
        )
    }

    /** A search that leaves the loading state alone (the search screen's refresh and text input). */
    fun search(query: String?) = search(query, false)

    /** The rankings, as the search ranking list's update observer rewrites them (ObserverDispatcher kind 25). */
    val participantsLive: MutableLiveData<List<Participant>>
        get() = rankings
}
