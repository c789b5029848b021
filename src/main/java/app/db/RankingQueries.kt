package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import app.event.model.RankingsCache
import nu.veldezo.event_core.data.model.Ranking
import nu.veldezo.event_core.data.model.RankingFilter

/*
 * Reads and writes of the ranking DAO (RankingDao, table ranking) and the rankings cache DAO
 * (RankingsCacheDao, table rankings_cache) that the ranking repository and loaders call.
 */

/** Stores the rankings, replacing stored ones with the same id and race. */
suspend fun RankingConverters.insert(rankings: List<Ranking>) = performSuspending(database, false, true, DatabaseWriter(19, this, rankings))

/** Stores the ranking's filter (ranking_filter), replacing the stored one of the same ranking and event. */
suspend fun RankingFilterDao.insert(filter: RankingFilter) = performSuspending(database, false, true, DatabaseWriter(17, this, filter))

/** The stored rankings of the race. */
suspend fun RankingConverters.getRankingsByRaceId(raceId: Long): List<Ranking> = performSuspending(database, true, false) { connection ->
    val statement = connection.prepare("SELECT * FROM ranking WHERE race_id = ?")
    try {
        statement.bindLong(1, raceId)
        val idIndex = getColumnIndexOrThrow(statement, "id")
        val nameIndex = getColumnIndexOrThrow(statement, "name")
        val raceIdIndex = getColumnIndexOrThrow(statement, "race_id")
        val statusIndex = getColumnIndexOrThrow(statement, "status")
        val filterableIndex = getColumnIndexOrThrow(statement, "filterable")
        val timingTypeIndex = getColumnIndexOrThrow(statement, "timingType")
        val rankings = ArrayList<Ranking>()
        while (statement.step()) {
            rankings.add(
                Ranking(
                    statement.getLong(idIndex),
                    statement.getText(nameIndex),
                    statement.getLong(raceIdIndex),
                    RankingConverters.parseRankingStatus(statement.getText(statusIndex)),
                    statement.getLong(filterableIndex) != 0L,
                    RankingConverters.parseTimingType(statement.getText(timingTypeIndex)),
                )
            )
        }
        rankings
    } finally {
        statement.close()
    }
}

/** The cached ranking results of this ranking in this event, or null. */
suspend fun RankingsCacheDao.getEventCache(rankingId: Long, eventId: Long): RankingsCache? =
    performSuspending(dependencies, true, false) { EventCacheQuery(2, rankingId, eventId, this).invoke(it) as RankingsCache? }
