package app.repository

import nu.veldezo.event_core.data.model.Poi
import app.db.cache
import app.db.getRace
import app.db.getRaceOfParticipant
import app.db.observeRaceOfParticipant
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.room.withTransaction
import app.network.Resource
import kotlinx.coroutines.flow.Flow
import nu.veldezo.event_core.data.model.Race
import app.db.deleteAll
import app.db.insert
import app.db.insertRaces
import nu.veldezo.event_core.data.model.PoiCache
import app.db.observeEventProviders
import app.db.observeRace
import app.db.observeRacesWithoutDetails
import app.db.EventCacheDAO
import app.db.RaceDAO
import app.event.EventTheme
import app.remoteapi.RaceApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

/**
 * Repository responsible for race, timeline, and map cache data coming from the API.
 */
class RaceRepository(
    private val raceApi: RaceApi,
    val raceDao: RaceDAO,
    private val poiCacheDao: EventCacheDAO,
) {
    /**
     * Fetches the races, then clears the locally stored races and POI caches and stores the fetched races (the
     * program, explore and participant detail callers refresh with it and read its result).
     */
    suspend fun refreshRaces(): Resource<List<Race>> {
        return safeApiCall {
            val apiRaces = raceApi.getRaces(EventTheme.eventId)
            // In one transaction, so the races' observers never see the emptied table
            raceDao.database.withTransaction {
                raceDao.deleteAll()
                poiCacheDao.deleteAll()
                raceDao.saveRaces(true, true, apiRaces)
            }
            apiRaces
        }
    }

    /**
     * Observes the race with the given id.
     */
    fun observeRace(raceId: Long) = raceDao.observeRace(raceId)

    /**
     * Observes all races.
     */
    fun observeRaces() = raceDao.observeRacesWithoutDetails()

    /**
     * Observes the poi cache for the given id within the current event.
     */
    fun observePoiCache(eventId: Long) = poiCacheDao.observeEventProviders(eventId, EventTheme.eventId)

    /**
     * Returns the cached pois for the given id within the current event.
     */
    suspend fun cachePois(eventId: Long) = poiCacheDao.cache(eventId, EventTheme.eventId)

    /**
     * Sync the active races and update the database.
     */
    suspend fun syncRaces(eventId: Long = EventTheme.eventId) = safeApiCall {
        // If this call throws, the rest of the lambda is skipped and no local races are deleted or
        // saved.
        val apiRaces = raceApi.getRaces(eventId)

        // Delete old races from database that no longer exist remotely
        raceDao.deleteRacesNotIn(apiRaces.map { it.id })

        // Update remaining local races
        raceDao.saveRaces(true, true, apiRaces)
        apiRaces
    }

    /**
     * Syncs races including the requested details (routes and timelines by default).
     */
    suspend fun syncTimelines(
        eventId: Long = EventTheme.eventId,
        include: String = "route,timelines",
        replaceExisting: Boolean = true,
    ) = safeApiCall {
        val apiRaces = raceApi.getRacesWithInclude(
            eventId = eventId,
            include = include,
        )

        // Delete old races from database that no longer exist remotely
        raceDao.deleteRacesNotIn(apiRaces.map { it.id })

        // True inserts the fetched races through insertRaces. False takes the saveRaces path that
        // syncRaces uses, with the first flag false instead of true.
        if (replaceExisting) {
            raceDao.insertRaces(apiRaces)
        } else {
            raceDao.saveRaces(false, true, apiRaces)
        }
        // The fetched list is the lambda's result, so callers get it through safeApiCall.
        apiRaces
    }

    /** Fetches the race's markers (its POIs) and caches them for the current event. */
    suspend fun syncPois(raceId: Long) =
        poiCacheDao.insert(PoiCache(EventTheme.eventId, raceId, raceApi.getRaceMarkers(raceId, EventTheme.eventId)))

    /** The stored race, or null. */
    suspend fun getRace(raceId: Long): Race? = raceDao.getRace(raceId)

    /** The stored race, or null, again on every change. */
    fun getRaceById(raceId: Long): LiveData<Race?> = raceDao.observeRace(raceId).asLiveData()

    /** The stored race of the participant, or null. */
    suspend fun observeSimpleById(participantId: Long): Race? = raceDao.getRaceOfParticipant(participantId)

    /** The stored race of the participant, again on every change. */
    fun getStateByParticipantId(participantId: Long): Flow<Race?> = raceDao.observeRaceOfParticipant(participantId)

    /** Fetches the race with its route, timelines and registration link and stores it. */
    suspend fun fetchRace(raceId: Long): Resource<Race> = safeApiCall { loadRace(raceId) }

    /** The race fetched with its route, timelines and registration link, stored. */
    suspend fun loadRace(raceId: Long): Race =
        raceApi.getRace(raceId, EventTheme.eventId).also { raceDao.saveRace(true, true, it) }

    suspend fun fetchRaceDetails(raceId: Long): Resource<Race> = fetchRace(raceId)

    suspend fun refreshRace(raceId: Long): Resource<Race> = fetchRace(raceId)

    /** The race the participant runs in, as the participant carries it (null without one). */
    fun raceFor(participant: nu.veldezo.event_core.data.model.Participant?): Race? = participant?.race

    /** The race's cached POIs within the current event, fetched first (syncPois) when the race has no cache; none without a race. */
    suspend fun getHighlightPois(race: Race?): List<Poi> {
        val raceId = race?.id ?: return emptyList()
        if (cachePois(raceId) == null) safeApiCall<Unit> { syncPois(raceId) }
        return cachePois(raceId)?.pois ?: emptyList()
    }

    /**
     * The event's races fetched with the given include (EventIdMapper asks for "route"), not stored. There is
     * no race cache to skip, so forceFetch changes nothing: the races are always fetched.
     */
    suspend fun observeRaces(eventId: Long, slug: String, forceFetch: Boolean): Resource<List<Race>> =
        safeApiCall { raceApi.getRacesWithInclude(eventId, slug) }
}
