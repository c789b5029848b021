/*
 * Sends one participant status call to the API and returns the participant it answers with, after
 * handing that participant to the repository's clearLinkedProfile.
 */
package app.repository

import app.event.getEventId
import nu.veldezo.event_core.data.model.Participant

class ParticipantLoadContinuation(
    private val participantRepository: ParticipantRepository,
    private val participantId: Long,
    private val updates: Map<String, Any>,
    private val kind: Int,
) {
    suspend fun run(): Participant {
        val participantApi = participantRepository.participantApi
        // kind 0 stops and 1 resumes, while any other value, negatives included, pauses; each call
        // sends the same id, current event id and updates.
        val data = when (kind) {
            0 -> participantApi.stopParticipant(participantId, getEventId(), updates)
            1 -> participantApi.resumeParticipant(participantId, getEventId(), updates)
            else -> participantApi.pauseParticipant(participantId, getEventId(), updates)
        }

        participantRepository.clearLinkedProfile(data)

        return data
    }
}
