/*
 * Turns one tracking update into marker animations: each participant's newest passing and newest
 * GPS ping go to the view model's animator, and the controller it returns runs as a job in the
 * view model's scope. syncSessions re-runs every task of a SyncSession under its lock, but only
 * when the passing list or the key map differs from the last recorded pair.
 */
package app.tracking

import android.content.Context
import androidx.lifecycle.viewModelScope
import belratro.KeyMap
import app.tracking.LiveMapViewModel as ParticipantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

suspend fun syncPassingsAndPings(
    repo: ParticipantRepository,
    data: TrackingData,
    context: Context,
) {
    // A participant with passings at times 100 and 250 maps to the 250 one; groupBy never yields
    // an empty list, so maxByOrNull does not return null here.
    val latestPassingByParticipant = data.passings
        .groupBy { it.participant.id }
        .mapValues { (_, list) -> list.maxByOrNull { it.passingTime } }

    val latestPingByParticipant = data.gpsPings
        .groupBy { it.participant.id }
        .mapValues { (_, list) -> list.maxByOrNull { it.timestamp } }

    // The set holds ids from both maps, so a participant with only a ping is still processed, with
    // a null passing, and the reverse also holds.
    val participantIds = mutableSetOf<Long>()
    participantIds.addAll(latestPassingByParticipant.keys)
    participantIds.addAll(latestPingByParticipant.keys)

    for (participantId in participantIds) {
        val passing = latestPassingByParticipant[participantId]
        val ping = latestPingByParticipant[participantId]
        // A null controller skips this participant, and no job is started.
        val controller = repo.animator.calculateAnimation(context, passing, ping) ?: continue
        val newJob = repo.viewModelScope.launch {
            repo.animator.animateMarkerBlock(controller)
        }
        // The job is stored under the controller's participant id and replaces any job stored
        // earlier under that key.
        repo.animator.jobs[controller.participantId] = newJob
    }
}

suspend fun CoroutineScope.syncSessions(
    t: SyncSession,
    list: List<Any?>,
    map: KeyMap,
) {
    t.lock.withLock {

        // The copy keeps the recorded snapshot fixed if the caller's list changes later.
        val copy = list.toList()
        val isChanged = copy != t.passingIds || map != t.keyMap

        if (!isChanged) {
            return
        }

        t.tasksByKey.values.map { job ->
            launch {
                syncPassing(job, copy, map)
            }
        }.joinAll()

        // This runs only after joinAll, so the stored pair describes syncs that have already
        // finished.
        t.passingIds = copy
        t.keyMap = map
    }
}

/**
 * One sync of a tracking update's passings and pings into the live map's marker animations ([syncPassingsAndPings]),
 * as the tracking data collector (TrackingDataConsumer mode 0) runs it in the view model's scope; then the
 * participants' positions (updateParticipantMarkers) follow the new data.
 */
class PassingPingSync(private val data: TrackingData, private val viewModel: ParticipantRepository, private val context: Context) {
    suspend operator fun invoke() {
        syncPassingsAndPings(viewModel, data, context)
        viewModel.updateParticipantMarkers()
    }
}
