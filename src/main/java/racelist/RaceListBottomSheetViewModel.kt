package racelist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.ParticipantRepository
import app.repository.RaceRepository
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.RaceSummary
import prefs.RankingPrefs

/**
 * The race list sheet's model (declared nowhere in the sources; written from
 * RaceListBottomSheetFragment): the current event's races as summaries, the picked race (stored as
 * the selected race), and startering, which sends a missing start passing while loading is set.
 */
class RaceListBottomSheetViewModel(
    val raceRepository: RaceRepository,
    val participantRepository: ParticipantRepository,
) : ViewModel() {

    val summaries: LiveData<List<RaceSummary>> =
        raceRepository.observeRaces().map { races -> races.map { RaceSummary.of(it) } }.asLiveData()

    val loading = MutableLiveData(false)

    val selectedRace = MutableLiveData<RaceSummary?>()

    fun setSelectedRace(race: RaceSummary) {
        RankingPrefs.saveSelectedRaceId(race.id)
        selectedRace.value = race
    }

    val startering = StartRegistration(viewModelScope, participantRepository)

    /** Sends start passings of the own participant in a race. */
    class StartRegistration(val scope: CoroutineScope, val participantRepository: ParticipantRepository) {

        /** Runs block in the view model's scope with loadingState true until it ends. */
        fun launchWithLoader(loadingState: MutableLiveData<Boolean>, block: suspend () -> Unit) {
            scope.launch {
                loadingState.value = true
                try {
                    block()
                } finally {
                    loadingState.value = false
                }
            }
        }

        /** Sends start as the start passing of the race's own participant (nothing without one). */
        suspend fun addStart(race: RaceSummary, start: ZonedDateTime) {
            val participantId = race.participantId ?: return
            participantRepository.patchParticipantForStart(participantId, mapOf("passing_time" to start))
        }
    }
}
