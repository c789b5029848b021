package app.repository

import app.db.cacheEventDownloads
import app.db.getById
import app.db.getEventDownloads
import app.db.insert
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import app.db.observeById
import app.db.EventDao
import app.db.MireRiaDao
import app.db.FavouriteEventCacheDao
import app.event.model.EventFilter
import app.event.model.FavouriteEvents
import app.event.EventTheme
import app.network.Resource
import app.remoteapi.EventApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.shared.data.model.PagedCollection

class EventRepository(val eventApi: EventApi, val eventDao: EventDao, val mireRiaDao: MireRiaDao, val favouriteEventsCacheDao: FavouriteEventCacheDao, private val moshi: Moshi) {
    private suspend fun addFavourite(event: Event) {
        // A missing cache entry or null items starts from an empty list, so the first favourite
        // creates the cache.
        val favouriteEvents = favouriteEventsCacheDao.getEventDownloads()?.items?.toMutableList() ?: mutableListOf()

        // No duplicate check here, so an event already cached is appended again.
        favouriteEvents.add(event)

        // The whole list is rewritten on every change, and the second value is always -1 here.
        favouriteEventsCacheDao.cacheEventDownloads(FavouriteEvents(favouriteEvents, -1))
    }

    private suspend fun removeFavourite(event: Event) {
        val favouriteEvents = favouriteEventsCacheDao.getEventDownloads()?.items?.toMutableList() ?: mutableListOf()

        // This drops every entry with this id; if none match, the list is stored unchanged.
        favouriteEvents.removeIf { it.id == event.id }

        favouriteEventsCacheDao.cacheEventDownloads(FavouriteEvents(favouriteEvents, -1))
    }

    suspend fun addFavourites(events: List<Event>) {
        val favouriteEvents = favouriteEventsCacheDao.getEventDownloads()?.items?.toMutableList() ?: mutableListOf()

        // This appends without removing duplicates of events already cached.
        favouriteEvents.addAll(events)

        favouriteEventsCacheDao.cacheEventDownloads(FavouriteEvents(favouriteEvents, -1))
    }

    suspend fun addFavouriteById(eventId: Long): Event {
        val event = eventApi.addFavoriteEvent(eventId)

        // The server call runs first, so if it throws, neither the event table nor the favourites
        // cache changes.
        insertEvent(event)
        addFavourite(event)
        return event
    }

    suspend fun removeFavouriteById(eventId: Long): Event {
        val event = eventApi.removeFavoriteEvent(eventId)

        insertEvent(event)
        removeFavourite(event)
        return event
    }

    suspend fun loadEvent(eventId: Long) = eventDao.getById(eventId)

    suspend fun getStoredEvent(eventId: Long): Event? = loadEvent(eventId)

    /** Fetches the event and stores it before returning it. */
    suspend fun fetchEvent(eventId: Long): Event = EventSyncTask(this, eventId).syncEvent()

    suspend fun getEvent(eventId: Long): Resource<Event> = safeApiCall { fetchEvent(eventId) }

    /** Fetches the event with its details (application, registration, website, runner count). */
    suspend fun syncEvent(eventId: Long): Resource<Event> = safeApiCall { EventSyncTask(this, eventId).syncEventDetails() }

    /** Fetches all events and stores them. */
    suspend fun getEvents(): Resource<PagedCollection<Event>> = safeApiCall { eventApi.getAllEvents().also { insertEvents(it.items) } }

    suspend fun refreshExploreHeader(): Resource<ExploreHeaderComponent> = safeApiCall { eventApi.getEventExplore(EventTheme.eventId) }

    suspend fun setFavorite(eventId: Long): Resource<Event> = safeApiCall { addFavouriteById(eventId) }

    suspend fun unsetFavorite(eventId: Long): Resource<Event> = safeApiCall { removeFavouriteById(eventId) }

    fun observeEvent(eventId: Long) = eventDao.observeById(eventId)

    suspend fun insertEvent(event: Event) {
        eventDao.insert(event)
    }

    suspend fun insertEvents(events: List<Event>) {
        eventDao.insert(events)
    }

    // The filter is passed on as a JSON object, or null when there is no filter
    suspend fun searchEvents(filter: EventFilter?) = mireRiaDao.observeAll(query = filter?.let {
        // The date range becomes a two-element array [start, end]; a null date stays null.
        moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)).toJson(mapOf("query" to filter.query, "sport" to filter.sport, "date" to filter.date?.let { arrayListOf(it.start, it.end) }, "date_after" to filter.dateAfter, "country" to filter.country, "distance" to filter.distance, "state" to filter.state, "radius" to filter.radius, "sort_by" to filter.sortBy, "sort_desc" to filter.sortDesc))
    })

    /** Searches the events with the filter (its JSON, or null for none) and stores the found events. */
    private suspend fun MireRiaDao.observeAll(query: String?): Resource<PagedCollection<Event>> =
        safeApiCall { PagedFetchTask(this@EventRepository, query).fetchFiltered() }

    /** The events page at this address (the next page of a search), stored as well. */
    suspend fun getEventsPage(url: String): Resource<PagedCollection<Event>> =
        safeApiCall { PagedFetchTask(this, url).fetchPage() }

    val api: EventApi
        get() = eventApi

    /** The participant the profile takes part as (null without a profile or participant). */
    fun observeCheckedInParticipant(profile: Profile?): LiveData<Participant?> = liveData { emit(profile?.participant) }

    /** Fetches the events overview and stores it. */
    suspend fun loadEvents(): Resource<MireRia> = safeApiCall { eventApi.getMireRia().also { mireRiaDao.insert(it) } }

    /** The event that the current-event selection holds. */
    fun eventFor(event: Event?): Event? = event

    /** Fetches all events, stores them, and answers their list (the explore screen's sports row). */
    suspend fun refreshEvents(): Resource<List<Event>> = safeApiCall { eventApi.getAllEvents().also { insertEvents(it.items) }.items }

    /** Syncs the current event's details (the live map's event refresh, TrackingViewModelCoroutine.refreshEvent). */
    suspend fun refresh(): Resource<Event> = syncEvent(EventTheme.eventId)

    @Suppress("UNCHECKED_CAST")
    companion object {
        /**
         * k_2 kind 10's sources, called with the caller's continuation: the alternate source is the event with its
         * details (syncEventDetails), the default one the plain event (fetchEvent); both store what they fetch.
         */
        fun fetchFromAlternateSource(repository: EventRepository, eventId: Long, completion: Continuation<*>): Any? =
            (suspend { EventSyncTask(repository, eventId).syncEventDetails() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Event?>)

        fun fetchFromDefaultSource(repository: EventRepository, eventId: Long, completion: Continuation<*>): Any? =
            (suspend { repository.fetchEvent(eventId) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Event?>)
    }
}
