package app.ranking

import androidx.navigation.NavDirections
import app.db.RaceRepository
import app.db.getRace
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RankingMeta
import nu.veldezo.event_core.data.model.RankingPagedCollection

/*
 * The names the ranking loaders and RankingDetailViewModel read a ranking page and the race DAO by
 * (written from those callers): a page's participants (data) and its meta, and the race by its id.
 */

val RankingPagedCollection.data: List<Participant>
    get() = items

val RankingPagedCollection.meta: RankingMeta
    get() = rankingMeta

suspend fun RaceRepository.getRaceById(raceId: Long): Race? = getRace(raceId)

/** The participant's initials, as the ranking rows call them (`participant.initials()`). */
fun Participant.initials(): String = initials

/** The second line of a ranking row: the start number and the race's name, as far as known. */
fun Participant.subtitle(): String =
    listOfNotNull(startNumber?.let { "#$it" }, race?.name).joinToString(" · ")

/** The participant's state under the name the ranking rows read it by. */
val Participant.status: ParticipantState
    get() = state

/** Where a tap on the participant leads (detail, or the pin code of a private profile): [Participant.mapMarker]. */
fun Participant.navigationDirections(): NavDirections = mapMarker

/** The same directions under the name the search screen uses. */
fun Participant.detailDirections(): NavDirections = mapMarker

/** The profile card's texts under the getter names RankingUpdateObserver calls. */
fun Participant.getInitials(): String = initials

fun Participant.getFullName(): String = fullName

fun Participant.getPositionText(): String = positionText

/**
 * The count of positions a ranking shows (RankingUpdateObserver kind 9 reads it from the first ranking of the
 * screen's list). No field of a ranking holds one, so it is null, which that observer counts as 1 (its own
 * fallback for a list without positions).
 */
val nu.veldezo.event_core.data.model.Ranking.positions: Int?
    get() = null
