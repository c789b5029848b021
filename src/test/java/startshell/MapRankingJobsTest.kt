package startshell

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.modules.RankingListAction
import app.ranking.ActionRankingListToSearchRankingFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import nu.veldezo.event_core.data.model.GpsSessionState
import nu.veldezo.event_core.feature.push.PushMessageService
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.event_core.feature.race_list.RaceListBottomSheetFragment
import nu.veldezo.event_core.feature.ranking.RankingListFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.ranking.filter.RankingFilterFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.selfie_create_profile.SelfieCreateProfileBottomSheetFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import nu.veldezo.event_core.feature.tracking.bottomsheet.race_detail.RaceDetailBottomSheetFragment
import nu.veldezo.sportid.login.LoginActivity
import ranking.RankingListItem
import app.event.EventTheme
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.eventapp.EventApplication
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** Maps, rankings and selfie jobs (J37-J44, J06, J05, J36), each driven from the app's start with the event API served here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class MapRankingJobsTest {

    companion object {
        /** Race 5's start loop (J06). */
        const val START_LOOP = """{"id":70,"name":"Start","type":"start","latitude":38.7,"longitude":-9.1,"path_index":0,"distance_from_start":0.0}"""
        /** Race 5's finish loop, 167 m north along its course, timed by GPS (J06). */
        const val FINISH_LOOP = """{"id":71,"name":"Finish","type":"finish","latitude":38.7015,"longitude":-9.1,"path_index":1,"distance_from_start":0.1,"is_gps":true}"""
        private val server = MockWebServer()
        private val sockets = CopyOnWriteArrayList<okhttp3.WebSocket>()

        @BeforeClass
        @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    // a PATCH is kept with its body (J06: the participant's GPS sent off)
                    Jobs.requests += "${request.method} ${request.requestUrl!!.encodedPath}?${request.requestUrl!!.encodedQuery ?: ""}" + if (request.method == "PATCH") " ${request.body.readUtf8()}" else ""
                    // the realtime socket where a test serves it (J36): its messages, the channel joins, are kept as "WS <message>"; closed after each test
                    if (path.endsWith("/realtime/v1/websocket") && "/realtime/v1/websocket" in Jobs.routes) return MockResponse().withWebSocketUpgrade(object : okhttp3.WebSocketListener() {
                        override fun onOpen(webSocket: okhttp3.WebSocket, response: okhttp3.Response) { sockets += webSocket }
                        override fun onMessage(webSocket: okhttp3.WebSocket, text: String) { Jobs.requests += "WS $text" }
                    })
                    // a search (query=...) is answered from its own route where the test serves one
                    val search = request.requestUrl!!.queryParameter("query")?.let { Jobs.routes["$path?query=$it"] }
                        ?: request.requestUrl!!.encodedQuery?.let { Jobs.routes["$path?$it"] }
                    val body = search ?: Jobs.routes.entries.firstOrNull { path.endsWith(it.key) }?.value
                        ?: return MockResponse().setResponseCode(404)
                    return MockResponse().setBody(body)
                }
            }
            stopKoinAndFirebase()
            server.start()
            System.setProperty("baseurl.main", server.url("/v1/").toString())
            System.setProperty("baseurl.supabase", server.url("/supabase").toString().removeSuffix("/"))
            System.setProperty("baseurl.weather", server.url("/weather/").toString())
            System.setProperty("baseurl.gps", server.url("/gps/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = server.shutdown()
    }

    @After
    fun stopAppServices() {
        closeAndRunOn(Jobs.launched)
        sockets.onEach { it.close(1000, null) }.clear()
        Jobs.requests.clear()
        Jobs.routes.clear()
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        stopKoinAndFirebase()
    }

    /**
     * J37: the live map from the bottom bar syncs the event's races; the race picked in its race list becomes the map's race;
     * its Favourites turns camera following on, its Participants opens the followed participants, its Close closes the map.
     */
    @Test
    fun j37LiveTrackingMapShowsThePickedRace() {
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(7, "Marathon")},${Jobs.race(8, "Half Marathon")}]"
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(features = "\"live_tracking\"")
        Jobs.tapBottomItem(main, R.id.tracking)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracking }
        val map = Jobs.shown<TrackingMapFragment>(main)
        Jobs.idleUntil { map.raceViewModel.races.value.orEmpty().size == 2 }
        assertTrue(Jobs.requests.any { it.startsWith("GET /v1/events/42/races?include=route") })
        // nothing tracked: no force stop (J06)
        assertTrue(map.binding.forceStopButton.visibility != View.VISIBLE)
        // the race button opens the race list, which lists the synced races; the second one is picked
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val sheet = Jobs.shown<RaceListBottomSheetFragment>(main)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) == 2 }
        Jobs.clickItem(list, 1)
        Jobs.idleUntil { map.raceViewModel.selectedRace.value != null && main.navController.currentDestination?.id == R.id.tracking }
        assertEquals(R.id.tracking, main.navController.currentDestination?.id)
        assertEquals("Half Marathon", map.raceViewModel.selectedRace.value?.name)
        // the toolbar's Favourites, Participants and Close each answer their own touch
        Jobs.touch(map.binding.followButton)
        Jobs.idleUntil { map.raceViewModel.isCameraFollowing.value == true }
        assertEquals(R.id.tracking, main.navController.currentDestination?.id)
        assertEquals(true, map.raceViewModel.isCameraFollowing.value)
        Jobs.touch(map.binding.participantsButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.favoritesFragment }
        assertEquals(R.id.favoritesFragment, main.navController.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracking }
        Jobs.touch(Jobs.shown<TrackingMapFragment>(main).binding.backButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    /**
     * J37: with the weather feature the live map's weather card shows the current weather served for the event's place,
     * its temperature and wind; a touch on it opens today's forecast, whose hours load with it.
     */
    @Test
    fun j37LiveMapWeatherCardShowsTheCurrentWeatherAndOpensTheForecast() {
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(7, "Marathon")}]"
        Jobs.routes["/weather/38.7/-9.1?dataSets=currentWeather"] = """{"currentWeather":{"asOf":"2026-12-17T08:00:00Z","cloudCover":0.2,""" +
            """"cloudCoverHighAltPct":0.0,"cloudCoverLowAltPct":0.1,"cloudCoverMidAltPct":0.1,"conditionCode":"Clear","daylight":true,"humidity":0.6,""" +
            """"name":"CurrentWeather","precipitationIntensity":0.0,"pressure":1015.0,"pressureTrend":"steady","temperature":21.4,""" +
            """"temperatureApparent":21.0,"temperatureDewPoint":12.0,"uvIndex":3,"visibility":20000.0,"windDirection":270,"windGust":30.0,"windSpeed":17.8}}"""
        // the place's other data sets in one answer: today's hours from this hour on (a storm now), no days, no alerts
        val hour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.HOURS)
        Jobs.routes["/weather/38.7/-9.1"] = """{"forecastHourly":{"name":"ForecastHourly","hours":[{"forecastStart":"$hour","cloudCover":0.9,""" +
            """"conditionCode":"Thunderstorms","daylight":true,"humidity":0.9,"precipitationAmount":4.0,"precipitationChance":0.9,"precipitationIntensity":4.0,""" +
            """"precipitationType":"rain","pressure":1002.0,"pressureTrend":"falling","temperature":19.0,"temperatureApparent":19.0,"uvIndex":1,""" +
            """"visibility":8000.0,"windDirection":270,"windGust":40.0,"windSpeed":20.0}]},"forecastDaily":{"days":[]},"weatherAlerts":{"alerts":[],"detailsUrl":""}}"""
        val main = Jobs.startAtTimeline(features = "\"live_tracking\",\"weather\"")
        Jobs.framesByClock()
        Jobs.tapBottomItem(main, R.id.tracking)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracking }
        val card = Jobs.shown<TrackingMapFragment>(main).binding.weatherComposeView
        val wind = "17 ${main.getString(R.string.unit_speed_km)}"
        fun texts() = HomeJobs.nodes(card).flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        Jobs.idleUntil { "21º" in texts() && wind in texts() }
        assertTrue(texts().toString(), "21º" in texts() && wind in texts())
        assertTrue(Jobs.requests.toString(), Jobs.requests.any { it.startsWith("GET /weather/38.7/-9.1?dataSets=currentWeather") })
        Jobs.idleUntil { Jobs.touchText(card, "21º") }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.weather_forecast }
        assertEquals(R.id.weather_forecast, main.navController.currentDestination?.id)
        val sheet = Jobs.shown<nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet>(main)
        // today's hours load with the forecast, with no fault on the way
        val state = { sheet.forecastViewModel.value.uiState.value }
        Jobs.idleUntil { !state().hourlyForecast.isNullOrEmpty() || state().errorMessage != null }
        assertEquals(null, state().errorMessage)
        assertEquals(listOf(nu.veldezo.event_core.data.model.WeatherCondition.THUNDERSTORM), state().hourlyForecast?.map { it.conditionCode })
    }

    /**
     * J37: the race picked on the live map shows its POIs as markers on the first visit: with none cached before, they are
     * fetched for it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun j37LiveMapMarksThePickedRacesPoisOnTheFirstVisit() {
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(7, "Marathon")}]"
        Jobs.routes["/v1/events/42/races/7/markers"] = listOf("Water 5k" to 38.71, "Music 10k" to 38.72).joinToString(",", "[", "]") { (name, lat) ->
            """{"name":"$name","icon":"drinks","group":"Drinks","address":"Quay","latitude":$lat,"longitude":-9.1,"distance_on_track":5000.0}""" }
        val (main, map, calls) = Jobs.openLiveMap()
        fun poiMarkers() = calls.filter { it.first == "addMarker" }.map { it.second!![0] as com.google.android.gms.maps.model.MarkerOptions }
            .filter { it.title in listOf("Water 5k", "Music 10k") }.map { it.title to it.position.latitude }
        // the race button's list: the race is picked, and its POIs are marked on the map
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val list = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(list, 0)
        Jobs.idleUntil { poiMarkers().size == 2 }
        assertEquals(listOf("Water 5k" to 38.71, "Music 10k" to 38.72), poiMarkers())
        assertTrue(Jobs.requests.toString(), Jobs.requests.any { it.startsWith("GET /v1/events/42/races/7/markers") })
    }

    /**
     * J38: with the route feature (and no live tracking) the route map comes from the bottom bar; its race list picks its
     * race, whose served POIs the map then marks; its markers button hides the markers and shows them again; its layers
     * button opens the map options.
     */
    @Test
    fun j38RouteMapShowsThePickedRace() {
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(7, "Marathon")}]"
        Jobs.routes["/v1/events/42/races/7"] = Jobs.race(7, "Marathon")
        Jobs.routes["/v1/events/42/races/7/markers"] = listOf("Water 5k" to 38.71, "Music 10k" to 38.72).joinToString(",", "[", "]") { (name, lat) ->
            """{"name":"$name","icon":"drinks","group":"Drinks","address":"Quay","latitude":$lat,"longitude":-9.1,"distance_on_track":5000.0}""" }
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(features = "\"route\"")
        Jobs.tapBottomItem(main, R.id.route)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.route }
        val route = Jobs.shown<RouteMapFragment>(main)
        Jobs.idleUntil { Jobs.requests.any { it.startsWith("GET /v1/events/42/races?include=route") } }
        // the map the POIs are marked on, as Play services hands it over (none under Robolectric): it records what it is asked
        val calls = Jobs.readyMap(route.binding.mapContainer.getFragment())
        fun poiMarkers() = calls.filter { it.first == "addMarker" }.map { it.second!![0] as com.google.android.gms.maps.model.MarkerOptions }
            .filter { it.position.latitude in listOf(38.71, 38.72) }.takeLast(2)
        Jobs.tap(route.binding.bottomNavigation.findViewById(R.id.race_select))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val list = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(list, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.route && route.viewModel.raceLiveData.value != null }
        assertEquals(R.id.route, main.navController.currentDestination?.id)
        assertEquals("Marathon", route.viewModel.raceLiveData.value?.name)
        // the picked race's POIs are fetched and marked on the map, shown
        Jobs.idleUntil { poiMarkers().size == 2 && poiMarkers().all { it.isVisible } }
        assertTrue(Jobs.requests.toString(), Jobs.requests.any { it.startsWith("GET /v1/events/42/races/7/markers") })
        assertEquals(listOf(true, true), poiMarkers().map { it.isVisible })
        // the markers button hides the race's markers (the map draws them hidden, the button's colour says so); touched again, it shows them
        val markers = route.binding.toggleMarkersButton
        val shownTint = markers.imageTintList?.defaultColor
        Jobs.tap(markers)
        Jobs.idleUntil { poiMarkers().none { it.isVisible } }
        assertEquals(listOf(false, false), poiMarkers().map { it.isVisible })
        assertTrue(shownTint != null && markers.imageTintList?.defaultColor != shownTint)
        Jobs.tap(markers)
        Jobs.idleUntil { poiMarkers().all { it.isVisible } }
        assertEquals(listOf(true, true), poiMarkers().map { it.isVisible })
        assertEquals(shownTint, markers.imageTintList?.defaultColor)
        // the layers button opens the map options sheet over the screen
        val content = main.findViewById<android.view.ViewGroup>(android.R.id.content)
        val before = content.childCount
        Jobs.tap(route.binding.layersButton)
        Jobs.idleUntil { content.childCount > before }
        val sheet = content.getChildAt(content.childCount - 1) as androidx.compose.ui.platform.ComposeView
        val traffic = main.getString(R.string.map_layer_traffic)
        fun texts() = (sheet.getChildAt(0) as? androidx.compose.ui.platform.ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?.let { root -> generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
            ?.flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
            ?.toList().orEmpty()
        Jobs.idleUntil { traffic in texts() }
        assertTrue(texts().toString(), traffic in texts())
    }

    /** J39: the map's info button opens the race detail sheet with the race's POIs in groups; a picked POI goes back to the map. */
    @Test
    fun j39RaceDetailShowsThePoisAndHandsOneToTheMap() {
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(7, "Marathon")}]"
        Jobs.routes["/v1/events/42/races/7"] = Jobs.race(7, "Marathon")
        Jobs.routes["/v1/events/42/races/7/markers"] =
            """[{"name":"Water 5k","icon":"drinks","group":"Drinks","address":"Quay","latitude":38.7,"longitude":-9.1,"distance_on_track":5000.0}]"""
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(features = "\"live_tracking\"")
        Jobs.tapBottomItem(main, R.id.tracking)
        val map = Jobs.shown<TrackingMapFragment>(main)
        Jobs.idleUntil { map.raceViewModel.races.value.orEmpty().size == 1 }
        // the race button's list: the race is picked
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val races = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (races.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(races, 0)
        Jobs.idleUntil { map.raceViewModel.selectedRace.value != null && main.navController.currentDestination?.id == R.id.tracking }
        Jobs.touch(map.binding.infoButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_detail }
        val sheet = Jobs.shown<RaceDetailBottomSheetFragment>(main)
        Jobs.idleUntil { sheet.adapter.itemCount == 1 }
        // the group opens on a tap and shows its POI below it; a tap on the POI hands it to the map
        Jobs.clickItem(sheet.binding.poiRecycler, 0)
        Jobs.idleUntil { sheet.adapter.itemCount == 2 }
        Jobs.clickItem(sheet.binding.poiRecycler, 1)
        Jobs.idleUntil { map.raceViewModel.poiSelection.value != null && main.navController.currentDestination?.id == R.id.tracking }
        assertEquals("Water 5k", map.raceViewModel.poiSelection.value?.name)
        assertEquals(R.id.tracking, main.navController.currentDestination?.id)
    }

    /**
     * J37: the live map's race ticker: the race picked in the race list shows its ticker over the map once it loads (its
     * name); a touch on the ticker's close removes it; a touch on the race's marker opens it again.
     */
    @Test
    fun j37LiveMapShowsTheRaceTicker() {
        // the race with its course (its marker stands at the course's start)
        val course = """"route":{"type":"GeometryCollection","geometries":[{"type":"LineString","coordinates":[[-9.1,38.7],[-9.2,38.71]]}]}"""
        Jobs.routes["/v1/events/42/races"] = "[" + Jobs.race(7, "Marathon").replace("\"route\":null", course) + "]"
        val (main, map, calls) = Jobs.openLiveMap()
        Jobs.idleUntil { map.raceViewModel.races.value.orEmpty().size == 1 }
        val ticker = map.binding.overlayComposeView
        fun texts() = HomeJobs.nodes(ticker).flatMap { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty() }.map { it.text }
        fun close() = HomeJobs.nodes(ticker).firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        assertTrue(texts().toString(), texts().isEmpty())
        // the race picked in the race list loads, and its ticker shows over the map
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val list = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(list, 0)
        Jobs.idleUntil { "Marathon" in texts() && close() != null }
        assertTrue(texts().toString(), "Marathon" in texts())
        // a touch on its close removes it
        Jobs.touch(ticker, close()!!)
        repeat(10) { Jobs.frame() }
        assertTrue(texts().toString(), texts().isEmpty())
        // a touch on the race's marker opens it again
        assertTrue(Jobs.touchMarker(calls) { it is mapmarkers.MapMarkerController.MarkerTag && it.isRace && it.id == 7L })
        Jobs.idleUntil { "Marathon" in texts() }
        assertTrue(texts().toString(), "Marathon" in texts())
    }

    /**
     * J37: the followed participants move on the live map: three followed participants of the race picked in the race list
     * show as markers where their last passings (the followed participants' last passings) and GPS pings (the realtime
     * table's pings) put them on the course; the next minute's poll brings a newer passing, and its participant's marker moves there;
     * a followed participant's marker stays, second by second, at its GPS ping's place where that is newer than its passing or stands alone;
     * a newer ping on the realtime channel moves it there, though the channel's list holds an older ping after it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun j37LiveMapShowsFollowedParticipantsMoving() {
        // the course runs north over six path points 0.01° apart; its timing loops lie at path points 0, 1, 4 and 5
        val lats = listOf(38.70, 38.71, 38.72, 38.73, 38.74, 38.75)
        val course = """"route":{"type":"GeometryCollection","geometries":[{"type":"LineString","coordinates":${lats.map { "[-9.1,$it]" }}}]}"""
        fun loop(id: Long, type: String, at: Int) =
            """{"id":$id,"name":"$type $at","type":"$type","latitude":${lats[at]},"longitude":-9.1,"path_index":$at,"distance_from_start":${at * 1100.0}}"""
        val loops = listOf(loop(70, "start", 0), loop(72, "split", 1), loop(73, "split", 4), loop(71, "finish", 5))
        val race = Jobs.race(7, "Marathon").replace("\"route\":null", course).replace("\"timelines\":[]", "\"timelines\":$loops")
        Jobs.routes["/v1/events/42/races"] = "[$race]"
        // Ana, Rui and Eva, followed, run it with GPS on
        fun followed(id: Long, first: String, last: String) = Jobs.participant(id, first, last).replace("\"race\":null", "\"race\":$race")
            .replace("\"gps_enabled\":false", "\"gps_enabled\":true").removeSuffix("}") + ""","is_following":true}"""
        val (ana, rui) = followed(11, "Ana", "Silva") to followed(12, "Rui", "Costa")
        val eva = followed(13, "Eva", "Lima")
        Jobs.routes["/v1/events/42/following"] = """{"participants":[$ana,$rui,$eva]}"""
        // their last passings: Ana's just now at the loop of path point 1, Rui's ten minutes ago at the start
        val now = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        fun passing(id: Long, participant: String, loop: Int, at: java.time.Instant) = """{"id":$id,"participant":$participant,"passing_time":"$at",""" +
            """"speed":0.001,"timeline":${loops[loop]},"timeline_name":"x","race_id":7,"distance_from_start":0.0,"lap":1,"delayed_time":null}"""
        Jobs.routes["/v1/events/42/following/passings/last"] = "[${passing(1, ana, 1, now)},${passing(2, rui, 0, now.minusSeconds(600))}]"
        // Rui's GPS ping since, at path point 3; Eva's, with no passing, at path point 2
        Jobs.routes["/realtime/v1/websocket"] = ""
        fun ping(id: Long, participant: String, at: Int, time: java.time.Instant = now) = """{"id":$id,"userId":"u$id","participant":$participant,"latitude":${lats[at]},""" +
            """"longitude":-9.1,"speed":3.0,"timestamp":"$time","distanceFromStart":${at * 1100.0}}"""
        Jobs.routes["/rest/v1/gps_pings"] = "[${ping(5, rui, 3)},${ping(6, eva, 2)}]"
        val (main, map, calls) = Jobs.openLiveMap()
        // the participants' markers: each one the map is asked to add (its position), tagged with its participant
        fun markers() = calls.indices.filter { calls[it].first == "addMarker" }.mapNotNull { i ->
            val tag = calls.drop(i + 1).firstOrNull { it.first == "zzz" }?.second?.singleOrNull() as? com.google.android.gms.dynamic.IObjectWrapper
            (tag?.let { com.google.android.gms.dynamic.ObjectWrapper.unwrap<Any?>(it) } as? nu.veldezo.event_core.data.model.Participant)
                ?.let { it.id to (calls[i].second!![0] as com.google.android.gms.maps.model.MarkerOptions).position.latitude }
        }
        fun at(id: Long) = markers().lastOrNull { it.first == id }?.second
        // where the map is asked to move a marker to
        fun moved() = calls.filter { it.first == "zzw" }.mapNotNull { (it.second?.singleOrNull() as? com.google.android.gms.maps.model.LatLng)?.latitude }
        assertTrue(markers().toString(), markers().isEmpty())
        // the race picked in the race list
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val list = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(list, 0)
        // Ana's marker stands at her passing's loop; Rui's sets off from the start and goes to his ping's place
        Jobs.idleUntil { at(11) != null && at(12) != null && moved().any { Math.abs(it - 38.73) < 1e-6 } }
        assertEquals(markers().toString(), 38.71, at(11) ?: 0.0, 1e-9)
        assertEquals(38.70, at(12) ?: 0.0, 1e-9)
        assertTrue(moved().toString(), moved().any { Math.abs(it - 38.73) < 1e-6 })
        // a minute on, the poll brings Ana's passing at the loop of path point 4, and her marker moves there
        Jobs.routes["/v1/events/42/following/passings/last"] = "[${passing(3, ana, 2, now.plusSeconds(1))},${passing(2, rui, 0, now.minusSeconds(600))}]"
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        Jobs.idleUntil { (at(11) ?: 0.0) > 38.735 }
        assertEquals(38.74, at(11) ?: 0.0, 1e-9)
        // a touch on Rui's marker follows him: over a minute of the clock his marker is placed again each second at his
        // ping's place, not back at his passing's; so is Eva's, followed, at her ping's place
        for ((id, lat) in listOf(12L to 38.73, 13L to 38.72)) {
            assertTrue(Jobs.touchMarker(calls) { (it as? nu.veldezo.event_core.data.model.Participant)?.id == id })
            Jobs.idleUntil { map.raceViewModel.selectedParticipantId.value == id }
            val from = markers().size
            repeat(120) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(484)); Jobs.frame() }
            val placed = markers().drop(from).filter { it.first == id }.map { it.second }
            assertTrue("$id: $placed", placed.size > 30 && placed.all { it == lat })
        }
        // the server answers the channel's join; a newer ping of Eva's (7811, at path point 5) comes on it: the list the channel
        // emits holds it before her older ping 6 (its keys' hash order); her marker moves to the newer ping and stays past the next poll
        fun join() = Jobs.requests.lastOrNull { it.startsWith("WS ") && "phx_join" in it && "gps_pings" in it }
        Jobs.idleUntil { join() != null }
        val join = join()!!
        val topic = Regex("\"topic\":\"([^\"]+)\"").find(join)!!.groupValues[1]
        val changes = Regex("\"postgres_changes\":\\[\\{([^}]*)\\}").find(join)!!.groupValues[1]
        sockets.forEach { it.send("""{"topic":"$topic","event":"phx_reply","payload":{"status":"ok","response":{"postgres_changes":[{"id":1,$changes}]}},"ref":null}""") }
        sockets.forEach { it.send("""{"topic":"$topic","event":"postgres_changes","payload":{"ids":[1],"data":{"type":"INSERT","commit_timestamp":"$now",""" +
            """"columns":[],"record":${ping(7811, eva, 5, now.plusSeconds(10))}}},"ref":null}""") }
        Jobs.idleUntil(clock = true) { at(13) == 38.75 }
        val (from, movedFrom) = markers().size to moved().size
        repeat(130) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(484)); Jobs.frame() }
        val placed = markers().drop(from).filter { it.first == 13L }.map { it.second }
        assertTrue("13: $placed", placed.size > 30 && placed.all { it == 38.75 })
        // a step starts where the last finished one ended: no marker is moved back toward her older ping either (Rui stays at 38.73)
        assertTrue("${moved().drop(movedFrom).distinct()}", moved().drop(movedFrom).none { it < 38.725 })
    }

    /**
     * J40: a race of the explore list opens its timetable; with the elevation feature the race's elevation, as the
     * elevation function (fetch-elevation-data) serves it, shows in the timetable's elevation card: highest, lowest, climb.
     */
    @Test
    fun j40TimetableShowsTheRacesElevation() {
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(7, "Marathon")}]"
        Jobs.routes["/functions/v1/fetch-elevation-data"] = """{"message":"ok","count":4,"data":[""" +
            listOf(10.0, 40.0, 25.0, 55.0).joinToString(",") { """{"elevation":$it,"location":{"lat":38.7,"lng":-9.1}}""" } + "]}"
        val main = Jobs.startAtTimeline(features = "\"elevation\"")
        Jobs.tapBottomItem(main, R.id.explore)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        val explore = Jobs.shown<nu.veldezo.event_core.feature.explore.ExploreFragment>(main)
        Jobs.idleUntil { explore.eventAdapter.itemCount == 1 }
        Jobs.clickItem(explore.binding.rvEvents, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timetableFragment }
        val card = Jobs.shown<nu.veldezo.event_core.feature.timetable.TimetableFragment>(main).binding.elevationView
        fun texts() = (card.getChildAt(0) as? androidx.compose.ui.platform.ViewRootForTest)?.semanticsOwner?.unmergedRootSemanticsNode
            ?.let { root -> generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten() }
            ?.flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
            ?.toList().orEmpty()
        Jobs.idleUntil(clock = true) { "55 m" in texts() }
        assertTrue(Jobs.requests.any { it.startsWith("POST /supabase/functions/v1/fetch-elevation-data") })
        assertTrue(texts().toString(), texts().containsAll(listOf(main.getString(R.string.max_elevation), "55 m", "10 m", "60 m")))
        assertEquals(View.VISIBLE, card.visibility)
    }

    /**
     * J37: the live map's participant cards: for the race picked in the race list, the cards of its two followed
     * participants show each one's name and passing info (how far from the start the loop after their last passing lies);
     * a touch on a card follows its participant; a swipe brings the other card; the map's Close, clear of the cards, closes the map.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a usual phone's screen: the cards lie above the GPS controls, past a 470-px window
    fun j37LiveMapParticipantCardsFollowTheTouchedParticipant() {
        // the race's course runs north over six path points 0.01° apart; its timing loops (start, 1.1 km, 4.4 km, finish) lie at points 0, 1, 4, 5
        val lats = listOf(38.70, 38.71, 38.72, 38.73, 38.74, 38.75)
        val loops = listOf(Triple(70, "start", 0), Triple(72, "split", 1), Triple(73, "split", 4), Triple(71, "finish", 5)).map { (id, type, at) ->
            """{"id":$id,"name":"$type $at","type":"$type","latitude":${lats[at]},"longitude":-9.1,"path_index":$at,"distance_from_start":${at * 1100.0}}""" }
        val course = """"route":{"type":"GeometryCollection","geometries":[{"type":"LineString","coordinates":${lats.map { "[-9.1,$it]" }}}]}"""
        val race = Jobs.race(7, "Marathon").replace("\"route\":null", course).replace("\"timelines\":[]", "\"timelines\":$loops")
        Jobs.routes["/v1/events/42/races"] = "[$race]"
        // Ana and Rui, followed; their last passings: Ana's at the 1.1 km loop, Rui's at the start
        fun followed(id: Long, first: String, last: String) = Jobs.participant(id, first, last).replace("\"race\":null", "\"race\":$race")
            .replace("\"gps_enabled\":false", "\"gps_enabled\":true").removeSuffix("}") + ""","is_following":true}"""
        val (ana, rui) = followed(11, "Ana", "Silva") to followed(12, "Rui", "Costa")
        Jobs.routes["/v1/events/42/following"] = """{"participants":[$ana,$rui]}"""
        fun passing(id: Long, participant: String, loop: Int) = """{"id":$id,"participant":$participant,"passing_time":"${java.time.Instant.now()}",""" +
            """"speed":0.001,"timeline":${loops[loop]},"timeline_name":"x","race_id":7,"distance_from_start":0.0,"lap":1,"delayed_time":null}"""
        Jobs.routes["/v1/events/42/following/passings/last"] = "[${passing(1, ana, 1)},${passing(2, rui, 0)}]"
        Jobs.routes["/realtime/v1/websocket"] = ""
        Jobs.routes["/rest/v1/gps_pings"] = "[]"
        // the race's elevation, as the elevation function serves it (a page after the cards, with ELEVATION)
        Jobs.routes["/functions/v1/fetch-elevation-data"] = """{"message":"ok","count":2,"data":[{"elevation":10.0,"location":{"lat":38.7,"lng":-9.1}},{"elevation":40.0,"location":{"lat":38.75,"lng":-9.1}}]}"""
        val (main, map, calls) = Jobs.openLiveMap("\"live_tracking\",\"elevation\"")
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val list = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(list, 0)
        // each card: its participant's name, the distance of the loop after the last passing, the participant it follows
        val pager = map.binding.sheetComposeView
        fun texts() = HomeJobs.nodes(pager).flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        val cards = mutableMapOf("Ana Silva" to ("4.4 km" to 11L), "Rui Costa" to ("1.1 km" to 12L))
        repeat(2) { page ->
            if (page == 1) swipeLeft(pager)
            Jobs.idleUntil { cards.any { (name, info) -> name in texts() && info.first in texts() } }
            val (name, info) = cards.entries.firstOrNull { (name, info) -> name in texts() && info.first in texts() }?.toPair()
                ?: throw AssertionError("page $page shows ${texts()}; requests ${Jobs.requests.filter { "passings" in it }}")
            cards -= name
            // a touch on the card follows its participant
            Jobs.idleUntil { Jobs.touchText(pager, name) }
            Jobs.idleUntil { map.raceViewModel.selectedParticipantId.value == info.second }
            assertEquals(info.second, map.raceViewModel.selectedParticipantId.value)
            assertEquals(nu.veldezo.event_core.feature.tracking.MapViewMode.CHASE, map.raceViewModel.mapViewModeState.value)
        }
        assertTrue(cards.toString(), cards.isEmpty())
        // the race switch loaded the race's elevation: its page follows the cards
        fun pages() = map.raceViewModel.uiState.value as List<*>
        Jobs.idleUntil { pages().lastOrNull() is app.tracking.ElevationItem }
        assertEquals(2, (pages().last() as app.tracking.ElevationItem).elevationData.size)
        // beside the cards, the map's own Close answers its touch
        Jobs.touch(map.binding.closeButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    /** A person swipes [view]'s content a page leftwards: a down at its centre, moves left on the frames' clock, an up. */
    private fun swipeLeft(view: View) {
        val at = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
        val down = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, dx: Int) = view.rootView.dispatchTouchEvent(
            android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action, at.exactCenterX() - dx, at.exactCenterY(), 0))
        send(android.view.MotionEvent.ACTION_DOWN, 0)
        for (i in 1..10) { Jobs.frame(); send(android.view.MotionEvent.ACTION_MOVE, i * at.width() / 15) }
        send(android.view.MotionEvent.ACTION_UP, 10 * at.width() / 15)
        repeat(60) { Jobs.frame() }
    }

    /**
     * J36: with live tracking the timeline refreshes the followed participants; for the one running a live race with
     * GPS on, the app joins the realtime channel of the GPS pings filtered on that participant's id.
     */
    @Test
    fun j36LivePingsAreAskedForTheFollowedParticipantWithGps() {
        val live = Jobs.race(7, "Marathon")
        Jobs.routes["/v1/events/42/races"] = "[$live]"
        val ana = Jobs.participant(11, "Ana", "Silva").replace("\"race\":null", "\"race\":$live")
            .replace("\"gps_enabled\":false", "\"gps_enabled\":true").removeSuffix("}") + ""","is_following":true}"""
        Jobs.routes["/v1/events/42/following"] = """{"participants":[$ana]}"""
        Jobs.routes["/realtime/v1/websocket"] = ""
        Jobs.startAtTimeline(features = "\"live_tracking\"")
        fun joined() = Jobs.requests.any { it.startsWith("WS ") && it.contains("gps_pings") && it.contains("\"filter\":\"participant=in.(11)\"") }
        Jobs.idleUntil { joined() }
        assertTrue(Jobs.requests.filter { it.startsWith("WS ") || it.contains("following") }.toString(), joined())
    }

    /**
     * J41: on a first start the Rankings tab (visited after the live map) loads the event's races; the race picked in
     * its race picker shows that race's first ranking; the race viewed last outlives an event refresh.
     */
    @Test
    fun j41RankingListShowsThePickedRaceResults() {
        Jobs.routes["/v1/events/42/races/8/rankings"] = """[${Jobs.ranking(3, "Overall")}]"""
        Jobs.routes["/v1/events/42/races/8/rankings/3/results"] = Jobs.results(Jobs.participant(11, "Ana", "Silva"), Jobs.participant(12, "Rui", "Costa"))
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(features = "\"live_tracking\",\"rankings\"")
        Jobs.tapBottomItem(main, R.id.tracking)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracking }
        Jobs.shown<TrackingMapFragment>(main)
        val list = Jobs.openRankingsOfRace(main, 1)
        Jobs.idleUntil { Jobs.rows(list).size == 2 }
        assertEquals(listOf("Ana Silva", "Rui Costa"), Jobs.rows(list))
        assertEquals("Half Marathon", list.viewModel.selectedRace.value?.name)
        EventTheme.updateEvent(EventTheme.currentEvent.value!!)
        assertEquals(8L, prefs.RankingPrefs.lastRaceId)
        // a race without rankings yet, picked next, shows none of the race shown before
        Jobs.routes["/v1/events/42/races/7/rankings"] = "[]"
        Jobs.touch(list.binding.selectRace)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        Jobs.clickItem(Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById(R.id.recyclerView), 0)
        Jobs.idleUntil { Jobs.requests.any { "/races/7/rankings?" in it } && list.viewModel.loading.value == false && Jobs.rows(list).isEmpty() }
        assertEquals(emptyList<String>(), Jobs.rows(list))
    }

    /**
     * J42: the filter icon opens the ranking filter, whose options show; a gender picked and applied loads the ranking
     * with it; a ranking chip loads that ranking; the info button opens the ranking info; the search button's search finds by name.
     * The filter icon, the info button and the search button are touched through the window, with frames on the clock.
     */
    @Test
    fun j42RankingFilterInfoAndSearch() {
        Jobs.routes["/v1/events/42/races/7/rankings"] = """[${Jobs.ranking(3, "Overall").replace("}", ",\"filterable\":true}")},${Jobs.ranking(4, "Women")}]"""
        Jobs.routes["/v1/events/42/races/7/rankings/3/results"] = Jobs.results(Jobs.participant(11, "Ana", "Silva"), Jobs.participant(12, "Rui", "Costa"))
        Jobs.routes["/v1/events/42/races/7/rankings/3/results?gender=male"] = Jobs.results(Jobs.participant(12, "Rui", "Costa"))
        Jobs.routes["/v1/events/42/races/7/rankings/4/results"] = Jobs.results(Jobs.participant(11, "Ana", "Silva"))
        Jobs.routes["/v1/events/42/races/7/rankings/4/results?query=Ana"] = Jobs.results(Jobs.participant(11, "Ana", "Silva"))
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(features = "\"rankings\"")
        val list = Jobs.openRankingsOfRace(main, 0)
        Jobs.idleUntil { Jobs.rows(list).size == 2 }
        // the filter icon
        Jobs.touch(list.binding.filterList)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.rankingFilterFragment }
        assertEquals(R.id.rankingFilterFragment, main.navController.currentDestination?.id)
        val filter = Jobs.shown<RankingFilterFragment>(main)
        // its options: sport, gender, age and favourites
        Jobs.idleUntil { filter.binding.recyclerView.adapter?.itemCount == 4 }
        assertEquals(4, filter.binding.recyclerView.adapter?.itemCount)
        // the gender row's field lists the genders; "Male" is picked and applied
        Jobs.clickItem(filter.binding.recyclerView, 1)
        Jobs.idleUntil { org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu() != null }
        val genders = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(genders).onMenuItemClickListener.onMenuItemClick(genders.menu.getItem(0))
        Jobs.idleUntil { filter.binding.applyButton.isShown }
        Jobs.touch(filter.binding.applyButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.ranking_list }
        val shown = Jobs.shown<RankingListFragment>(main)
        Jobs.idleUntil { Jobs.rows(shown) == listOf("Rui Costa") }
        assertEquals(listOf("Rui Costa"), Jobs.rows(shown))
        assertTrue(Jobs.requests.toString(), Jobs.requests.any { it.endsWith("/races/7/rankings/3/results?gender=male") })
        // the "Women" chip
        Jobs.idleUntil { shown.binding.filters.findViewHolderForAdapterPosition(1) != null }
        Jobs.touch(shown.binding.filters.findViewHolderForAdapterPosition(1)!!.itemView)
        Jobs.idleUntil { Jobs.rows(shown) == listOf("Ana Silva") }
        assertEquals("Women", shown.viewModel.filter.value?.name)
        assertEquals(listOf("Ana Silva"), Jobs.rows(shown))
        // the info sheet
        Jobs.touch(shown.binding.info)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.rankingInfoBottomSheetFragment }
        assertEquals(R.id.rankingInfoBottomSheetFragment, main.navController.currentDestination?.id)
        main.navController.popBackStack()
        // the search button opens the search of the shown ranking: typed text is sent as the query and the found participants show
        Jobs.touch(shown.binding.searchButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.searchRankingFragment }
        val search = Jobs.shown<SearchRankingFragment>(main)
        search.binding.searchBar.setText("Ana")
        Jobs.idleUntil(clock = true) { Jobs.requests.any { it.contains("/races/7/rankings/4/results?query=Ana") } }
        assertTrue(Jobs.requests.toString(), Jobs.requests.any { it.contains("/races/7/rankings/4/results?query=Ana") })
        assertTrue(Jobs.requests.none { it.contains("/races/-1/") })
        Jobs.idleUntil(clock = true) { search.viewModel.visibleRankings.value.orEmpty().map { it.fullName } == listOf("Ana Silva") }
        assertEquals(listOf("Ana Silva"), search.viewModel.visibleRankings.value.orEmpty().map { it.fullName })
    }

    /**
     * J43: the selfie screen opens from its shortcut and asks for the camera; its back arrow goes back to the timeline; the
     * torch turns on and the flip turns to the other camera (its binding fails here, no camera, and the message bar says so); the shutter starts a capture, and the
     * picture the capture hands over (no camera here: the capture callback gets it as the camera would) is reviewed, and "share with friends", off until the
     * consent is ticked, offers the picture (the app's file provider Uri) to other apps; "share on timeline" uploads it as
     * the event's selfie; the review's back arrow (retake) leaves the review for the camera.
     */
    @Test
    fun j43SelfieOpensAsksForTheCameraAndSharesThePicture() {
        Jobs.routes["/v1/events/42/timeline"] = """{"header":[],"shortcuts":[{"id":3,"icon":null,"type":"selfie","title":"Selfie","subtitle":null,"url":null}],"updates":[]}"""
        val main = Jobs.startAtTimeline()
        val timeline = Jobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        Jobs.idleUntil { timeline.updateAdapter.currentList.any { it == nu.veldezo.event_core.feature.timeline.UpdateHeaderType.INFO } }
        // the feed's shortcuts row (under its header): the selfie shortcut; the feed's helpers lay the timeline out by idling, the camera's frames run on the clock
        fun openSelfie(): nu.veldezo.event_core.feature.selfie.SelfieFragment {
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            Jobs.frame()
            HomeJobs.tapRow(HomeJobs.feedRow(timeline, 1) { it == nu.veldezo.event_core.feature.timeline.UpdateHeaderType.INFO } as RecyclerView, 0)
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.selfie }
            Jobs.framesByClock()
            Jobs.idleFor(500)
            return Jobs.shown(main)
        }
        var selfie = openSelfie()
        assertEquals(R.id.selfie, main.navController.currentDestination?.id)
        assertTrue(shadowOf(main).lastRequestedPermission!!.requestedPermissions.contains(android.Manifest.permission.CAMERA))
        // leaving the app and coming back (as the permission dialog makes the screen do) asks no more: it asked as it opened
        org.robolectric.util.ReflectionHelpers.setField(shadowOf(main), "lastRequestedPermission", null)
        Jobs.launched.last { it.get() === main }.pause().resume()
        Jobs.idleFor(200)
        assertEquals(null, shadowOf(main).lastRequestedPermission)
        // the back arrow goes back to the timeline
        Jobs.tap(selfie.binding.closeButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        selfie = openSelfie()
        shadowOf(main.application).grantPermissions(android.Manifest.permission.CAMERA)
        // the bar's torch turns the torch on; the flip turns to the back camera and binds it: with no camera here the binding fails, and the failure is told
        Jobs.tap(selfie.binding.buttonToggleTorch)
        assertEquals(true, selfie.selfieViewModel.captureInProgress.value)
        fun shown(prefix: String) = HomeJobs.views(main.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.startsWith(prefix) }
        Jobs.tap(selfie.binding.buttonFlipCamera)
        assertEquals(androidx.camera.core.CameraSelector.DEFAULT_BACK_CAMERA, selfie.cameraHelper.cameraSelector)
        Jobs.idleUntil { shown("No available camera can be found") }
        assertTrue(shown("No available camera can be found"))
        // the shutter asks the camera for a capture: with no camera here the capture fails, and the failure is told
        Jobs.tap(selfie.binding.captureButton)
        fun told() = HomeJobs.views(main.window.decorView).any { it is android.widget.TextView && it.isShown && it.text.startsWith("Something went wrong when taking a picture.") }
        Jobs.idleUntil { told() }
        assertTrue(told())
        // the captured picture, as the capture callback (ImageCaptureCallback) hands it on
        val picture = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888)
        app.selfie.SelfieUpdater(selfie, 7).invoke(picture)
        Jobs.idleUntil { selfie.binding.review.scrollView.visibility == View.VISIBLE && selfie.binding.review.selfieImage.drawable != null }
        assertEquals(View.VISIBLE, selfie.binding.review.scrollView.visibility)
        // the review shows the picture, no spinner over it
        assertTrue(selfie.binding.review.selfieImage.drawable != null)
        Jobs.idleUntil { selfie.binding.loadingOverlay.visibility == View.GONE }
        assertEquals(View.GONE, selfie.binding.loadingOverlay.visibility)
        // sharing waits for the consent: the share button is off until the box is ticked
        assertTrue(!selfie.binding.review.shareButton.isEnabled)
        Jobs.tap(selfie.binding.review.approveCheckBox)
        assertTrue(selfie.binding.review.shareButton.isEnabled)
        Jobs.tap(selfie.binding.review.shareButton)
        var chooser: android.content.Intent? = null
        // (the camera permission request went before it)
        Jobs.idleUntil { chooser = shadowOf(main).nextStartedActivity; chooser?.action == android.content.Intent.ACTION_CHOOSER }
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val shared = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        val stream = shared.getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)
        assertEquals("com.mylaps.eventapp.maratoncdmxtelcel.fileprovider", stream?.authority)
        assertEquals(selfie.selfieViewModel.selectedUri, stream)
        // "share on timeline" (the review's upload button) sends the picture as a multipart upload
        Jobs.routes["/v1/events/42/selfies"] = "{}"
        Jobs.tap(selfie.binding.review.uploadButton)
        Jobs.idleUntil { Jobs.requests.any { it.startsWith("POST /v1/events/42/selfies?") } }
        assertTrue(Jobs.requests.toString(), Jobs.requests.any { it.startsWith("POST /v1/events/42/selfies?") })
        // the review's back arrow (retake) leaves the review for the camera
        Jobs.tap(selfie.binding.review.retakeButton)
        Jobs.idleUntil { selfie.binding.review.scrollView.visibility == View.GONE }
        assertEquals(View.GONE, selfie.binding.review.scrollView.visibility)
    }

    /**
     * J44: a selfie of the feed, tapped, opens its action sheet; "remove", confirmed, deletes the selfie and closes the sheet.
     * With the juichmoment overlay, a finished participant's detail shows its button, which for a participant not linked
     * sends the user to the create-profile sheet, whose button signs in.
     */
    @Test
    fun j44SelfieRemoveAndCreateAProfileFirst() {
        Jobs.routes["/v1/events/42/selfies/5"] = ""
        val ana = Jobs.participant(11, "Ana", "Silva").replace("\"during\"", "\"finished\"")
        Jobs.routes["/v1/events/42/participants/11"] = ana
        // the timeline holds the selfie (update 5) and Ana's finish
        Jobs.routes["/v1/events/42/timeline"] = """{"header":[],"shortcuts":[],"updates":[{"type":"selfie","id":5,"image_url":"http://localhost/selfie.jpg",""" +
            """"editable":true,"published_from":"2026-12-17T08:00:00Z"},{"type":"participant_finished","title":"Ana finished","participant":$ana,""" +
            """"published_from":"2026-12-17T09:00:00Z"}]}"""
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(extra = ",\"selfie_overlay_type\":\"juichmoment\"")
        val timeline = Jobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        fun selfieOnTimeline() = timeline.timelineViewModel.timeline.value?.updates.orEmpty()
            .any { it is nu.veldezo.event_core.data.model.ListUpdate.Selfie && it.id == 5L }
        // the timeline's first load asks for the started event's timeline
        Jobs.idleUntil { selfieOnTimeline() }
        assertTrue(selfieOnTimeline())
        // the feed's selfie, tapped, opens the sheet (TimelineEventHandler kind 10, ListUpdate.Selfie)
        Jobs.idleUntil { timeline.updateAdapter.currentList.any { it is nu.veldezo.event_core.data.model.ListUpdate.Selfie } }
        val selfie = HomeJobs.feedRow(timeline) { it is nu.veldezo.event_core.data.model.ListUpdate.Selfie }
        HomeJobs.nodes(selfie).first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.selfieActionBottomSheetFragment }
        val actions = Jobs.shown<nu.veldezo.event_core.feature.selfie_action.SelfieActionBottomSheetFragment>(main)
        val rows = actions.requireView().findViewById<RecyclerView>(R.id.rv)
        Jobs.idleUntil { (rows.adapter?.itemCount ?: 0) == 3 }
        Jobs.clickItem(rows, nu.veldezo.event_core.feature.selfie_action.SelfieAction.REMOVE.ordinal)
        Jobs.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog().let { it != actions.dialog && it?.isShowing == true } }
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // its buttons read as words ("No" beside the "Yes" that removes the selfie)
        fun texts(view: View): List<String> = listOfNotNull((view as? android.widget.TextView)?.text?.toString()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList())
        assertTrue(texts(confirm.window!!.decorView).toString(), "No" in texts(confirm.window!!.decorView))
        // the confirmation's "yes" (a text button of the app's dialog)
        Jobs.touch(HomeJobs.views(confirm.window!!.decorView).first { it is android.widget.TextView && it.text.toString() == "Yes" && it.hasOnClickListeners() })
        Jobs.idleUntil { Jobs.requests.any { it.startsWith("DELETE /v1/events/42/selfies/5") } }
        assertTrue(Jobs.requests.any { it.startsWith("DELETE /v1/events/42/selfies/5") })
        Jobs.idleUntil { main.navController.currentDestination?.id != R.id.selfieActionBottomSheetFragment }
        assertTrue(main.navController.currentDestination?.id != R.id.selfieActionBottomSheetFragment)
        // the sheet hands the removal to the timeline ("selfie_removed"), which drops the selfie
        Jobs.idleUntil { !selfieOnTimeline() }
        assertTrue(!selfieOnTimeline())

        // Ana's finished row opens her detail, whose buttons take touches: its overlay
        // button (the event's juichmoment) sends her, not linked, to the create-profile sheet
        HomeJobs.views(HomeJobs.feedRow(timeline) { it is nu.veldezo.event_core.data.model.ListUpdate.ParticipantFinished })
            .first { it is nu.veldezo.event_core.components.EventProfileStateButton }.let { Jobs.touch(it) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment }
        val detail = Jobs.shown<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>(main).requireView()
        fun overlayButton() = detail.findViewById<android.widget.TextView?>(R.id.shareResultButton)
        Jobs.idleUntil { overlayButton()?.let { it.isShown && it.hasOnClickListeners() } == true }
        assertEquals(main.getString(R.string.general_juichmoment), overlayButton()?.text.toString())
        Jobs.touch(overlayButton()!!)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.selfieCreateProfileBottomSheetFragment }
        val sheet = Jobs.shown<SelfieCreateProfileBottomSheetFragment>(main)
        Jobs.touch(sheet.binding.confirm)
        Jobs.idleFor(300)
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
        // back from the sheet, her detail's profile button (shown with the overlay) opens the profile screen
        sheet.requireDialog().onBackPressed()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment }
        Jobs.touch(detail.findViewById(R.id.profileButton))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, main.navController.currentDestination?.id)
    }

    /**
     * J06: signed in as a participant of a live race (distance timing, GPS loops), the live map's race picked in its race
     * list, "Track me" starts the own tracking (the location allowed and on): the session is stored and the main screen,
     * which follows the stored session, starts the tracking service in the foreground. The fixes the fused provider hands
     * it count the distance run: past the finish loop's distance the passing is sent to the GPS host and the service stops.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a usual phone's screen, with room for the map's buttons
    fun j06TrackMeOnTheLiveMapSendsThePassingOfTheOwnParticipant() {
        Jobs.routes["/gps/passings"] = ""
        // the profile's participant (99, Rosa Mota) has not started yet
        val (main, map) = trackMe("$START_LOOP,$FINISH_LOOP", "before", ",\"trigger_type\":\"distance\"")
        // the service start MainActivity makes once the session is stored (the session flag's observer)
        val startIntent = shadowOf(main.application).nextStartedService
        assertEquals(GpsTrackingService::class.java.name, startIntent?.component?.className)
        val service = Robolectric.buildService(GpsTrackingService::class.java, startIntent).create().get()
        assertEquals(android.app.Service.START_STICKY, service.onStartCommand(startIntent, 0, 1))
        Jobs.idleFor(300)
        assertEquals("gps_tracking", shadowOf(service).lastForegroundNotification?.channelId)
        assertTrue(!shadowOf(service).isStoppedBySelf)
        passFinish(service)
        Jobs.idleUntil { Jobs.requests.any { it.startsWith("POST /gps/passings") } && shadowOf(service).isStoppedBySelf }
        assertTrue(Jobs.requests.any { it.startsWith("POST /gps/passings") })
        assertEquals(71L, kotlinx.coroutines.runBlocking { map.gpsTrackingViewModel.gpsLiveTrackingRepository.getSession() }?.lastGpsPassing?.timeline?.id)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /**
     * J06: a running participant tracking themself pauses, resumes and stops by the live map's GPS controls: each tap
     * sends the participant's new state, the controls show it (resume while paused, pause while running), the GPS
     * session follows, and the stop ends the session, so the main screen stops the tracking service. While paused, a fix
     * past the finish loop sends no passing and the session stays paused; force stop shows only while a session runs. The
     * phone's location turned off while tracking sends the participant's GPS off once and stops the service; the GPS line shows
     * GPS off, whose Turn on GPS opens the location settings, or, with the location on again, starts the tracking again.
     * The followed participants' cards, shown with the GPS controls, cover none of the map's buttons nor their words.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a usual phone's screen: the cards lie above the GPS controls, the map's buttons clear of them
    fun j06PauseResumeAndStopTheOwnTrackingOnTheLiveMap() {
        for ((action, state) in listOf("pause" to "paused", "resume" to "resumed", "stop" to "finished"))
            Jobs.routes["/participants/99/$action"] = ProfileJobs.PARTICIPANT.replace("FANHUB", "false").replace("\"before\"", "\"$state\"")
        Jobs.routes["/gps/passings"] = ""
        // Ana and Rui, followed in the race: their cards show above the GPS controls
        fun followed(id: Long, first: String) = Jobs.participant(id, first, "Silva").replace("\"race_id\":7", "\"race_id\":5").removeSuffix("}") + ""","is_following":true}"""
        Jobs.routes["/v1/events/42/following"] = """{"participants":[${followed(11, "Ana")},${followed(12, "Rui")}]}"""
        val (main, map) = trackMe("$START_LOOP,$FINISH_LOOP", "during")
        val startIntent = shadowOf(main.application).nextStartedService
        val service = Robolectric.buildService(GpsTrackingService::class.java, startIntent).create().get().also { it.onStartCommand(startIntent, 0, 1) }
        val view = map.requireView()
        fun shown(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE
        fun session() = kotlinx.coroutines.runBlocking { map.gpsTrackingViewModel.gpsLiveTrackingRepository.getSession() }
        Jobs.idleUntil { session() != null && shown(R.id.pauseGroup) }
        // with the cards shown, no button of the map nor its word lies under them
        val cards = view.findViewById<View>(R.id.pager_container)
        fun box(v: View) = IntArray(2).also(v::getLocationInWindow).let { android.graphics.Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
        Jobs.idleUntil { cards.height > 0 && shown(R.id.forceStopButton) && !view.isLayoutRequested }
        val under = (view as ViewGroup).let { root -> (0 until root.childCount).map(root::getChildAt) }
            .filter { it.isShown && (it is android.widget.ImageButton || it is android.widget.TextView) && android.graphics.Rect.intersects(box(it), box(cards)) }
        assertTrue("under ${box(cards)}: ${under.map { it to box(it) }}", under.isEmpty())
        assertTrue(shown(R.id.pauseGroup) && shown(R.id.stopGroup) && !shown(R.id.resumeGroup) && shown(R.id.forceStopButton))
        // each word centred under its icon, apart from Stop's; the GPS line shows its icon and words in the window, clear of the controls
        fun rect(id: Int) = android.graphics.RectF(box(view.findViewById(id)))
        fun centredApart(icon: Int, word: Int) {
            for ((i, w) in listOf(R.id.stop to R.id.stopText, icon to word)) assertEquals(rect(i).centerX(), rect(w).centerX(), 1f)
            assertTrue(rect(R.id.stopText).right < rect(word).left)
        }
        Jobs.idleFor(100)
        centredApart(R.id.pause, R.id.pauseText)
        assertTrue(shown(R.id.gpsEnabledGroup) && view.findViewById<android.widget.ImageView>(R.id.gpsEnabled).drawable != null)
        assertEquals(main.getString(R.string.profile_setup_gps_status_enabled), view.findViewById<android.widget.TextView>(R.id.gpsEnabledText).text.toString())
        for (line in listOf(R.id.gpsEnabled, R.id.gpsEnabledText).map(::rect)) assertTrue("$line", !line.isEmpty && android.graphics.RectF(0f, 0f, view.rootView.width.toFloat(), view.rootView.height.toFloat()).contains(line) &&
            listOf(R.id.pager_container, R.id.trackingLoader, R.id.stop, R.id.stopText, R.id.pause, R.id.pauseText).none { android.graphics.RectF.intersects(rect(it), line) })
        Jobs.touch(view.findViewById(R.id.pause))
        Jobs.idleUntil { shown(R.id.resumeGroup) && session()?.sessionState == GpsSessionState.Paused }
        assertTrue(Jobs.requests.any { it.startsWith("POST /v1/events/42/participants/99/pause") })
        assertTrue(shown(R.id.resumeGroup) && !shown(R.id.pauseGroup))
        passFinish(service)
        Jobs.idleFor(1000)
        assertTrue(Jobs.requests.none { it.startsWith("POST /gps/passings") })
        assertEquals(GpsSessionState.Paused, session()?.sessionState)
        centredApart(R.id.resume, R.id.resumeText)
        Jobs.touch(view.findViewById(R.id.resume))
        Jobs.idleUntil { shown(R.id.pauseGroup) && session()?.sessionState == GpsSessionState.Started }
        assertTrue(shown(R.id.pauseGroup) && !shown(R.id.resumeGroup))
        assertEquals(GpsSessionState.Started, session()?.sessionState)
        // the phone's location turned off while the tracking runs (the shadow's settings send the mode's change, as the system does):
        // the participant's GPS is sent off once, the service stops and the GPS line shows GPS off, whose Turn on GPS opens the location settings
        val location = shadowOf(main.getSystemService(android.location.LocationManager::class.java))
        assertTrue(!shadowOf(service).isStoppedBySelf && shown(R.id.gpsEnabledGroup) && !shown(R.id.gpsDisabledGroup))
        location.setLocationEnabled(false)
        fun gpsOff() = Jobs.requests.filter { it.startsWith("PATCH /v1/events/42/participants/99?") && "\"gps_enabled\":false" in it }
        Jobs.idleUntil { gpsOff().isNotEmpty() && shadowOf(service).isStoppedBySelf && shown(R.id.gpsDisabledGroup) }
        Jobs.idleFor(300)
        assertEquals(1, gpsOff().size)
        assertTrue(shown(R.id.gpsDisabledGroup) && !shown(R.id.gpsEnabledGroup) && !shown(R.id.forceStopButton) && shown(R.id.stopGroup))
        assertEquals(listOf(R.string.profile_setup_gps_status_disabled, R.string.profile_setup_gps_enable_gps).map(main::getString),
            listOf(R.id.gpsDisabledText, R.id.enableGpsButton).map { view.findViewById<android.widget.TextView>(it).text.toString() })
        while (shadowOf(main).nextStartedActivity != null) Unit
        Jobs.touch(view.findViewById(R.id.enableGpsButton))
        var settings: android.content.Intent? = null
        Jobs.idleUntil { shadowOf(main).nextStartedActivity?.also { settings = it } != null }
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings?.action)
        // with the location on again, Turn on GPS starts the tracking again (a started session, which the stop below ends)
        location.setLocationEnabled(true)
        Jobs.touch(view.findViewById(R.id.enableGpsButton))
        Jobs.idleUntil { session()?.sessionState == GpsSessionState.Started && shown(R.id.gpsEnabledGroup) }
        while (shadowOf(main.application).nextStoppedService != null) Unit
        Jobs.touch(view.findViewById(R.id.stop))
        var stopped: android.content.Intent? = null
        Jobs.idleUntil { shadowOf(main.application).nextStoppedService?.also { stopped = it } != null }
        assertEquals(GpsTrackingService::class.java.name, stopped?.component?.className)
        assertEquals(null, session())
        assertTrue(!shown(R.id.stopGroup) && !shown(R.id.pauseGroup) && !shown(R.id.forceStopButton))
    }

    /** Two fixes 167 m apart, past the finish loop, as the fused location provider hands them to [service]'s callback. */
    private fun passFinish(service: GpsTrackingService) = listOf(38.7, 38.7015).forEach { latitude ->
        service.locationCallback.onLocationResult(com.google.android.gms.location.LocationResult.create(listOf(android.location.Location("fused").apply {
            this.latitude = latitude; longitude = -9.1; accuracy = 10f; time = System.currentTimeMillis()
        })))
    }

    /**
     * Signed in as participant 99 (in [state]) of race 5 (its course north from the start loop, its GPS timelines: [loops]; [extra] race fields), the live map's
     * race picked in its race list, the location allowed and on: taps Track me and waits for the tracking service's start.
     */
    private fun trackMe(loops: String, state: String, extra: String = ""): Pair<MainActivity, TrackingMapFragment> {
        val course = """{"type":"GeometryCollection","geometries":[{"type":"LineString","coordinates":[[-9.1,38.7],[-9.1,38.7015]]}]}"""
        Jobs.routes["/v1/events/42/races"] = "[${Jobs.race(5, "Marathon").replace("null,\"timelines\":[]", "$course,\"timelines\":[$loops],\"has_gps_timelines\":true$extra")}]"
        // the participant started with the race
        Jobs.routes["/v1/events/42/profile"] = ProfileJobs.profile(participant = true).replace("\"before\"", "\"$state\"").replace("2026-12-20T09", "2026-12-17T08")
        Jobs.routes["/v1/profile"] = Jobs.routes["/v1/events/42/profile"]!!
        ProfileJobs.signIn()
        Jobs.framesByClock()
        val main = Jobs.startAtTimeline(features = "\"live_tracking\",\"gps_tracking\"")
        // the location allowed while the app is in use: the manifest asks for no background location
        shadowOf(main.application).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        shadowOf(main.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(main.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        Jobs.tapBottomItem(main, R.id.tracking)
        val map = Jobs.shown<TrackingMapFragment>(main)
        Jobs.idleUntil { map.raceViewModel.races.value.orEmpty().isNotEmpty() }
        // the race button's list: the participant's race is picked
        Jobs.touch(map.binding.raceButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val races = Jobs.shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (races.adapter?.itemCount ?: 0) == 1 }
        Jobs.clickItem(races, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracking && map.gpsTrackingViewModel.selectedRace.value != null && map.gpsTrackingViewModel.participantLiveData.value != null }
        assertEquals(99L, map.gpsTrackingViewModel.participantLiveData.value?.id)
        Jobs.touch(map.binding.actionButton)
        Jobs.idleUntil { shadowOf(main.application).peekNextStartedService() != null }
        return main to map
    }

    /** J05: a push about live tracking shows a notification on its channel; its tap opens the live map of the event, also with a newer notification shown. */
    @Test
    fun j05PushShowsANotificationWhoseTapOpensTheLiveMap() {
        val main = Jobs.startAtTimeline(features = "\"live_tracking\"")
        // the user allowed notifications when the app asked at its start
        shadowOf(main.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val service = Robolectric.buildService(PushMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Ana is running")
            putString("gcm.n.body", "Follow her live")
            putString("event_id", "42")
            putString("notification_id", "5")
            putString("click_target_data", """{"click_target":"timeline"}""")
        }))
        val manager = main.getSystemService(android.app.NotificationManager::class.java)
        Jobs.idleUntil { shadowOf(manager).allNotifications.isNotEmpty() }
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("live_tracking", notification.channelId)
        assertEquals("Ana is running", shadowOf(notification).contentTitle)
        // a general push shows beside it: the first notification's tap still opens its own target
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Welcome")
            putString("event_id", "42")
            putString("notification_id", "6")
            putString("category", "general")
        }))
        Jobs.idleUntil { shadowOf(manager).allNotifications.size == 2 }
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals("42", tap.getStringExtra("event_id"))
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).also { Jobs.launched += it }.setup().get()
        Jobs.idleUntil { opened.navController.currentDestination?.id == R.id.tracking }
        assertEquals(R.id.tracking, opened.navController.currentDestination?.id)
    }

}

