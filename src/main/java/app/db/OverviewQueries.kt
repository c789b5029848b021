package app.db

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import com.squareup.moshi.Types
import app.event.model.ElevationCacheEntry
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.SportCount

/*
 * The events overview DAO's (EventDetailsDao, table events_overview) observing read, its columns
 * read back as the insert adapter (EntityInserter) writes them (JSON through the converter's Moshi);
 * and the race elevation DAO's (RaceElevationDao, table race_elevation) insert.
 */

/** The stored events overview, or null, again whenever it changes. */
fun EventDetailsDao.mireRiaFlow(): Flow<MireRia?> =
    createFlow(dependencies, false, arrayOf("events_overview")) { connection ->
        val moshi = provider.converter
        val statement = connection.prepare("SELECT * FROM events_overview LIMIT 1")
        try {
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val sportsIndex = getColumnIndexOrThrow(statement, "sports")
            val todayIndex = getColumnIndexOrThrow(statement, "today")
            val upcomingIndex = getColumnIndexOrThrow(statement, "upcoming")
            val finishedIndex = getColumnIndexOrThrow(statement, "finished")
            val countriesIndex = getColumnIndexOrThrow(statement, "countries")
            if (!statement.step()) return@createFlow null
            val category = moshi.adapter(EventCategoryCollection::class.java)
            MireRia(
                statement.getLong(idIndex).toInt(),
                moshi.adapter<List<SportCount>>(Types.newParameterizedType(List::class.java, SportCount::class.java)).fromJson(statement.getText(sportsIndex))!!,
                category.fromJson(statement.getText(todayIndex))!!,
                category.fromJson(statement.getText(upcomingIndex))!!,
                category.fromJson(statement.getText(finishedIndex))!!,
                moshi.adapter<List<CountryCount>>(Types.newParameterizedType(List::class.java, CountryCount::class.java)).fromJson(statement.getText(countriesIndex))!!,
            )
        } finally {
            statement.close()
        }
    }

/** Stores the race's elevation profile, replacing a stored one. */
suspend fun RaceElevationDao.insert(entry: ElevationCacheEntry) = performSuspending(dependencies, false, true) { factory.insert(it, entry) }
