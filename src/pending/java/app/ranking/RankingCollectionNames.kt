package app.ranking

import app.db.RaceRepository
import app.db.getRace
import nu.veldezo.event_core.data.model.Participant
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
