/*
 * Race and POI cache access through Room helpers on the DAO's database. Observers are Flows from
 * createFlow that re-run their query when the named table changes. One-shot reads run read-only
 * outside a transaction, and inserts and deletes run in a write transaction.
 */
package app.db

import app.maps.ComposeMapActions
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.PoiCache
import nu.veldezo.event_core.data.model.Race

/*
 * Queries of the race DAO (RaceDao, table race) and the POI cache DAO (RaceLocationDao, table
 * poi_cache), run the way Room runs them: reads outside a transaction, writes inside one.
 */

fun RaceRepository.observeRace(raceId: Long): Flow<Race?> =
    createFlow(database, false, arrayOf("race"), RaceByIdQuery(raceId, this, 1))

/**
 * Re-runs AllRacesQuery, kind 0, on every change to the race table.
 */
fun RaceRepository.observeRacesWithoutDetails(): Flow<List<Race>> =
    createFlow(database, false, arrayOf("race"), AllRacesQuery(this, 0))

/**
 * All races are written in one write transaction.
 */
suspend fun RaceRepository.insertRaces(races: List<Race>) = performSuspending(database, false, true, DatabaseWriter(14, this, races))

suspend fun RaceRepository.deleteAll() = performSuspending(database, false, true) { ComposeMapActions(17).invoke(it) }

fun LocationProviderHolder.observeEventProviders(raceId: Long, eventId: Long): Flow<PoiCache?> =
    createFlow(dependencies, false, arrayOf("poi_cache")) { EventCacheQuery(0, raceId, eventId, this).invoke(it) as PoiCache? }

/**
 * Uses the same query class as observeEventProviders, with kind 1 instead of 0, and reads once
 * instead of observing.
 */
suspend fun LocationProviderHolder.cache(raceId: Long, eventId: Long): PoiCache? =
    performSuspending(dependencies, true, false) { EventCacheQuery(1, raceId, eventId, this).invoke(it) as PoiCache? }

suspend fun LocationProviderHolder.insert(poiCache: PoiCache) = performSuspending(dependencies, false, true, DatabaseWriter(10, this, poiCache))

suspend fun LocationProviderHolder.deleteAll() = performSuspending(dependencies, false, true) { ComposeMapActions(15).invoke(it) }
