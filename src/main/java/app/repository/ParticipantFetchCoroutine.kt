/*
 * Wraps one of several per-participant fetches for the current event as a suspend function object,
 * with the fetch chosen by caseId at construction. Each case calls the participant API with the
 * participant id and the event id from EventTheme. It then merges or stores the result through the
 * repository and returns the fetched value. Cases 0 and 2 fetch the participant and merge its
 * weight, case 1 stores stats, and any other id stores splits.
 */
package app.repository

import app.db.insert
import app.event.EventTheme
import app.event.model.ParticipantMellaRelStats
import app.event.model.ParticipantSplits

class ParticipantFetchCoroutine(
    private val repository: ParticipantRepository,
    private val participantId: Long,
    private val caseId: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        when (caseId) {
            0 -> runCase0()
            1 -> runCase1()
            2 -> runCase2()
            else -> runCase3()
        }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase0(): Any? {
        val participantApi =
            repository.participantApi.getParticipant(
                participantId,
                EventTheme.getEventId(),
            )
        // The merge runs before the return, so an exception from mergeRemoteWeight propagates and
        // the caller receives no participant.
        repository.mergeRemoteWeight(participantApi)
        return participantApi
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase1(): Any? {
        val collection =
            repository.participantApi.getParticipantStats(
                participantId,
                EventTheme.getEventId(),
            )
        val participantMellaRelStatsDao = repository.participantMellaRelStatsDao
        // The fetched stats collection is paired with this participant's id before being inserted.
        val participantMellaRelStats =
            ParticipantMellaRelStats(participantId, collection)
        participantMellaRelStatsDao.insert(participantMellaRelStats)
        return collection
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase2(): Any? {
        val participantApi =
            repository.participantApi.getParticipant(
                participantId,
                EventTheme.getEventId(),
            )
        // Case 2 performs the same fetch and weight merge as case 0.
        repository.mergeRemoteWeight(participantApi)
        return participantApi
    }

    @Suppress("ktlint:standard:argument-list-wrapping", "ktlint:standard:backing-property-naming")
    private suspend fun runCase3(): Any? {
        val splits =
            repository.participantApi.getSplits(
                participantId,
                EventTheme.getEventId(),
            )
        val participantSplitsDao = repository.participantSplitsDao
        val participantSplits = ParticipantSplits(participantId, splits)
        // The insert completes before the splits are returned, so a storage failure surfaces to
        // the caller instead of a result.
        participantSplitsDao.insert(participantSplits)
        return splits
    }
}

/** Case 0 (fetch the participant and merge it), as ParticipantObserverTask builds it. */
fun ParticipantFetchCoroutine(repository: ParticipantRepository, participantId: Long) =
    ParticipantFetchCoroutine(repository, participantId, 0)

/** Runs the case the instance was built for (ParticipantObserverTask passes it as a request). */
suspend fun ParticipantFetchCoroutine.fetch(): Any? = invoke()
