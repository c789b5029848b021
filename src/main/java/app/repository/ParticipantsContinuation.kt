/*
 * Fetches the followed participants and mirrors them into the local participant store. An eventId
 * of -1 asks for following across events, and any other id asks for that event's list.
 */
package app.repository

import app.event.hasEvent
import nu.veldezo.event_core.data.model.FollowingResponse

class ParticipantsContinuation(
    private val eventId: Long,
    private val participantRepository: ParticipantRepository,
) {
    suspend fun run(): FollowingResponse {
        val participantApi = participantRepository.participantApi
        val response =
            if (eventId == -1L)
                participantApi.getFollowingWithEvents()
            else
                participantApi.getFollowing(eventId, if (!hasEvent()) "event" else null)

        // For a specific event with hasEvent() false, the response was fetched with the extra
        // "event" argument and is returned without touching the store.
        if (eventId != -1L && !hasEvent()) {
            return response
        }

        val newParticipantIds = response.participants.map { it.id }
        participantRepository.deleteFollowingNotIn(newParticipantIds)

        // Update the list of following participants
        participantRepository.participantDao.upsertParticipants(response.participants)

        return response
    }
}
