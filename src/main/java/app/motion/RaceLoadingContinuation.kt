/*
 * Loads race data and pushes it into view-model state from suspend helpers. loadRaceWithLock runs
 * mutateRaceStates under the host's mutator mutex, then clears the host flags and finishes the
 * tracker on every exit path. It passes the exception to the tracker only when the work is
 * cancelled. The publish functions build a RaceTicker from a race's name, its reverse-geocoded
 * first coordinate and its subtitle. loadParticipantsPage fetches a page and the following list
 * concurrently and merges them. loadSurveyAnswers reads from the DAO, then switches to the main
 * dispatcher to submit the answers or run SuspendTask.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package app.motion

import androidx.compose.foundation.MutatePriority
import app.chat.sync2.SurveyRepository as SurveyController
import app.chat.sync2.SurveyAnswerSubmitCoroutine
import app.coroutines.SuspendTask
import app.participants.RaceParticipantsViewModel
import app.network.dataOrNull
import app.route.TrackingViewModel
import app.elevation.chart.TimetableViewModel
import app.tracking.LiveMapViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.loadRaceWithLock(host: HostActivity, guard: ZeroAnimatable, owner: MotionSpec, raceId: Long) {
    val task = host.mutationTracker
    val job = coroutineContext.job
    try {
        host.isMutating = true
        // With MutatorMutex, a later mutate of equal or higher priority cancels this one, which
        // then takes the CancellationException branch below.
        host.mutatorMutex.mutate(MutatePriority.Default) { mutateRaceStates(guard, host, owner, raceId, job) }
        // markCompleted is reached only when the mutation returns normally; the flag reset and
        // finish(null) happen after the try.
        task.markCompleted()
    } catch (e: CancellationException) {
        // Only a cancellation is reported as the cause
        host.isMutating = false
        task.finish(e)
        host.isPending = false
        // Rethrowing keeps the cancellation visible to the caller's coroutine.
        throw e
    } catch (e: Throwable) {
        host.isMutating = false
        task.finish(null)
        host.isPending = false
        throw e
    }
    host.isMutating = false
    task.finish(null)
    host.isPending = false
}

suspend fun publishTrackingRace(viewModel: TrackingViewModel, race: nu.veldezo.event_core.data.model.Race, startTime: Long) {
    // first() throws if the race has no coordinates.
    viewModel.tickerState.value = app.event.model.RaceTicker(
        race.name,
        app.map.MarkerFactory.reverseGeocode(viewModel.context, race.coordinates.first()),
        race.subtitle(viewModel.context),
        duration = startTime
    )
}

suspend fun publishTimetableRace(viewModel: TimetableViewModel, race: nu.veldezo.event_core.data.model.Race, startTime: Long) {
    viewModel.refreshFlow.value = app.event.model.RaceTicker(
        race.name,
        app.map.MarkerFactory.reverseGeocode(viewModel.context, race.coordinates.first()),
        race.subtitle(viewModel.context),
        duration = startTime
    )
}

suspend fun publishMapRace(viewModel: LiveMapViewModel, race: nu.veldezo.event_core.data.model.Race, startTime: Long) {
    // Uses the application-wide context rather than one held by the view model.
    viewModel.tickerState.value = app.event.model.RaceTicker(
        race.name,
        app.map.MarkerFactory.reverseGeocode(app.App.context, race.coordinates.first()),
        race.subtitle(app.App.context),
        duration = startTime
    )
}

suspend fun CoroutineScope.loadParticipantsPage(racesViewModel: RaceParticipantsViewModel, raceId: Long) {
    racesViewModel.prepareRefresh()
    val pageRequest = async { racesViewModel.fetchPage(raceId) }
    val followingRequest = async { racesViewModel.fetchFollowing() }
    val response = pageRequest.await()
    val following = followingRequest.await()
    
    // Map the following status of all participants
    val followingMap = following.data
        ?.participants
        ?.associateBy { it.id }
        
    // A missing following response leaves an empty map, so every participant keeps its fetched
    // value.
    racesViewModel.followingMap = followingMap ?: emptyMap()
    
    val data = response.dataOrNull()
    if (data != null) {
        // Update the participants to reflect their actual Following status
        val participants = data.items.map { participant ->
            racesViewModel.followingMap[participant.id] ?: participant
        }
        
        racesViewModel.appendPage(
            nu.veldezo.shared.data.model.PagedCollection(data.pagination, participants),
            true
        )
    }
    
    // Runs even when the page response carried no data.
    racesViewModel.loadNext()
}

suspend fun loadSurveyAnswers(
    owner: SurveyController,
    surveyKey: String,
    chatId: Long,
    node: androidx.compose.ui.node.i0_2,
    layout: androidx.constraintlayout.compose.i_2
) {
    val surveyDao = owner.surveyDao
    val survey = surveyDao.findSurvey(surveyKey)
    if (survey != null) {
        // The DAO query runs on the caller's dispatcher; only the UI-side call moves to Main.
        val items = surveyDao.queryAnswers(chatId, survey.survey.id)
        withContext(Dispatchers.Main) {
            SurveyAnswerSubmitCoroutine.submit(owner, chatId, items, node, survey, layout)
        }
    } else {
        withContext(Dispatchers.Main) {
            SuspendTask.run(node)
        }
    }
}
