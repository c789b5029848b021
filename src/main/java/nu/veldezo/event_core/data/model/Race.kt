package nu.veldezo.event_core.data.model

import com.google.android.gms.maps.model.LatLng
import com.squareup.moshi.Json
import java.time.ZonedDateTime
import nu.veldezo.event_core.data.model.geojson.GeometryCollection
import nu.veldezo.event_core.data.model.geojson.LineString
import nu.veldezo.event_core.data.model.geojson.MultiLineString

/**
 * One race of an event, as the API sends it and as the `race` table stores it (the Room code reads
 * and writes the columns in this constructor order). route is the race's GeoJSON course. It has
 * no generated adapter: the app's Moshi reads it by reflection (KotlinJsonAdapterFactory).
 */
data class Race(
    @JvmField
    val id: Long,
    @JvmField
    val name: String,
    val start: ZonedDateTime,
    val distance: Double,
    @JvmField
    val state: RaceState,
    val sport: Sport,
    @Json(name = "start_type") val startType: RaceStartType,
    val statistics: RaceStats,
    val route: GeometryCollection?,
    @Json(name = "has_gps_timelines") val hasGpsTimelines: Boolean = false,
    @JvmField
    val timelines: List<TimingLoop> = emptyList(),
    @Json(name = "register_url") val registerUrl: String? = null,
    @Json(name = "trigger_type") val triggerType: PassingTriggerType = PassingTriggerType.TIMELINE,
    @Json(name = "average_speed") val averageSpeed: Double = 0.0,
    // Written new: what the Mibenix view model reads of the race: its cheer feed (id and slug)
    // and the highlight types (etiquettes) its messages may carry.
    @Json(name = "feed_id") val feedId: String? = null,
    val slug: String? = null,
    val etiquettes: List<String>? = null,
) {
    /**
     * The course as map points, in the order of its line strings; empty without a route. Worked out
     * once, on first use.
     */
    val coordinates: List<LatLng> by lazy {
        route?.geometries.orEmpty().flatMap { geometry ->
            when (geometry) {
                is LineString -> geometry.coordinates
                is MultiLineString -> geometry.coordinates.flatten()
                else -> emptyList()
            }
        }.map { LatLng(it.lat, it.lng) }
    }

    /** The course points the map fits and snaps markers to (the same list as coordinates). */
    val lazyTimelines: List<LatLng>
        get() = coordinates

    /**
     * The race's image, as the other version's compare card loads it (app.dispatch6.DispatchFunction kind 17). No
     * payload field or table column carries one, so it is null and the card loads no image.
     */
    val imageUrl: String?
        get() = null

    /** The race's name, as the lists and the map show it. */
    fun displayName(): String = name

    /** The race's name as the race-info card shows it (the context is the card's; the name needs no lookup). */
    fun displayName(context: android.content.Context): String = displayName()

    val title: String
        get() = name

    val raceId: Long
        get() = id

    val stats: RaceStats
        get() = statistics

    /** The race's timing loops (its timelines). */
    val timingLoops: List<TimingLoop>
        get() = timelines

    fun getStartTime(): ZonedDateTime = start

    /** The race's categories as the recap status screen lists them (LambdaDispatcher kind 24): its etiquettes. */
    fun getCategories(): List<String> = etiquettes.orEmpty()

    /** The race's start, as the program list's countdown reads it (getStartTime() for the other callers). */
    @get:JvmName("startTimeValue")
    val startTime: ZonedDateTime
        get() = start

    /** Whether the race is running now. */
    fun isLive(): Boolean = state == RaceState.DURING

    /** Whether the race has GPS timelines, so its participants can be followed by GPS. */
    fun hasGpsData(): Boolean = hasGpsTimelines

    /** The course's points, in order. */
    fun routePoints(): List<LatLng> = coordinates

    /** Where the course starts, or null without a route. */
    val location: LatLng?
        get() = coordinates.firstOrNull()

    /** Where the course finishes, or null without a route. */
    val finish: LatLng?
        get() = coordinates.lastOrNull()

    /** Whether the race can be followed on the tracking map: it has GPS timelines. */
    val available: Boolean
        get() = hasGpsTimelines

    /** The race's start date, as the timetable header shows it (FragmentObserver kind 6). */
    val date: ZonedDateTime
        get() = start

    /**
     * The race's timing loops that show as places on its map, the hidden ones left out (BranchMapper case 4 pairs
     * them with all timelines; case 19 filters the same way).
     */
    fun realTimelines(): List<TimingLoop> = timelines.filterNot { it.isHidden }
}
