/*
 * Runs one repository's fetch-and-store or send step, picked by kind, and returns what the API
 * gave. state must be the repository type that kind casts to, or the cast throws. eventId carries
 * whichever id the caller passes, while the current event always comes from EventTheme.eventId.
 */
package app.repository

import app.db.insert
import app.db.upsert
import app.event.EventTheme
import app.event.model.ParticipantPassings
import app.event.model.TimetableCache
import nu.veldezo.event_core.data.remote.request.SendMessageRequest
import app.auth2.AuthRepository
import okhttp3.RequestBody
import java.util.UUID

class SyncTask(
    private val kind: Int,
    private val state: Any,
    private val eventId: Long,
    private val argument: Any?,
) {
    suspend fun run(): Any = when (kind) {
        0 -> {
            val repository = state as ArticleRepository
            // When called from ArticleRepository.fetch, eventId here holds the article id.
            val result = repository.articleApi.getArticle(eventId, EventTheme.eventId)
            repository.articleDao.insert(result)
            result
        }

        1 -> {
            val repository = state as LivePassingRepository
            val passings = repository.livePassingApi.getReplayPassings(eventId, EventTheme.eventId)
            // The passings are cached under the same id they were fetched for, so a later fetch
            // for that id replaces them.
            repository.participantPassingsDao.upsert(
                ParticipantPassings(eventId, passings)
            )
            passings
        }

        // argument must be a SendMessageRequest here, and a UUID for kind 3.
        2 -> {
            val repository = state as CheerMessageRepository
            repository.mibenixMessagesApi.sendMessage(
                EventTheme.eventId,
                eventId,
                argument as SendMessageRequest,
            )
        }

        3 -> {
            val repository = state as CheerMessageRepository
            repository.mibenixMessagesApi.deleteMessage(
                EventTheme.eventId,
                eventId,
                argument as UUID,
            )
            // The result of deleteMessage is dropped, so this branch yields Unit and run still
            // returns a non-null value.
            Unit
        }

        4 -> {
            val repository = state as TimetableRepository
            val timetable = repository.timetableApi.getProgram(eventId, EventTheme.eventId)
            repository.timetableCacheDao.upsert(TimetableCache(eventId, timetable))
            timetable
        }

        else -> (state as AuthRepository).locationApi.updateLocationImage(
            eventId,
            argument as RequestBody,
        )
    }

}
