/*
 * Retrofit interface for events: listing, single events, the overview, explore and featured
 * content, search and favorites. Listing calls return a PagedCollection. getEventsPage takes a URL
 * in place of the path, as Retrofit's @Url allows, so a given page address can be fetched as it
 * is.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.MireRia
import nu.veldezo.event_core.data.model.ExploreHeaderComponent
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.shared.data.model.PagedCollection
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface EventApi {

    @GET("events")
    suspend fun getEventsWithLimit(@Query("itemsPerPage") limit: Int): PagedCollection<Event>

    @GET
    suspend fun getEventsPage(@Url url: String): PagedCollection<Event>

    @GET("events/{id}")
    suspend fun getEvent(@Path("id") id: Long): Event

    @GET("events")
    suspend fun getAllEvents(): PagedCollection<Event>

    @GET("events/overview")
    suspend fun getMireRia(): MireRia

    /**
     * The include query is fixed in the path, so application, register_url, website and
     * active_runner_count always come with the event.
     */
    @GET("events/{id}?include=application,register_url,website,active_runner_count")
    suspend fun getEventDetails(@Path("id") id: Long): Event

    @GET("events/{id}/explore")
    suspend fun getEventExplore(@Path("id") id: Long): ExploreHeaderComponent

    @GET("events/{id}/featured")
    suspend fun getFeaturedUpdates(@Path("id") id: Long): List<ListUpdate.Featured>

    /**
     * filters is sent as a single query value, which Retrofit URL-encodes along with the page
     * size.
     */
    @GET("events")
    suspend fun getFilteredEvents(@Query("filters") filter: String, @Query("itemsPerPage") limit: Int): PagedCollection<Event>

    @GET("events/search")
    suspend fun searchEvents(@Query("q") query: String): PagedCollection<Event>

    /**
     * Adding and removing a favorite both answer with the event as the server returns it.
     */
    @POST("events/favorites/{id}/add")
    suspend fun addFavoriteEvent(@Path("id") eventId: Long): Event

    @POST("events/favorites/{id}/remove")
    suspend fun removeFavoriteEvent(@Path("id") eventId: Long): Event

    @GET("events/favorites")
    suspend fun getFavoriteEvents(): PagedCollection<Event>
}
