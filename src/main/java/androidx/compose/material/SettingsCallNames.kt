// The repository members as the merged suspend lambda m_2 (kinds 5, 6, 8, 9, 10) names them: the DAO and API
// calls of the event, profile, ranking and settings repositories under that version's names.
package androidx.compose.material

import app.db.ActionHandler
import app.db.ParticipantRepository
import app.event.model.RaceRequest
import app.remoteapi.ProfileApi
import app.remoteapi.RankingApi
import app.repository.RankingRepository
import nu.veldezo.event_core.data.model.Participant
import okhttp3.RequestBody
import app.db.saveSettings as saveSettingsRow

/** Stores the event's settings row (m_2 kinds 9/10: the settings DAO's saveSettings). */
suspend fun ActionHandler.saveSettings(entity: RaceRequest) = saveSettingsRow(entity)

/** The ranking API under the name m_2 kind 8 reads it by. */
val RankingRepository.api: RankingApi get() = rankingApi

/** A ranking page by its URL (m_2 kind 8: RankingApi.getRankingsPage). */
suspend fun RankingApi.getRanking(url: String) = getRankingsPage(url)

/** Stores the ranking's participants (m_2 kind 8: the participant DAO's upsertParticipants). */
suspend fun ParticipantRepository.insertParticipants(participants: List<Participant>) = upsertParticipants(participants)

/** The profile picture upload (m_2 kind 6 with no event in scope: ProfileApi.uploadAvatar). */
suspend fun ProfileApi.upload(body: RequestBody) = uploadAvatar(body)

/** The event profile's picture upload (m_2 kind 6: ProfileApi.uploadEventAvatar). */
suspend fun ProfileApi.uploadForEvent(body: RequestBody, eventId: Long) = uploadEventAvatar(body, eventId)

/** The first events page with [limit] items (m_2 kind 5 asks for one to learn the total: EventApi.getEventsWithLimit). */
suspend fun app.remoteapi.EventApi.getEvents(limit: Int) = getEventsWithLimit(limit)

/** Stores the fetched events (m_2 kind 5: EventRepository.insertEvents). */
suspend fun app.repository.EventRepository.insertAll(events: List<nu.veldezo.event_core.data.model.Event>) = insertEvents(events)
