/*
 * Extension functions that send a participant change for the current EventTheme event and apply
 * one local step to the returned participant before returning it. Following merges the remote
 * weight, while both patching and updating clear the linked profile.
 */
package app.repository

import app.event.EventTheme
import nu.veldezo.event_core.data.model.Participant

suspend fun ParticipantRepository.followAndMergeWeight(participantId: Long, query: Map<String, Any>): Participant {
    return participantApi.followParticipant(participantId, EventTheme.eventId, query)
        .also {
            mergeRemoteWeight(it)
        }
}

/**
 * Unlike the follow call, the query values here may be null.
 */
suspend fun ParticipantRepository.patchAndClearLinkedProfile(participantId: Long, query: Map<String, Any?>): Participant {
    return participantApi.patchParticipant(participantId, EventTheme.eventId, query)
        .also {
            clearLinkedProfile(it)
        }
}

suspend fun ParticipantRepository.updateAndClearLinkedProfile(participantId: Long, query: Map<String, Any?>): Participant {
    return participantApi.updateParticipant(participantId, EventTheme.eventId, query)
        .also {
            clearLinkedProfile(it)
        }
}
