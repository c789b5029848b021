package ranking

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutines.AnalyticsTracker
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import app.repository.RankingRepository
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceSummary
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.StateResult
import nu.veldezo.shared.data.network.Status
import prefs.RankingPrefs

/**
 * The rankings screen's model (declared nowhere in the sources; written from RankingListFragment):
 * the picked race and its rankings (the filters), the selected ranking's participants as a list with
 * a favourites group on top (followed participants) and the whole ranking below, each group open or
 * closed, an optional date range, loading, and load failures as state events.
 */
class RankingListViewModel(
    val rankingRepository: RankingRepository,
    val raceRepository: RaceRepository,
    val participantRepository: ParticipantRepository,
    val analytics: AnalyticsTracker,
) : ViewModel() {

    /** The current event's races. */
    val races by lazy { raceRepository.observeRaces().asLiveData() }

    /** The race the rankings are of. */
    val selectedRace = MutableLiveData<RaceSummary?>()

    /** The race's rankings, which the filter row offers. */
    val filters = MutableLiveData<List<Ranking>>(emptyList())

    /** The ranking shown; setting it loads that ranking. */
    val filter = object : MutableLiveData<Ranking?>() {
        override fun setValue(value: Ranking?) {
            val changed = value != this.value
            super.setValue(value)
            if (changed && value != null) loadRanking()
        }
    }

    val filterStart = MutableLiveData<Date?>()
    val filterEnd = MutableLiveData<Date?>()

    /** The date range as text ("" without one). */
    val dateText: LiveData<String> = filterEnd.map {
        val start = filterStart.value
        val end = it
        if (start == null || end == null) "" else {
            val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
            "${format.format(start)} - ${format.format(end)}"
        }
    }

    val loading = MutableLiveData(false)

    private var participants: List<Participant> = emptyList()
    private val closedGroups = mutableSetOf<String>()
    private var failed = false

    /** The rows of the list. */
    val rankings = MutableLiveData<List<RankingListItem>>(emptyList())

    /** The profile's own participant in the ranking, null when not in it. */
    val currentUser = MutableLiveData<Participant?>()

    /** Whether the loaded ranking has no participants. */
    val isEmpty: LiveData<Boolean> = rankings.map { items -> !failed && items.none { it is RankingListItem.Row } }

    private val stateEvents = MutableSharedFlow<StateResult>(extraBufferCapacity = 1)

    /** Load failures, once each. */
    val state: SharedFlow<StateResult> = stateEvents

    /** The participant to open (the screen's navigation reads it). */
    val participantToOpen = MutableLiveData<Participant?>()

    init {
        RankingPrefs.lastRaceId?.let { raceId -> selectedRace.value = RaceSummary(raceId, "", null) }
        loadRankings()
    }

    fun setSelectedRace(race: RaceSummary) {
        RankingPrefs.lastRaceId = race.id
        selectedRace.value = race
        filter.value = null
        loadRankings()
    }

    fun setFilterRange(start: Date, end: Date) {
        filterStart.value = start
        filterEnd.value = end
        loadRanking()
    }

    fun refresh() = loadRankings()

    fun retry() = loadRankings()

    fun openParticipant(participant: Participant) {
        participantToOpen.value = participant
    }

    /** Follows or unfollows the participant, then shows the list with its new mark. */
    fun toggleFavorite(participant: Participant) {
        viewModelScope.launch {
            val result = if (participant.isFollowing == true) {
                participantRepository.unfollow(participant)
            } else {
                participantRepository.follow(participant)
            }
            val updated = result.data ?: return@launch
            participants = participants.map { if (it.id == updated.id) updated else it }
            publish()
        }
    }

    fun toggleGroup(group: RankingListItem.Group) {
        if (!closedGroups.remove(group.name)) closedGroups.add(group.name)
        publish()
    }

    /** The list position of the own participant's row, null when it is not shown. */
    suspend fun getCurrentUserPosition(): Int? {
        val own = currentUser.value ?: return null
        return rankings.value.orEmpty().indexOfLast { it is RankingListItem.Row && it.participant.id == own.id }
            .takeIf { it >= 0 }
    }

    /** Loads the selected race's rankings, then the selected (or first) one. */
    private fun loadRankings() {
        val raceId = selectedRace.value?.id ?: return
        viewModelScope.launch {
            loading.value = true
            try {
                val result = rankingRepository.getRankings(raceId)
                if (result.status == Status.ERROR) throw IOException(result.message)
                val list = result.data.orEmpty()
                filters.value = list
                val selected = filter.value?.takeIf { it in list } ?: list.firstOrNull()
                if (selected != null && selected != filter.value) filter.value = selected else loadRanking()
            } catch (e: Exception) {
                fail(e)
            } finally {
                loading.value = false
            }
        }
    }

    /** Loads the selected ranking's participants (within the date range, when one is set). */
    private fun loadRanking() {
        val raceId = selectedRace.value?.id ?: return
        val ranking = filter.value ?: return
        val range = filterStart.value?.let { start -> filterEnd.value?.let { end -> start to end } }
        val parameters = range?.let { (start, end) ->
            mapOf("start" to start.toInstant().toString(), "end" to end.toInstant().toString())
        }.orEmpty()
        viewModelScope.launch {
            loading.value = true
            try {
                val result = rankingRepository.getRanking(raceId, ranking.id, parameters)
                if (result.status == Status.ERROR) throw IOException(result.message)
                failed = false
                participants = result.data?.items.orEmpty()
                currentUser.value = participants.firstOrNull { it.isLinkedParticipant }
                publish()
            } catch (e: Exception) {
                fail(e)
            } finally {
                loading.value = false
            }
        }
    }

    private fun fail(error: Throwable) {
        failed = true
        rankings.value = listOf(RankingListItem.Failed)
        stateEvents.tryEmit(StateResult.Failed(error))
    }

    /** Builds the rows: the favourites group (when any are followed), then the whole ranking. */
    private fun publish() {
        val items = mutableListOf<RankingListItem>()
        val favorites = participants.filter { it.isFollowing == true }
        if (favorites.isNotEmpty()) {
            items.add(RankingListItem.Group(FAVORITES, FAVORITES !in closedGroups))
            if (FAVORITES !in closedGroups) favorites.mapTo(items) { RankingListItem.Row(it, true) }
        }
        val name = filter.value?.name.orEmpty()
        items.add(RankingListItem.Group(name, name !in closedGroups))
        if (name !in closedGroups) participants.mapTo(items) { RankingListItem.Row(it, it.isFollowing == true) }
        rankings.value = items
    }

    private companion object {
        const val FAVORITES = "\u2605"
    }
}
