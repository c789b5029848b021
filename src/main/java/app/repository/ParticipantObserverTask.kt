/*
 * Feeds a LiveData builder scope with the locally stored participant summary for one event.
 * fetchAndObserve first runs a remote fetch through runRequest, and observe skips that step.
 */
package app.repository

import androidx.lifecycle.LiveDataScope
import app.util.runRequest
import app.db.observeParticipantSummary
import nu.veldezo.event_core.data.model.Participant

class ParticipantObserverTask(
    private val repository: ParticipantRepository,
    private val eventId: Long,
) {
    suspend fun fetchAndObserve(scope: LiveDataScope<Participant>) {
        // The fetch is started before the local source is attached.
        runRequest(ParticipantFetchCoroutine(repository, eventId)::fetch)
        // Keep emitting whatever the local "participant" table holds
        val source = repository.participantDao
            .observeParticipantSummary(eventId)
        // emitSource removes any source added earlier to the same scope.
        scope.emitSource(source)
    }

    suspend fun observe(scope: LiveDataScope<Participant>) {
        val source = repository.participantDao
            .observeParticipantSummary(eventId)
        scope.emitSource(source)
    }
}
