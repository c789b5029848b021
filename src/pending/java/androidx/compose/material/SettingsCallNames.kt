// The repository members as the merged suspend lambda m_2 (kinds 8, 9, 10) names them (decision 1): the DAO and API
// calls of the ranking and settings repositories under that version's names.
package androidx.compose.material

import app.db.ActionHandler
import app.db.ParticipantRepository
import app.event.model.RaceRequest
import app.remoteapi.RankingApi
import app.repository.RankingRepository
import nu.veldezo.event_core.data.model.Participant
import app.db.saveSettings as saveSettingsRow

/** Stores the event's settings row (m_2 kinds 9/10: the settings DAO's saveSettings). */
suspend fun ActionHandler.saveSettings(entity: RaceRequest) = saveSettingsRow(entity)

/** The ranking API under the name m_2 kind 8 reads it by. */
val RankingRepository.api: RankingApi get() = rankingApi

/** A ranking page by its URL (m_2 kind 8: RankingApi.getRankingsPage). */
suspend fun RankingApi.getRanking(url: String) = getRankingsPage(url)

/** Stores the ranking's participants (m_2 kind 8: the participant DAO's upsertParticipants). */
suspend fun ParticipantRepository.insertParticipants(participants: List<Participant>) = upsertParticipants(participants)