/** What the tests share: the served routes, the requests the app sent, starting the app at the event's timeline. */
object Jobs {
    val requests = CopyOnWriteArrayList<String>()

    /** Path suffix -> JSON body the event API answers with. */
    val routes = LinkedHashMap<String, String>()

    /** The activities the tests started (closed after each test). */
    val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /**
     * Touches the clickable composable holding [text] (with [chart], its icon so described) under [root] as a person does
     * ([touchNode]); false while none shows whole inside the window.
     */
    fun touchText(root: View, text: String, chart: Boolean = false): Boolean {
        val said = if (chart) androidx.compose.ui.semantics.SemanticsProperties.ContentDescription else androidx.compose.ui.semantics.SemanticsProperties.Text
        val node = HomeJobs.nodes(root).firstOrNull { n -> n.config.getOrElseNullable(said) { null }.orEmpty().any { it.toString() == text } } ?: return false
        return touchNode(root, generateSequence(node) { it.parent }.firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config } ?: return false)
    }

    /** [touch] at [node], once its whole bounds (as laid out) show inside [root]'s window; false while not. */
    fun touchNode(root: View, node: androidx.compose.ui.semantics.SemanticsNode): Boolean {
        val at = node.boundsInWindow
        val whole = androidx.compose.ui.geometry.Rect(node.positionInWindow, androidx.compose.ui.geometry.Size(node.size.width.toFloat(), node.size.height.toFloat()))
        if (at.width <= 0f || at.height <= 0f || at.width < whole.width - 1f || at.height < whole.height - 1f || whole.left < 0f || whole.top < 0f ||
            whole.right > root.rootView.width || whole.bottom > root.rootView.height) return false
        touch(root, node)
        return true
    }

    /** A person drags [view]'s content up, 50 px at a time on the frames' clock, through its window, until [done] (at most 40 drags). */
    fun dragUntil(view: View, done: () -> Boolean) {
        for (drag in 0..40) {
            // the content comes to rest (a sheet that settles takes the touches)
            repeat(40) { frame() }
            if (done()) return
            if (drag == 40) break
            // a down at the centre of the view's shown part, moves up, a rest (so no fling), an up
            val at = android.graphics.Rect().also { view.getGlobalVisibleRect(it) }
            val time = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, dy: Int) = view.rootView.dispatchTouchEvent(
                android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY() - dy, 0))
            send(android.view.MotionEvent.ACTION_DOWN, 0)
            for (i in 1..5) { frame(); send(android.view.MotionEvent.ACTION_MOVE, i * 10) }
            repeat(30) { frame() }
            send(android.view.MotionEvent.ACTION_MOVE, 50)
            send(android.view.MotionEvent.ACTION_UP, 50)
        }
        org.junit.Assert.fail("not brought into the window by 40 drags")
    }


    /**
     * With [clock], the main looper's clock runs on past the app's debounces (the ranking search's 500 ms) at each turn;
     * with frames on the clock (a paused Choreographer), each turn is one [frame].
     */
    fun idleUntil(clock: Boolean = false, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            if (clock) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
            else if (org.robolectric.shadows.ShadowChoreographer.isPaused()) frame() else shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Frames from here on run only as the test's clock moves (a paused Choreographer), as a device's do. */
    fun framesByClock() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    /**
     * One frame on the clock (16 ms, frames paused), that draws each shown window once as a device's draw pass does; where
     * Compose's vector drawing wants a bitmap, which legacy graphics do not make, the window's composables are measured and
     * laid out instead.
     */
    fun frame() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        for (window in (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>)
            .filterIsInstance<View>().filter { it.isAttachedToWindow && it.visibility == View.VISIBLE }) {
            try {
                window.draw(android.graphics.Canvas())
            } catch (e: NullPointerException) {
                if (e.stackTrace.none { it.className.startsWith("androidx.compose.ui.graphics") }) throw e
                HomeJobs.views(window).filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>()
                    .filter { it.hasPendingMeasureOrLayout }.forEach { it.measureAndLayoutForTest() }
            }
        }
    }

    /**
     * Touches [view] as a person does: its page scrolled to show it, a down and up at its centre through its window, which
     * must show it (inside the window, a width and a height above 0, and at its centre under no shown view drawn above it:
     * at each ancestor's level, no sibling that the touch's dispatch asks first, by drawing order and Z, holds that point
     * and shows or takes anything there: a view that is no group, a clickable group or one with a background, or a group
     * with such a view of its own there; an empty, bare group, as a snackbar's anchor, hides nothing).
     */
    fun touch(view: View) {
        fun centre() = IntArray(2).also { view.getLocationInWindow(it) }.let { it[0] + view.width / 2 to it[1] + view.height / 2 }
        fun inWindow() = view.isShown && view.width > 0 && view.height > 0 &&
            centre().let { (x, y) -> x in 0 until view.rootView.width && y in 0 until view.rootView.height }
        // scrolled again while the page grows above it
        idleUntil { view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true); inWindow() }
        assertTrue("$view: ${view.width}x${view.height} at ${centre()}, window ${view.rootView.width}x${view.rootView.height}", inWindow())
        val (x, y) = centre()
        fun holds(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { x in it[0] until it[0] + v.width && y in it[1] until it[1] + v.height }
        // a parent's children as its touch dispatch orders them (the last asked first): drawing order, sorted by Z where any has one
        fun dispatched(p: ViewGroup) = p.buildTouchDispatchChildList()?.let { l -> l.toList().also { l.clear() } }
            ?: (0 until p.childCount).map { p.getChildAt(if (ViewGroup::class.java.getDeclaredMethod("isChildrenDrawingOrderEnabled")
                .apply { isAccessible = true }.invoke(p) == true) p.getChildDrawingOrder(it) else it) }
        fun hides(v: View): Boolean = v.isShown && v.width > 0 && v.height > 0 && holds(v) &&
            (v !is ViewGroup || v.isClickable || v.isLongClickable || v.background != null || (0 until v.childCount).any { hides(v.getChildAt(it)) })
        val covering = generateSequence(view) { it.parent as? View }.toList().zipWithNext().flatMap { (child, p) ->
            dispatched(p as ViewGroup).let { it.drop(it.indexOf(child) + 1) }.filter(::hides) }
        assertTrue("$view lies at ($x, $y) under $covering", covering.isEmpty())
        HomeJobs.tapAt(view)
    }

    /** [touch], then the frames of a tenth of a second. */
    fun tap(view: View) {
        touch(view)
        idleFor(100)
    }

    /** [millis] ms on the wall and, with frames on the clock, on the clock too (a busy machine draws fewer frames a second). */
    fun idleFor(millis: Long) {
        val deadline = System.currentTimeMillis() + millis
        val clock = android.os.SystemClock.uptimeMillis() + millis
        idleUntil { System.currentTimeMillis() > deadline && (!org.robolectric.shadows.ShadowChoreographer.isPaused() || android.os.SystemClock.uptimeMillis() >= clock) }
    }

    /** Taps the main bottom bar's item [id] once the bar shows it (its items come with the loaded event's features). */
    fun tapBottomItem(main: MainActivity, id: Int) {
        val bar = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        idleUntil { bar.menu.findItem(id) != null }
        bar.selectedItemId = id
    }

    /** Touches the row at [position] of [list], once it is laid out and lies still (a sheet settles), at its first view that takes taps ([touch]). */
    fun clickItem(list: RecyclerView, position: Int) {
        list.scrollToPosition(position)
        var at = listOf<Int>()
        fun place() = list.findViewHolderForAdapterPosition(position)?.itemView?.let { v -> IntArray(2).also { v.getLocationInWindow(it) }.toList() + v.height }
        idleUntil { place().let { now -> (now != null && now == at).also { at = now.orEmpty() } } }
        val row = list.findViewHolderForAdapterPosition(position)
        assertTrue("row $position of ${list.adapter?.itemCount}: shown ${list.isShown}, ${list.width}x${list.height}", row != null)
        touch(checkNotNull(HomeJobs.views(row!!.itemView).firstOrNull { it.hasOnClickListeners() }) { "no clickable view in row $position" })
    }

    /**
     * Opens the Rankings tab of the bottom bar and picks the race at [position] in its race picker (the event serves
     * Marathon (7) and Half Marathon (8)); returns the ranking list.
     */
    fun openRankingsOfRace(main: MainActivity, position: Int): RankingListFragment {
        routes["/v1/events/42/races"] = "[${race(7, "Marathon")},${race(8, "Half Marathon")}]"
        tapBottomItem(main, R.id.ranking_list)
        idleUntil { main.navController.currentDestination?.id == R.id.ranking_list }
        val list = shown<RankingListFragment>(main)
        touch(list.binding.selectRace)
        idleUntil { main.navController.currentDestination?.id == R.id.race_list }
        val races = shown<RaceListBottomSheetFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (races.adapter?.itemCount ?: 0) == 2 }
        check((races.adapter?.itemCount ?: 0) == 2) { "race picker lists ${races.adapter?.itemCount} races; requests: $requests" }
        clickItem(races, position)
        idleUntil { main.navController.currentDestination?.id == R.id.ranking_list }
        return shown(main)
    }

    /** The participants' names in the ranking list's rows. */
    fun rows(list: RankingListFragment): List<String> =
        (list.binding.recyclerView.adapter as ListAdapter<*, *>).currentList
            .filterIsInstance<RankingListItem.Row>().map { it.participant.fullName }

    fun ranking(id: Long, name: String) = """{"id":$id,"name":"$name","race_id":7,"status":"official","timing_type":"chiptime"}"""

    /** A page of ranking results as the API sends it: the "meta" with its pagination first, then the results. */
    fun results(vararg participants: String) =
        """{"meta":{"pagination":{"total":${participants.size},"count":${participants.size},"per_page":30,"current_page":1,""" +
            """"total_pages":1,"links":{}}},"results":[${participants.joinToString(",")}]}"""

    /** The fragment the nav host shows now (the top one of its child fragments), once it is a [T]. */
    inline fun <reified T : androidx.fragment.app.Fragment> shown(main: MainActivity): T {
        val fragments = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager
        idleUntil { fragments.fragments.lastOrNull() is T && fragments.fragments.last().view != null }
        return fragments.fragments.last() as T
    }

    /**
     * The live map opened from the bottom bar (the event with [features]) once the event's race came, and its map as Play
     * services hands it over, loaded: the activity, the map screen and what its GoogleMap is asked ([readyMap]).
     */
    fun openLiveMap(features: String = "\"live_tracking\""): Triple<MainActivity, TrackingMapFragment, List<Pair<String, Array<Any?>?>>> {
        framesByClock()
        val main = startAtTimeline(features = features)
        tapBottomItem(main, R.id.tracking)
        val map = shown<TrackingMapFragment>(main)
        idleUntil { map.raceViewModel.races.value.orEmpty().size == 1 }
        val calls = readyMap(map.binding.mapContainer.getFragment())
        idleUntil { calls.any { it.first == "setOnMapLoadedCallback" } }
        (calls.first { it.first == "setOnMapLoadedCallback" }.second!![0] as com.google.android.gms.maps.internal.zzap).zzb()
        return Triple(main, map, calls)
    }

    /**
     * Hands [mapFragment] its map as Play services does (none under Robolectric): a GoogleMap on a delegate that records
     * what it is asked; returns what it was asked, in order.
     */
    fun readyMap(mapFragment: com.google.android.gms.maps.SupportMapFragment): List<Pair<String, Array<Any?>?>> {
        val calls = CopyOnWriteArrayList<Pair<String, Array<Any?>?>>()
        fun recording(type: Class<*>): Any = java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            calls += method.name to args
            val returns = method.returnType
            when {
                method.name == "equals" -> proxy === args?.get(0)
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "toString" -> type.name
                returns == java.lang.Boolean.TYPE -> false
                returns == Integer.TYPE -> 0
                returns == java.lang.Float.TYPE -> 0f
                returns == java.lang.Long.TYPE -> 0L
                returns == java.lang.Double.TYPE -> 0.0
                returns.isInterface -> recording(returns)
                else -> null
            }
        }
        com.google.android.gms.maps.model.BitmapDescriptorFactory.zza(recording(com.google.android.gms.internal.maps.zzk::class.java) as com.google.android.gms.internal.maps.zzk)
        com.google.android.gms.maps.CameraUpdateFactory.zza(recording(com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate::class.java)
            as com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate)
        val lifecycleHelper = com.google.android.gms.maps.SupportMapFragment::class.java.getDeclaredField("zza").apply { isAccessible = true }.get(mapFragment)
        @Suppress("UNCHECKED_CAST")
        val waiting = lifecycleHelper.javaClass.getDeclaredField("zzd").apply { isAccessible = true }.get(lifecycleHelper) as MutableList<com.google.android.gms.maps.OnMapReadyCallback>
        idleUntil { waiting.isNotEmpty() }
        val map = com.google.android.gms.maps.GoogleMap(recording(com.google.android.gms.maps.internal.IGoogleMapDelegate::class.java)
            as com.google.android.gms.maps.internal.IGoogleMapDelegate)
        waiting.toList().forEach { it.onMapReady(map) }
        return calls
    }

    /**
     * A touch on the map's marker that the app tagged as [tagged] (on the map of [readyMap], whose [calls] hold the tags the
     * app set): the map hands the marker to the marker listener the app set, as Play services does for a finger on it;
     * false where no such marker was put or nothing listens.
     */
    fun touchMarker(calls: List<Pair<String, Array<Any?>?>>, tagged: (Any?) -> Boolean): Boolean {
        val tag = calls.filter { it.first == "zzz" }.mapNotNull { it.second?.singleOrNull() as? com.google.android.gms.dynamic.IObjectWrapper }
            .lastOrNull { tagged(com.google.android.gms.dynamic.ObjectWrapper.unwrap(it)) } ?: return false
        val listener = calls.lastOrNull { it.first == "setOnMarkerClickListener" }?.second?.get(0) as? com.google.android.gms.maps.internal.zzav ?: return false
        val marker = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.google.android.gms.internal.maps.zzaj::class.java)) { proxy, method, _ ->
            when (method.name) { "zzi" -> tag; "equals", "zzE" -> false; "hashCode" -> System.identityHashCode(proxy); else -> null }
        }
        return listener.zzb(marker as com.google.android.gms.internal.maps.zzaj)
    }

    fun race(id: Long, name: String) =
        """{"id":$id,"name":"$name","start":"2026-12-17T08:00:00Z","distance":42195.0,"state":"during","sport":"running",""" +
            """"start_type":"chiptime","statistics":{},"route":null,"timelines":[]}"""

    fun participant(id: Long, first: String, last: String) =
        """{"id":$id,"first_name":"$first","last_name":"$last","chip_code":null,"start_number":"$id","start":"2026-12-17T08:00:00Z",""" +
            """"ranking_start":null,"finish_time":null,"race_id":7,"race_distance":42195.0,"gender":null,"state":"during","speed":3.2,""" +
            """"profile":null,"event":null,"race":null,"last_passing":null,"paused_at":null,"gps_enabled":false,"can_be_followed":true}"""

    fun event(id: Long, name: String, features: String, extra: String = "") =
        """{"id":$id,"name":"$name","state":"during","city":"Lisbon","latitude":38.7,"longitude":-9.1,"date_from":"${java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)}","features":[$features]$extra}"""

    /** Serves one event (so the app opens its timeline; [extra] event fields), closes the first visit's welcome overlay. */
    fun startAtTimeline(features: String = "", extra: String = ""): MainActivity {
        val event = event(42, "Harbour Night Run", features, extra)
        routes["/v1/events"] = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"events":[$event]}"""
        routes["/v1/events/42"] = event
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        idleUntil { main.navController.currentDestination != null }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { EventTheme.currentEvent.value != null }
        return main
    }

    /** [touch] for a composable: a down and up at [node]'s bounds' centre through the window of [root], which must show it inside. */
    fun touch(root: View, node: androidx.compose.ui.semantics.SemanticsNode) {
        val at = node.boundsInWindow
        assertTrue("${node.config} at $at: not inside the window ${root.rootView.width}x${root.rootView.height}", at.width > 0f && at.height > 0f &&
            at.center.x in 0f..root.rootView.width.toFloat() && at.center.y in 0f..root.rootView.height.toFloat())
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            root.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at.center.x, at.center.y, 0))
    }
}
