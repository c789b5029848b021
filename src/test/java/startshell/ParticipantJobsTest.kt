package startshell

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.event.EventTheme
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Participant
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The event API of the participant jobs, served from this test: one event (42) with routes the tests set
 * ("METHOD /path" or "/path" -> JSON body); every request is recorded.
 */
object PeopleApi {
    val server = MockWebServer()
    val routes = java.util.concurrent.ConcurrentHashMap<String, String>()
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    const val EVENT = """{"id":42,"name":"Harbour Night Run","state":"before","city":"Lisbon"}"""

    fun page(key: String, items: List<String>) =
        """{"meta":{"pagination":{"total":${items.size},"count":${items.size},"per_page":30,""" +
            """"current_page":1,"total_pages":1,"links":{}}},"$key":[${items.joinToString(",")}]}"""

    fun participant(id: Long, first: String, last: String, number: String, state: String = "before", extra: String = "") =
        """{"id":$id,"first_name":"$first","last_name":"$last","start_number":"$number","start":"2026-12-17T08:00:00Z",""" +
            """"race_id":5,"race_distance":10000.0,"state":"$state","speed":0.0$extra}"""

    fun reset() {
        routes.clear()
        requests.clear()
        routes["/v1/events"] = page("events", listOf(EVENT))
        routes["/v1/events/42"] = EVENT
    }

    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request)
                val path = request.requestUrl!!.encodedPath
                val body = routes["${request.method} $path"] ?: routes[path]
                return if (body != null) MockResponse().setBody(body) else MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty("baseurl.main", server.url("/v1/").toString())
        System.setProperty("baseurl.supabase", server.url("/").toString().removeSuffix("/"))
    }

    fun sent(method: String, path: String) = requests.filter { it.method == method && it.requestUrl!!.encodedPath == path }
}

/** Jobs J27-J35, J63, J64, J68 (participants, following, cheering, race finish, fan hub), each from the start (SplashActivity). */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class ParticipantJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serveTheEventApi() {
            stopKoinAndFirebase()
            PeopleApi.reset()
            PeopleApi.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = PeopleApi.server.shutdown()
    }

    @Before
    fun serveOneEvent() {
        PeopleApi.reset()
        // each test is a new app process on a device: its LiveData and Room work gets fresh background threads, not
        // the ones the apps of earlier tests in this JVM still hold
        androidx.arch.core.executor.ArchTaskExecutor.getInstance().setDelegate(androidx.arch.core.executor.DefaultTaskExecutor())
    }

    @After
    fun stopAppServices() {
        closeAndRunOn(launched)
        stopKoinAndFirebase()
    }

    /** The activities the test started (closed at its end). */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** [Jobs.idleUntil] for up to [millis]; whether [done]. */
    private fun idleUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) Jobs.idleUntil { done() || System.currentTimeMillis() > deadline }
        return done()
    }

    /** The start with one served event, frames on the clock: its timeline, the first visit's welcome overlay closed with back. */
    private fun startOnTimeline(): MainActivity {
        Jobs.framesByClock()
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        idleUntil { main.navController.currentDestination != null }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { EventTheme.currentEvent.value != null }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        return main
    }

    /** Waits until the nav host shows a [T] with its view. */
    private inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
        assertTrue("${T::class.simpleName} not shown", idleUntil { (shownFragmentOrNull() as? T)?.view != null })
        return shownFragment() as T
    }

    private fun MainActivity.shownFragmentOrNull(): Fragment? =
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.lastOrNull()

    private fun MainActivity.shownFragment(): Fragment =
        supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.last()

    /** The views under [root], depth first. */
    private fun views(root: android.view.View): List<android.view.View> =
        listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The Compose semantics nodes (merged) of the composables under [root]. */
    private fun nodes(root: android.view.View): List<androidx.compose.ui.semantics.SemanticsNode> =
        views(root).filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { tree(it.semanticsOwner.rootSemanticsNode) }

    private fun tree(node: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> =
        listOf(node) + node.children.flatMap { tree(it) }

    private fun androidx.compose.ui.semantics.SemanticsNode.text(): String =
        (config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }?.joinToString(" ") { it.text } ?: "") + " " +
            (config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.EditableText) { null }?.text ?: "")

    /** Every text shown under [root]: TextViews and composables. */
    private fun texts(root: android.view.View): List<String> =
        views(root).filterIsInstance<android.widget.TextView>().map { it.text.toString() } + nodes(root).map { it.text().trim() }

    /** Touches the composable whose text holds [label]. */
    private fun tapText(root: android.view.View, label: String) {
        val node = nodes(root).firstOrNull { it.text().trim() == label && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            ?: throw AssertionError("no tappable '$label' in ${texts(root)}")
        Jobs.touch(root, node)
    }

    /** Touches the last icon button (no text) of the screen's top bar: the tappable composables highest up, the rightmost of them. */
    private fun tapTopBarEnd(root: android.view.View) {
        val icons = nodes(root).filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && it.text().isBlank() }
        val top = icons.minOf { it.boundsInRoot.top }
        Jobs.touch(root, icons.filter { it.boundsInRoot.top <= top + 1f }.maxBy { it.boundsInRoot.left })
    }

    /** Types [text] into the first text field composable under [root]. */
    private fun typeText(root: android.view.View, text: String) {
        val node = nodes(root).firstOrNull { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config }
            ?: throw AssertionError("no text field in ${texts(root)}")
        node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsActions.RequestFocus) { null }?.action?.invoke()
        Jobs.idleFor(200)
        node.config[androidx.compose.ui.semantics.SemanticsActions.SetText].action!!.invoke(androidx.compose.ui.text.AnnotatedString(text))
    }

    /** Opens the following list (the header's heart), which stores the served followed participants. */
    private fun storeFollowed(main: MainActivity) {
        val list = openFollowing(main).requireView().findViewById<RecyclerView>(R.id.rvParticipants)
        assertTrue(idleUntil { shownParticipants(list).isNotEmpty() })
        main.onBackPressedDispatcher.onBackPressed()
        main.awaitScreen<nu.veldezo.event_core.feature.timeline.TimelineFragment>()
    }

    /** Serves event 42 with [features] (the timeline header's heart shows with live tracking). */
    private fun serveEventWith(vararg features: String) {
        val event = PeopleApi.EVENT.removeSuffix("}") + ""","features":[${features.joinToString(",") { "\"$it\"" }}]}"""
        PeopleApi.routes["/v1/events"] = PeopleApi.page("events", listOf(event))
        PeopleApi.routes["/v1/events/42"] = event
    }

    /** Taps the timeline header's heart (left of the bell): the following list. */
    private fun openFollowing(main: MainActivity): nu.veldezo.event_core.feature.following.FollowingFragment {
        val header = main.awaitScreen<nu.veldezo.event_core.feature.timeline.TimelineFragment>().binding.composeView
        fun buttons() = nodes(header).filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInRoot.left }
        assertTrue(idleUntil { buttons().size >= 2 && header.height > 0 && !header.isLayoutRequested })
        Jobs.touch(header, buttons()[buttons().size - 2])
        return main.awaitScreen()
    }

    /** The following list's add button: find participants. */
    private fun openFind(main: MainActivity): nu.veldezo.event_core.feature.participants.FindParticipantsFragment {
        Jobs.touch(openFollowing(main).binding.fab)
        return main.awaitScreen()
    }

    /** Taps the row of [list] that shows [name] (the row composable's click). */
    private fun tapRow(list: RecyclerView, name: String) {
        assertTrue(idleUntil { (0 until list.childCount).any { i -> texts(list.getChildAt(i)).any { name in it } } })
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { v -> texts(v).any { name in it } }
        val node = nodes(row).firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        if (node != null) Jobs.touch(row, node) else Jobs.touch(row)
    }

    /** The fan hub of participant 7 (Ana), by taps: find participants, her row, her detail's fan-hub card's View MiBenix. */
    private fun openFanHub(main: MainActivity): nu.veldezo.event_core.feature.mibenix.MibenixFragment {
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(PeopleApi.routes["/v1/events/42/participants/7"]!!))
        tapRow(openFind(main).requireView().findViewById(R.id.recycler), "Ana Silva")
        // the participant's detail: its fan-hub card's button
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        val card = sheet.findViewById<android.view.View>(R.id.mibenixCard)
        assertTrue(texts(sheet).toString(), idleUntil(30_000) { texts(card).contains(main.getString(R.string.view_mibenix)) })
        // the card lies in the sheet's lower part: its page dragged up until its View MiBenix shows whole, then touched
        Jobs.dragUntil(sheet.findViewById(R.id.scrollView)) {
            Jobs.touchNode(card, nodes(card).first { it.text().trim() == main.getString(R.string.view_mibenix) && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config })
        }
        Jobs.framesByClock()
        return main.awaitScreen()
    }

    /** The texts of the detail page's statistics rows on screen: row views laid out in the list, with a height above 0. */
    private fun shownStats(sheet: android.view.View): List<String> {
        val list = sheet.findViewById<RecyclerView?>(R.id.statsRecycler)?.takeIf { it.height > 0 } ?: return emptyList()
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.height > 0 }.flatMap { texts(it) }
    }

    /** The served race 5 (Ten K), with a route of two points or none. */
    private fun race5(route: Boolean) = """{"id":5,"name":"Ten K","start":"2026-12-17T08:00:00Z","distance":10000.0,"state":"during",""" +
        """"sport":"running","start_type":"chiptime","statistics":{},"timelines":[],"route":""" +
        (if (route) """{"type":"GeometryCollection","geometries":[{"type":"LineString","coordinates":[[-9.1,38.7],[-9.2,38.71]]}]}}""" else "null}")

    private fun shownParticipants(list: RecyclerView) =
        (list.adapter as ListAdapter<*, *>).currentList.filterIsInstance<Participant>().map { "${it.firstName} ${it.lastName}" }

    @Test
    fun j27FindParticipantsShowsTheRowsAndPages() {
        val firstPage = PeopleApi.page("participants", listOf(
            PeopleApi.participant(7, "Ana", "Silva", "101"), PeopleApi.participant(8, "Rui", "Costa", "102")))
        PeopleApi.routes["/v2/events/42/participants"] = firstPage
        PeopleApi.routes["/v2/events/42/participants/page-2"] = PeopleApi.page("participants", listOf(PeopleApi.participant(9, "Eva", "Lopes", "103")))
        fun race(id: Long, name: String) = """{"id":$id,"name":"$name","start":"2026-12-17T08:00:00Z","distance":10000.0,"state":"before",""" +
            """"sport":"running","start_type":"chiptime","statistics":{},"route":null,"timelines":[]}"""
        PeopleApi.routes["/v1/events/42/races"] = "[${race(5, "Ten K")},${race(6, "Half Marathon")}]"
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        val find = openFind(main)
        val screen = find.requireView()
        // the race selector fills as the screen opens (the stored profile's observer runs loadRaceData: the races are
        // synced and the participants refreshed), no pull-to-refresh
        val races = screen.findViewById<RecyclerView>(R.id.race_recycler)
        fun raceNames() = (races.adapter as ListAdapter<*, *>).currentList.map { (it as app.event.model.SelectableRace).race.name }
        assertTrue("${raceNames()}", idleUntil { raceNames().containsAll(listOf("Ten K", "Half Marathon")) })
        assertTrue(PeopleApi.sent("GET", "/v1/events/42/races").isNotEmpty())
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        // the rows on screen: the list's child views and what they show
        fun shownRows() = (0 until list.childCount).map { texts(list.getChildAt(it)).joinToString(" ") }.filter { it.isNotBlank() }
        // the open's two first-page loads (the selected race's and the refresh's) show the page
        assertTrue("${shownRows()}", idleUntil { PeopleApi.sent("GET", "/v2/events/42/participants").size >= 2 && shownRows().size == 2 })
        Jobs.idleFor(200)
        // now the first page links to a second one: pulled to refresh, the list loads it again and then the second page,
        // when its load-more footer shows
        val next = PeopleApi.server.url("/v2/events/42/participants/page-2").toString()
        PeopleApi.routes["/v2/events/42/participants"] = firstPage.replace(""""links":{}""", """"links":{"next":"$next"}""")
        val pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(find.binding.swipeRefresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        assertTrue("${shownRows()}", idleUntil { shownRows().any { "Eva Lopes" in it } })
        assertEquals(listOf("Ana Silva", "Rui Costa", "Eva Lopes"), shownRows().map { row -> listOf("Ana Silva", "Rui Costa", "Eva Lopes").single { it in row } })
        assertEquals(1, PeopleApi.sent("GET", "/v2/events/42/participants/page-2").size)
        // the back button leaves for the following list
        Jobs.touch(screen.findViewById<android.view.View>(R.id.back))
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.favoritesFragment })
    }

    @Test
    fun j28SearchParticipantsAsksTheQueryAndShowsTheMatches() {
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        val find = openFind(main)
        // the search's first page links to a second one, which the list loads when its load-more footer shows
        val next = PeopleApi.server.url("/v2/events/42/participants/page-2").toString()
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(PeopleApi.participant(7, "Ana", "Silva", "101")))
            .replace(""""links":{}""", """"links":{"next":"$next"}""")
        PeopleApi.routes["/v2/events/42/participants/page-2"] = PeopleApi.page("participants", listOf(PeopleApi.participant(9, "Ana", "Sousa", "131")))
        Jobs.touch(find.requireView().findViewById<android.view.View>(R.id.search))
        val screen = main.awaitScreen<nu.veldezo.event_core.feature.participants.SearchParticipantsFragment>().requireView()
        val field = screen.findViewById<android.widget.EditText>(R.id.searchBar)
        field.setText("Ana")
        field.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(idleUntil { shownParticipants(list).size >= 2 })
        assertEquals(listOf("Ana Silva", "Ana Sousa"), shownParticipants(list))
        assertEquals("Ana", PeopleApi.sent("GET", "/v2/events/42/participants").last().requestUrl!!.queryParameter("query"))
        // with frames on the clock the typed text's own search may follow the search key's, each list loading its next page
        assertTrue(PeopleApi.sent("GET", "/v2/events/42/participants/page-2").isNotEmpty())
    }

    /** J28: by touches, the search screen's scroll-to-top button brings its list back up and its back arrow returns to find participants. */
    @Test
    fun j28SearchScrollsToTopAndGoesBackByTouch() {
        serveEventWith("live_tracking")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", (1L..30L).map { PeopleApi.participant(it, "Ana", "N$it", "$it") })
        val main = startOnTimeline()
        Jobs.touch(openFind(main).requireView().findViewById<android.view.View>(R.id.search))
        val screen = main.awaitScreen<nu.veldezo.event_core.feature.participants.SearchParticipantsFragment>().requireView()
        Jobs.framesByClock()
        screen.findViewById<android.widget.EditText>(R.id.searchBar).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(idleUntil { list.childCount > 3 })
        list.scrollToPosition(29)
        assertTrue(idleUntil { list.computeVerticalScrollOffset() > 0 })
        Jobs.touch(screen.findViewById(R.id.scrollToTopButton))
        assertTrue("offset ${list.computeVerticalScrollOffset()}", idleUntil { list.computeVerticalScrollOffset() == 0 })
        Jobs.touch(screen.findViewById(R.id.back))
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.findParticipantsFragment })
    }

    /** J27: a row's Follow, touched, follows its participant, and the row then offers Unfollow, which unfollows. */
    @Test
    fun j27FindParticipantsRowFollowsAndUnfollowsByTouch() {
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(PeopleApi.participant(7, "Ana", "Silva", "101")))
        PeopleApi.routes["POST /v1/events/42/following/7/follow"] = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true""")
        PeopleApi.routes["POST /v1/events/42/following/7/unfollow"] = PeopleApi.participant(7, "Ana", "Silva", "101")
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        val list = openFind(main).requireView().findViewById<RecyclerView>(R.id.recycler)
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { v -> v.height > 0 && texts(v).any { "Ana Silva" in it } }
        val follow = main.getString(R.string.general_follow)
        val unfollow = main.getString(R.string.general_unfollow)
        assertTrue(idleUntil { row()?.let { follow in texts(it) } == true })
        tapText(row()!!, follow)
        assertTrue(idleUntil { PeopleApi.sent("POST", "/v1/events/42/following/7/follow").isNotEmpty() })
        assertTrue(idleUntil { row()?.let { unfollow in texts(it) } == true })
        tapText(row()!!, unfollow)
        assertTrue(idleUntil { PeopleApi.sent("POST", "/v1/events/42/following/7/unfollow").isNotEmpty() })
    }

    /** J27: by touches, with frames on the clock that draw the windows, find participants' scroll-to-top arrow shows and brings a long list back up. */
    @Test
    fun j27FindParticipantsScrollsToTopByTouch() {
        serveEventWith("live_tracking")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", (1L..30L).map { PeopleApi.participant(it, "Ana", "N$it", "$it") })
        val main = startOnTimeline()
        val screen = openFind(main).requireView()
        Jobs.framesByClock()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        assertTrue(idleUntil { list.childCount > 3 })
        list.scrollToPosition(29)
        assertTrue(idleUntil { list.computeVerticalScrollOffset() > 0 })
        Jobs.touch(screen.findViewById(R.id.scrollToTopButton))
        assertTrue("offset ${list.computeVerticalScrollOffset()}", idleUntil { list.computeVerticalScrollOffset() == 0 })
    }

    @Test
    fun j29FollowingListShowsTheFollowedParticipants() {
        PeopleApi.routes["/v1/events/42/following"] =
            """{"participants":[${PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true""")}]}"""
        // an event with live tracking: the timeline's header shows the heart (the following list) left of the bell
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        val list = openFollowing(main).requireView().findViewById<RecyclerView>(R.id.rvParticipants)
        assertEquals(R.id.favoritesFragment, main.navController.currentDestination?.id)
        assertTrue(idleUntil { shownParticipants(list).isNotEmpty() })
        assertEquals(listOf("Ana Silva"), shownParticipants(list))
        // the row shows the served start number
        assertTrue(idleUntil { list.childCount > 0 })
        val row = texts(list.getChildAt(0))
        assertTrue(row.toString(), row.any { "101" in it } && row.none { "N/A" in it })
    }

    @Test
    fun j30FollowWithPinOpensTheFollowedParticipant() {
        // a private profile: its row in find participants opens the detail, which asks for the PIN
        val locked = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","profile":{"avatar_url":null,"is_private":true}""")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(locked))
        PeopleApi.routes["/v1/events/42/participants/7"] = locked
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        tapRow(openFind(main).requireView().findViewById(R.id.recycler), "Ana Silva")
        val pin = main.awaitScreen<nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment>()
        fun type(code: String) = code.forEach { digit ->
            Jobs.tap(pin.requireView().findViewWithTag<android.widget.TextView>("digit$digit"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // a wrong PIN (the server answers 404): the typed digits are cleared and the keypad shakes
        type("9999")
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString() + " loading=" + pin.viewModel.isLoading.value,
            idleUntil { pin.viewModel.isLoading.value == false && pin.viewModel.pin.value == "" })
        assertEquals("""{"pincode":"9999"}""", PeopleApi.sent("POST", "/v1/events/42/participants/7/verify-pincode").single().body.readUtf8())
        assertTrue(pin.shakeAnimation.hasStarted() || pin.binding.keypad.digitGrid.animation === pin.shakeAnimation)
        assertEquals(R.id.followPinCodeFragment, main.navController.currentDestination?.id)
        // the right PIN follows: the PIN screen closes and the followed participant's detail opens
        PeopleApi.routes["POST /v1/events/42/participants/7/verify-pincode"] = "{}"
        val followed = locked.removeSuffix("}") + ""","is_following":true}"""
        PeopleApi.routes["POST /v1/events/42/following/7/follow"] = followed
        PeopleApi.routes["/v1/events/42/participants/7"] = followed
        type("1234")
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString() + " pin=" + pin.viewModel.pin.value + " loading=" + pin.viewModel.isLoading.value,
            idleUntil { PeopleApi.sent("POST", "/v1/events/42/following/7/follow").isNotEmpty() })
        assertEquals("""{"pincode":"1234"}""", PeopleApi.sent("POST", "/v1/events/42/participants/7/verify-pincode").last().body.readUtf8())
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment })
        assertEquals(7L, main.navController.currentBackStackEntry?.arguments?.getLong("participantId"))
    }

    @Test
    fun j32ParticipantDetailFollowsTheServedParticipant() {
        // a participant on the course of an event with live tracking, found in find participants: the live page,
        // with its live-tracking button
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", "during")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        PeopleApi.routes["POST /v1/events/42/following/7/follow"] =
            PeopleApi.participant(7, "Ana", "Silva", "101", "during", ""","is_following":true""")
        PeopleApi.routes["/v1/events/42/races"] = "[${race5(route = true)}]"
        serveEventWith("live_tracking", "mibenix")
        val main = startOnTimeline()
        // frames on the clock, as on a device: the page's first layout comes after its data
        val find = openFind(main).also { Jobs.framesByClock() }
        tapRow(find.requireView().findViewById(R.id.recycler), "Ana Silva")
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        // the live page's statistics rows on screen (no passing yet): its distance
        val distance = main.getString(R.string.participant_detail_statistics_distance)
        assertTrue("${shownStats(sheet)}", idleUntil { distance in shownStats(sheet) })
        // the race has a route: the map card shows, its loading overlay gone
        assertTrue(idleUntil { sheet.findViewById<android.view.View>(R.id.mapLoadingOverlay).visibility == android.view.View.GONE })
        assertTrue(sheet.findViewById<android.view.View>(R.id.mapCard).isShown)
        // signed out: no "This is me"; every button the live page shows has a job (no Send cheer there)
        assertEquals(android.view.View.GONE, sheet.findViewById<android.view.View>(R.id.thisIsMeButton).visibility)
        val page = views(sheet.findViewById(R.id.content)).filterIsInstance<android.widget.Button>().filter { it.isShown }
        assertTrue(page.filterNot { it.hasOnClickListeners() }.map { it.text }.toString(), page.all { it.hasOnClickListeners() })
        val follow = sheet.findViewById<android.widget.TextView>(R.id.followState)
        // the follow button turns on once the served participant is loaded
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString(), idleUntil { follow.isEnabled })
        assertEquals(main.getString(R.string.general_follow), follow.text.toString())
        // the fan-hub card: its title, the participant's name (no avatar) and its View MiBenix button
        val card = sheet.findViewById<android.view.View>(R.id.mibenixCard)
        val shown = listOf(main.getString(R.string.mibenix), "Ana Silva", main.getString(R.string.view_mibenix))
        assertTrue(texts(card).toString(), idleUntil { texts(card).containsAll(shown) })
        // Share: a chooser with the participant's link
        Jobs.tap(sheet.findViewById<android.view.View>(R.id.shareButton))
        // (the start's permission request is started too)
        val chooser = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_CHOOSER }
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser?.action)
        val link = chooser!!.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)?.getStringExtra(android.content.Intent.EXTRA_TEXT)
        assertTrue("$link", link!!.endsWith("/participant?event_id=42&participant_id=7"))
        Jobs.touch(follow)
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString(),
            idleUntil { PeopleApi.sent("POST", "/v1/events/42/following/7/follow").isNotEmpty() })
        // followed: the live page's live-tracking button opens the tracking map for the participant and its race
        PeopleApi.routes["/v1/events/42/participants/7"] = PeopleApi.participant(7, "Ana", "Silva", "101", "during", ""","is_following":true""")
        fun live() = sheet.findViewById<android.view.View?>(R.id.showOnMapButton)
        assertTrue(idleUntil { live()?.let { it.isEnabled && it.isShown } == true })
        Jobs.touch(live()!!)
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.tracking })
        val args = main.navController.currentBackStackEntry!!.arguments!!
        assertEquals(7L to 5L, args.getLong("participantId") to args.getLong("raceId"))
    }

    @Test
    fun j32ThisIsMeOfASignedInFanConnectsTheParticipantsStartNumber() {
        // signed in, not a participant, in an event with profiles: Rosa's detail offers "This is me"
        val rosa = PeopleApi.participant(99, "Rosa", "Mota", "1234")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(rosa))
        PeopleApi.routes["/v1/events/42/participants/99"] = rosa
        ProfileJobs.signIn()
        PeopleApi.routes["/v1/events/42/profile"] = ProfileJobs.profile()
        serveEventWith("live_tracking", "profile")
        val main = startOnTimeline()
        val find = openFind(main).also { Jobs.framesByClock() }
        tapRow(find.requireView().findViewById(R.id.recycler), "Rosa Mota")
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        val me = sheet.findViewById<android.widget.TextView>(R.id.thisIsMeButton)
        assertTrue(idleUntil { me.isShown && me.height > 0 })
        assertEquals(main.getString(R.string.participant_detail_this_is_me), me.text.toString())
        // its tap: the start-number sheet, which connects her number to the profile
        Jobs.touch(me)
        val connect = main.awaitScreen<nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment>()
        assertTrue(connect.dialog!!.isShowing)
        connect.binding.startNumberLayout.startNumberInput.setText("1234")
        PeopleApi.routes["/v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true)
        assertTrue(idleUntil { connect.binding.buttonConnect.isShown })
        Jobs.touch(connect.binding.buttonConnect)
        assertTrue(idleUntil { PeopleApi.sent("PATCH", "/v1/events/42/profile").isNotEmpty() })
        assertTrue(idleUntil { connect.binding.buttonSkip.text == main.getString(R.string.start_number_connection_confirmed) })
        Jobs.touch(connect.binding.buttonSkip)
        // back on her detail, signed in as its participant: no "This is me"
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment })
        assertTrue(idleUntil { me.visibility == android.view.View.GONE })
    }

    @Test
    fun j32RunningParticipantsDetailShowsTheServedLastPassingAtOnce() {
        // Ana runs at 3.1 m/s now: started 2342 s ago, she passed 5 km 600 s ago (counted from her start: 7.3 km)
        fun ana(now: java.time.Instant) = PeopleApi.participant(7, "Ana", "Silva", "101", "during")
            .replace("2026-12-17T08:00:00Z", "${now.minusSeconds(2342)}").replace("\"speed\":0.0", "\"speed\":3.1")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana(java.time.Instant.now())))
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        val find = openFind(main).also { Jobs.framesByClock() }
        val now = app.ui.util.nowUtc().toInstant()
        PeopleApi.routes["/v1/events/42/participants/7"] = ana(now)
        PeopleApi.routes["/v1/events/42/participants/7/passings/last"] = """{"id":1,"participant":${ana(now)},"passing_time":"${now.minusSeconds(600)}",""" +
            """"speed":3.1,"timeline":{"id":3,"name":"5K","type":"split","latitude":0.0,"longitude":0.0,"path_index":null,""" +
            """"distance_from_start":5000.0},"timeline_name":"5K","race_id":5,"distance_from_start":5000.0,"lap":1,"delayed_time":null}"""
        tapRow(find.requireView().findViewById(R.id.recycler), "Ana Silva")
        val detail = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>()
        val sheet = detail.requireView()
        // the live page's statistics rows at once (the poll's next round is 60 s away): 5 km + 600 s at 3.1 m/s, 2342 s over it
        assertTrue(idleUntil { PeopleApi.sent("GET", "/v1/events/42/participants/7/passings/last").isNotEmpty() })
        idleUntil(3_000) { false }
        assertTrue("${shownStats(sheet)}", idleUntil { shownStats(sheet).containsAll(listOf("6.9 km", "5:41")) })
        // the passing reached the sheet's map: Ana is the map's selected participant
        assertEquals(7L, detail.viewModel.mapController.selectedId)
    }

    @Test
    fun j32FinishedParticipantsDetailOpensTheRankingsOnTap() {
        // a finished participant of an event with rankings (10 km in 50 min), found in find participants: the after-race page
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", "finished", ""","finish_time":"2026-12-17T08:50:00Z"""")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        PeopleApi.routes["/v1/events/42/races"] = "[${race5(route = false)}]"
        serveEventWith("live_tracking", "rankings")
        val main = startOnTimeline()
        // frames on the clock, as on a device: the page's first layout comes after its data
        val find = openFind(main).also { Jobs.framesByClock() }
        tapRow(find.requireView().findViewById(R.id.recycler), "Ana Silva")
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        fun rankings() = sheet.findViewById<android.view.View?>(R.id.rankingButton)
        // the detail stays, its rankings button shown, until the tap; its statistics rows on screen: the pace and finish
        // time from the start
        assertTrue(idleUntil { rankings()?.isShown == true })
        assertTrue("${shownStats(sheet)}", idleUntil { shownStats(sheet).containsAll(listOf("5:00", "0:50:00")) })
        // the race has no route: its overlay goes, the map card stays hidden
        assertTrue(idleUntil { sheet.findViewById<android.view.View>(R.id.mapLoadingOverlay).visibility == android.view.View.GONE })
        assertEquals(android.view.View.GONE, sheet.findViewById<android.view.View>(R.id.mapCard).visibility)
        idleUntil(3_000) { false }
        assertEquals(R.id.participantDetailBottomSheetFragment, main.navController.currentDestination?.id)
        Jobs.touch(rankings()!!)
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.ranking_list })
        assertEquals(5L, main.navController.currentBackStackEntry?.arguments?.getLong("raceId"))
    }

    @Test
    fun j68ComparePlusEntriesOfTheDetailEndOnSubscribe() {
        // a finished participant of a Plus event, found in find participants: the after-race page
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", "finished")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        serveEventWith("live_tracking", "tracx_plus")
        val main = startOnTimeline().also { Jobs.framesByClock() }
        // each Plus entry of the detail, tapped: no subscription (signed out), so each ends on subscribe
        fun endsOnSubscribe(tap: (android.view.View) -> Unit) {
            tapRow(openFind(main).requireView().findViewById(R.id.recycler), "Ana Silva")
            val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
            // the detail stays until a tap, while the clock runs on ten seconds
            repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) }
            assertEquals(R.id.participantDetailBottomSheetFragment, main.navController.currentDestination?.id)
            tap(sheet)
            assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe })
            main.onBackPressedDispatcher.onBackPressed()
            main.awaitScreen<nu.veldezo.event_core.feature.participants.FindParticipantsFragment>()
            main.onBackPressedDispatcher.onBackPressed()
            main.awaitScreen<nu.veldezo.event_core.feature.following.FollowingFragment>()
            main.onBackPressedDispatcher.onBackPressed()
        }
        // the after-race page's "Compare with me"
        endsOnSubscribe { sheet ->
            fun compare() = sheet.findViewById<android.widget.TextView?>(R.id.compareButton)
            assertTrue(idleUntil { compare()?.let { it.isShown && it.text == main.getString(R.string.participant_detail_compare_with_me) } == true })
            Jobs.touch(compare()!!)
        }
        // the Plus area: the Plus button (the Plus logo, no text)
        endsOnSubscribe { sheet ->
            val plus = sheet.findViewById<android.view.View>(R.id.draveRoBanner)
            assertTrue(idleUntil { nodes(plus).any { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config } })
            Jobs.touch(plus, nodes(plus).first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config })
        }
        // the sign-up section's upgrade button
        endsOnSubscribe { sheet ->
            val signUp = sheet.findViewById<android.view.View>(R.id.tryTracxPlus)
            assertTrue(texts(signUp).toString(), idleUntil { texts(signUp).any { main.getString(R.string.upgrade_to_plus) in it } })
            // the section lies in the sheet's lower part: its page dragged up until the upgrade button shows whole, then touched
            Jobs.dragUntil(sheet.findViewById(R.id.scrollView)) {
                Jobs.touchNode(signUp, nodes(signUp).first { it.text().trim() == main.getString(R.string.upgrade_to_plus) && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config })
            }
        }
    }

    @Test
    fun j33SendCheerPostsTheMessage() {
        // a fan-hub participant before the start, found in find participants: the detail's before page with Send cheer
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","fan_hub":true""")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        PeopleApi.routes["POST /v1/events/42/participants/7/messages"] = """{"data":{"id":"6f1c2f7e-1d2b-4c3a-9a7e-0b8e5d4c3b2a"}}"""
        // signed in: the sent cheer is stored under the stored profile
        ProfileJobs.signIn()
        PeopleApi.routes["/v1/events/42/profile"] = ProfileJobs.profile()
        PeopleApi.routes["/v1/profile"] = ProfileJobs.profile()
        // and Ana is a stored (followed) participant: a stored cheer names its participant
        PeopleApi.routes["/v1/events/42/following"] =
            """{"participants":[${PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true""")}]}"""
        serveEventWith("live_tracking", "mibenix")
        val main = startOnTimeline()
        storeFollowed(main)
        tapRow(openFind(main).requireView().findViewById(R.id.recycler), "Ana Silva")
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        fun send() = sheet.findViewById<android.view.View?>(R.id.sendCheerButton)
        assertTrue(idleUntil { send()?.isShown == true })
        Jobs.touch(send()!!)
        val cheer = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment>()
        val screen = cheer.requireView()
        idleUntil { nodes(screen).any { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config } }
        typeText(screen, "Go Ana!")
        Jobs.idleFor(200)
        // Send lies below the suggestions: the screen dragged up until it shows whole, then touched
        Jobs.dragUntil(screen) {
            Jobs.touchNode(screen, nodes(screen).first { it.text().trim() == main.getString(R.string.send_cheer) && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config })
        }
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString() + texts(screen),
            idleUntil { PeopleApi.sent("POST", "/v1/events/42/participants/7/messages").isNotEmpty() })
        assertTrue(PeopleApi.sent("POST", "/v1/events/42/participants/7/messages").single().body.readUtf8().contains("Go Ana!"))
        // sent: the dialog closes and MainActivity's bar says the cheer was sent
        assertTrue(cheer.cheerViewModel().uiStateFlow.value.toString(), idleUntil { main.navController.currentDestination?.id != R.id.followSendCheer })
        assertTrue(texts(main.window.decorView).toString(),
            idleUntil { texts(main.window.decorView).contains(main.getString(R.string.cheer_message_sent_title)) })
    }

    /** J34: signed in as a participant who has finished, the start opens the race-finish dialog, which shows her name; its share names her. */
    @Test
    fun j34RaceFinishOfTheOwnParticipantShowsItsQrAndSharesTheResult() {
        ProfileJobs.signIn()
        val finished = ProfileJobs.profile(participant = true).replace("\"state\":\"before\"", "\"state\":\"finished\"")
        PeopleApi.routes["/v1/events/42/profile"] = finished
        PeopleApi.routes["/v1/profile"] = finished
        onboarded()
        // a returning visitor, who has seen the event's welcome: no first-visit overlay races the dialog (the dialog is
        // opened once, and not over the overlay)
        prefs.RankingPrefs.defaultPreferences.edit().putString("welcome_shown", "42").commit()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        idleUntil { main.navController.currentDestination != null }
        val dialog = main.awaitScreen<nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment>().requireView()
        val qr = dialog.findViewById<android.widget.ImageView>(R.id.qrCode)
        assertTrue(idleUntil { qr.drawable != null })
        assertEquals("Rosa Mota (1234)", dialog.findViewById<android.widget.TextView>(R.id.participantName).text.toString())
        // each button the dialog shows answers a touch: a person sees no dead button
        val dead = views(dialog).filter { it is android.widget.Button && it.isShown && !it.hasOnClickListeners() }
        assertTrue("dead buttons: ${dead.map { it.resources.getResourceEntryName(it.id) }}", dead.isEmpty())
        Jobs.tap(dialog.findViewById<android.view.View>(R.id.share))
        val chooser = shadowOf(main).nextStartedActivity
            ?: shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!
        assertEquals("Rosa Mota finished the race!", share.getStringExtra(android.content.Intent.EXTRA_TEXT)!!.lines().first())
    }

    /**
     * J34: the after-race detail's share-result button (the default overlay) opens share result, whose event button does
     * not crash it; its Send shares the page shown: the result as text, then, swiped to the selfie card, its image.
     */
    @Test
    fun j34ShareResultFromTheAfterRaceDetailSurvivesItsEventButton() {
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", "finished", ""","finish_time":"2026-12-17T08:50:00Z"""")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        tapRow(openFind(main).also { Jobs.framesByClock() }.requireView().findViewById(R.id.recycler), "Ana Silva")
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        fun share() = sheet.findViewById<android.view.View?>(R.id.shareResultButton)
        assertTrue(idleUntil { share()?.let { it.isShown && it.hasOnClickListeners() } == true })
        Jobs.touch(share()!!)
        val screen = main.awaitScreen<nu.veldezo.event_core.feature.share_result.ShareResultFragment>()
        screen.binding.eventButton.let { if (it.isShown) Jobs.touch(it) }
        Jobs.idleFor(200)
        assertEquals(R.id.shareResultFragment, main.navController.currentDestination?.id)
        fun shared(): android.content.Intent {
            var chooser: android.content.Intent? = null
            // (the start's permission request is started too)
            assertTrue("no chooser", idleUntil {
                chooser != null || generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.action == android.content.Intent.ACTION_CHOOSER }?.also { chooser = it } != null
            })
            @Suppress("DEPRECATION") return chooser!!.getParcelableExtra(android.content.Intent.EXTRA_INTENT)!!
        }
        val send = screen.binding.shareButton
        assertTrue(idleUntil { send.isShown })
        Jobs.touch(send)
        assertTrue(shared().getStringExtra(android.content.Intent.EXTRA_TEXT)!!.startsWith("Ana Silva"))
        screen.binding.viewPager.run { beginFakeDrag(); fakeDragBy(-width.toFloat()); endFakeDrag() }
        assertTrue(idleUntil { screen.binding.viewPager.currentItem == 1 })
        Jobs.touch(send)
        @Suppress("DEPRECATION")
        assertEquals("content", shared().getParcelableExtra<android.net.Uri>(android.content.Intent.EXTRA_STREAM)!!.scheme)
    }

    @Test
    fun j35MyFollowersListsTheServedFollowers() {
        PeopleApi.routes["/v1/events/42/followers"] = PeopleApi.page("followers", listOf(
            """{"id":31,"first_name":"Marta","last_name":"Reis","avatar_url":null,"event_name":"Harbour Night Run"}"""))
        // an event with the profile tab; signed in, with one follower
        val event = PeopleApi.EVENT.replace("}", ",\"features\":[\"profile\"]}")
        PeopleApi.routes["/v1/events"] = PeopleApi.page("events", listOf(event))
        PeopleApi.routes["/v1/events/42"] = event
        ProfileJobs.signIn()
        val profile = ProfileJobs.profile().replace("\"followers_count\":0", "\"followers_count\":1")
        PeopleApi.routes["/v1/events/42/profile"] = profile
        PeopleApi.routes["/v1/profile"] = profile
        val main = startOnTimeline()
        // the profile tab (its bottom-navigation item) shows the event's profile, whose followers count opens the followers
        assertTrue(idleUntil { main.findViewById<android.view.View>(R.id.profile) != null && barSettled(main) })
        Jobs.touch(main.findViewById(R.id.profile))
        val tab = main.awaitScreen<nu.veldezo.event_core.feature.profile.ProfileFragment>()
        assertTrue(idleUntil { tab.childFragmentManager.fragments.any { it is nu.veldezo.event_core.feature.profile.EventProfileFragment && it.view != null } })
        val eventProfile = tab.requireView()
        val followers = "1 " + main.getString(R.string.profile_subtitle_followers)
        assertTrue(texts(eventProfile).toString(), idleUntil { texts(eventProfile).contains(followers) })
        tapText(eventProfile, followers)
        val screen = main.awaitScreen<nu.veldezo.event_core.feature.followers.FollowersFragment>().requireView()
        assertTrue(texts(screen).toString(), idleUntil { texts(screen).any { it.contains("Marta") } })
    }

    @Test
    fun j31ScannedProfileQrOpensThatParticipant() {
        PeopleApi.routes["/v1/events/42/participants/7"] = PeopleApi.participant(7, "Ana", "Silva", "101")
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .grantPermissions(android.Manifest.permission.CAMERA)
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        // the camera stands for a decoded frame: the scanner view hands the code to the callback the screen set on it
        fun scan(code: String) {
            val scanner = main.awaitScreen<nu.veldezo.event_core.feature.qr.ScanQrFragment>().binding().scanner
            val callback = com.journeyapps.barcodescanner.BarcodeView::class.java.getDeclaredField("callback")
                .apply { isAccessible = true }.get(scanner) as com.journeyapps.barcodescanner.BarcodeCallback
            callback.barcodeResult(com.journeyapps.barcodescanner.BarcodeResult(
                com.google.zxing.Result(code, null, null, com.google.zxing.BarcodeFormat.QR_CODE), null))
        }
        Jobs.touch(openFollowing(main).binding.buttonQr)
        // a foreign code (a web address) is rejected: the screen says the code can't start, and its cancel leaves the scanner
        scan("https://example.com/ticket/123")
        val rejected = "The scanned code could not be used"
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        assertTrue(dialog()?.let { texts(it) }.toString(), idleUntil { dialog()?.let { rejected in texts(it) } == true })
        Jobs.touch(views(dialog()!!).first { it is android.widget.TextView && it.text.toString() == main.getString(R.string.general_cancel) && it.hasOnClickListeners() })
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.favoritesFragment })
        main.awaitScreen<nu.veldezo.event_core.feature.following.FollowingFragment>().binding.buttonQr.performClick()
        scan(android.util.Base64.encodeToString("""{"pin":"1234","id":7}""".toByteArray(), android.util.Base64.NO_WRAP))
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment })
        assertEquals(7L, main.navController.currentBackStackEntry?.arguments?.getLong("participantId"))
    }

    @Test
    fun j63FanHubOfAFollowedParticipantShowsItsTabsAndAsksForItsCheers() {
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true,"fan_hub":true""")
        PeopleApi.routes["/v1/events/42/following"] = """{"participants":[$ana]}"""
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        serveEventWith("live_tracking", "mibenix")
        PeopleApi.routes["/v1/events/42/participants/7/messages"] = """{"messages":[{"id":"6f1c2f7e-1d2b-4c3a-9a7e-0b8e5d4c3b2a",""" +
            """"message":"Go Ana!","profile":{"id":3,"avatar_url":null,"first_name":"Marta","last_name":"Reis"},"visibility":1,""" +
            """"created_at":"2026-12-17T09:00:00Z"}],"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}}}"""
        val main = startOnTimeline()
        val screen = openFanHub(main).requireView()
        // on the first visit, with frames on the clock, the fan hub shows inside its window the followed participant (name
        // and start number), its tabs and the send-cheer button, and asks for the participant's cheers
        val shown = listOf("Ana Silva", "101", main.getString(R.string.cheers), main.getString(R.string.about), main.getString(R.string.send_cheer))
        assertTrue(texts(screen).toString(), idleUntil(30_000) { shownTexts(screen).containsAll(shown) })
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString(),
            idleUntil { PeopleApi.sent("GET", "/v1/events/42/participants/7/messages").isNotEmpty() })
        // the served cheer shows
        assertTrue(texts(screen).toString(), idleUntil { shownTexts(screen).any { "Go Ana!" in it } })
        // the About tab shows the participant (name, start number, race distance) and its send cheer, which opens the cheer screen
        Jobs.touch(screen, nodes(screen).first { it.text().trim() == main.getString(R.string.about) && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config })
        val about = listOf("Ana Silva", "101", "10 " + main.getString(R.string.unit_distance_km), main.getString(R.string.send_cheer))
        assertTrue(texts(screen).toString(), idleUntil { shownTexts(screen).containsAll(about) })
        Jobs.touch(screen, nodes(screen).first { it.text().trim() == main.getString(R.string.send_cheer) })
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.composeMessage })
    }

    /**
     * J63 signed in as Ana, whose fan hub it is, without Plus: a touched cheer shows its actions; Make private sends its
     * visibility change, Delete sends its delete and the cheer leaves the list; the cheers' unlock opens subscribe.
     */
    @Test
    fun j63OwnersCheerActionsChangeTheCheerAndTheUnlockOpensSubscribe() {
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true,"fan_hub":true""")
        PeopleApi.routes["/v1/events/42/following"] = """{"participants":[$ana]}"""
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        serveEventWith("live_tracking", "mibenix")
        val messages = "/v1/events/42/participants/7/messages"
        val (first, second) = "6f1c2f7e-1d2b-4c3a-9a7e-0b8e5d4c3b2a" to "7a2d3e8f-2e3c-4d4b-8b8f-1c9f6e5d4c3b"
        fun cheer(id: String, text: String, at: String) = """{"id":"$id","message":"$text","profile":{"id":3,"avatar_url":null,""" +
            """"first_name":"Marta","last_name":"Reis"},"visibility":1,"created_at":"2026-12-17T$at:00Z"}"""
        fun served(vararg cheers: String) = """{"messages":[${cheers.joinToString(",")}],"meta":{"pagination":{"total":${cheers.size},""" +
            """"count":${cheers.size},"per_page":30,"current_page":1,"total_pages":1,"links":{}}}}"""
        PeopleApi.routes[messages] = served(cheer(first, "Go Ana!", "09:00"), cheer(second, "Força, Ana!", "08:30"))
        PeopleApi.routes["PATCH $messages/$first"] = "{}"
        PeopleApi.routes["DELETE $messages/$second"] = "{}"
        // signed in as Ana: the profile's participant is 7; no Plus subscription is served
        ProfileJobs.signIn()
        val profile = ProfileJobs.profile(startNumber = "101", participant = true).replace("\"id\":99", "\"id\":7")
        PeopleApi.routes["/v1/events/42/profile"] = profile
        PeopleApi.routes["/v1/profile"] = profile
        val main = startOnTimeline()
        val screen = openFanHub(main).requireView()
        fun node(text: String) = nodes(screen).firstOrNull { text in it.text() && androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        assertTrue(texts(screen).toString(), idleUntil(30_000) { shownTexts(screen).run { any { "Go Ana!" in it } && any { "Força, Ana!" in it } } })
        // a touch on a cheer shows its actions; Make private sends that cheer's visibility change (private)
        val makePrivate = main.getString(R.string.make_message_private)
        Jobs.touch(screen, node("Go Ana!")!!)
        assertTrue(texts(screen).toString(), idleUntil { node(makePrivate) != null })
        Jobs.touch(screen, node(makePrivate)!!)
        assertTrue(idleUntil { PeopleApi.sent("PATCH", "$messages/$first").isNotEmpty() })
        assertTrue("\"visibility\":0" in PeopleApi.sent("PATCH", "$messages/$first").single().body.readUtf8())
        // Delete, on the other cheer, sends its delete (the server drops it) and the cheer leaves the list
        assertTrue(idleUntil { node("Força, Ana!")?.let { inWindow(screen, it) } == true })
        Jobs.touch(screen, node("Força, Ana!")!!)
        assertTrue(texts(screen).toString(), idleUntil { node(main.getString(R.string.delete_message)) != null })
        // below the window's edge: the person drags the screen up (a down, moves up, a rest so no fling, an up)
        val time = android.os.SystemClock.uptimeMillis()
        for ((action, dy, after) in listOf(Triple(android.view.MotionEvent.ACTION_DOWN, 0, 0L), Triple(android.view.MotionEvent.ACTION_MOVE, 60, 16L),
            Triple(android.view.MotionEvent.ACTION_MOVE, 120, 32L), Triple(android.view.MotionEvent.ACTION_MOVE, 150, 48L),
            Triple(android.view.MotionEvent.ACTION_MOVE, 150, 500L), Triple(android.view.MotionEvent.ACTION_UP, 150, 500L)))
            screen.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + after, action, 160f, 400f - dy, 0))
        assertTrue(idleUntil { node(main.getString(R.string.delete_message))?.let { inWindow(screen, it) } == true })
        PeopleApi.routes[messages] = served(cheer(first, "Go Ana!", "09:00"))
        Jobs.touch(screen, node(main.getString(R.string.delete_message))!!)
        assertTrue(idleUntil { PeopleApi.sent("DELETE", "$messages/$second").isNotEmpty() })
        assertTrue(texts(screen).toString(), idleUntil { shownTexts(screen).none { "Força, Ana!" in it } })
        assertTrue(shownTexts(screen).any { "Go Ana!" in it })
        // without Plus, the cheers' unlock opens subscribe
        Jobs.touch(screen, node(main.getString(R.string.label_unlock_plus))!!)
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe })
    }

    /** A push with a notification part (`gcm.n.e`) and [data], as Firebase hands it to the app's push service. */
    private fun receivePush(vararg data: Pair<String, String>) =
        Robolectric.buildService(nu.veldezo.event_core.feature.push.PushMessageService::class.java).create().get()
            .onMessageReceived(com.google.firebase.messaging.RemoteMessage(android.os.Bundle().apply {
                putString("gcm.n.e", "1")
                data.forEach { (key, value) -> putString(key, value) }
            }))

    /**
     * J05: a fan-hub cheer push (click target fan_hub_cheer) shows a notification whose tap opens the cheered
     * participant's fan hub on its cheers (as the push tests of MapRankingJobsTest, here where the fan hub's
     * participant is served and followed).
     */
    @Test
    fun j05FanHubCheerPushOpensTheFanHub() {
        PeopleApi.routes["/v1/events/42/following"] =
            """{"participants":[${PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true,"fan_hub":true""")}]}"""
        // live tracking: the timeline header's heart opens the following list
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        storeFollowed(main)
        Jobs.framesByClock()
        // the user allowed notifications when the app asked at its start
        shadowOf(main.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        receivePush("gcm.n.title" to "New cheer", "gcm.n.body" to "Marta cheered for Ana", "event_id" to "42",
            "notification_id" to "6", "click_target_data" to """{"click_target":"fan_hub_cheer","participant_id":7}""")
        val manager = main.getSystemService(android.app.NotificationManager::class.java)
        assertTrue(idleUntil { shadowOf(manager).allNotifications.isNotEmpty() })
        val tap = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val opened = Robolectric.buildActivity(MainActivity::class.java, tap).also { launched += it }.setup().get()
        assertTrue(idleUntil { opened.navController.currentDestination?.id == R.id.mibenix })
        val entry = opened.navController.getBackStackEntry(R.id.mibenix)
        assertEquals(7L, entry.arguments?.getLong("participantId"))
        assertEquals(nu.veldezo.event_core.feature.mibenix.MibenixTab.CHEERS, entry.arguments?.get("selectedTab"))
    }

    /**
     * J05: a push that a followed participant passed a timing point, while explore shows, fetches and stores the
     * participant, shows its notification under the participant's id and refreshes explore's unread dot; the following
     * list, whose refresh fails now, shows the stored participant half way (her last passing at 5 of 10 km).
     */
    @Test
    fun j05ParticipantPushStoresTheParticipantAndRefreshesTheUnreadCount() {
        PeopleApi.routes["/v1/events/42/following"] =
            """{"participants":[${PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true""")}]}"""
        PeopleApi.routes["/v1/events/42/notifications/unread"] = """{"count":0}"""
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        storeFollowed(main)
        Jobs.framesByClock()
        // the timeline's load asked for the unread count (none): explore shows no unread dot
        assertTrue(idleUntil { PeopleApi.sent("GET", "/v1/events/42/notifications/unread").isNotEmpty() })
        assertTrue(idleUntil { barSettled(main) })
        Jobs.touch(main.findViewById<android.view.View>(R.id.explore))
        val dot = main.awaitScreen<nu.veldezo.event_core.feature.explore.ExploreFragment>().binding.unreadIndicator
        assertTrue(idleUntil { dot.isAttachedToWindow && !dot.isShown })
        // now Ana has passed 5 km, two notifications are unread and the following list's server answers no more
        PeopleApi.routes["/v1/events/42/participants/7"] = PeopleApi.participant(7, "Ana", "Silva", "101", "during",
            ""","last_passing":{"distance_from_start":5000.0,"passing_time":"2026-12-17T08:30:00Z"}""")
        PeopleApi.routes["/v1/events/42/notifications/unread"] = """{"count":2}"""
        PeopleApi.routes.remove("/v1/events/42/following")
        shadowOf(main.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        receivePush("gcm.n.title" to "Ana passed 5 km", "event_id" to "42", "category" to "participant_passed",
            "participant_id" to "7")
        val manager = shadowOf(main.getSystemService(android.app.NotificationManager::class.java))
        assertTrue(idleUntil { manager.allNotifications.isNotEmpty() })
        assertEquals("Ana passed 5 km", manager.getNotification(7)?.let { shadowOf(it).contentTitle })
        assertTrue(idleUntil { dot.isShown })
        assertTrue(idleUntil { barSettled(main) })
        Jobs.touch(main.findViewById<android.view.View>(R.id.timeline))
        val list = openFollowing(main).requireView().findViewById<RecyclerView>(R.id.rvParticipants)
        // Ana's row: her progress ring stands half way (the stored last passing, at 5 of 10 km)
        fun ring() = nodes(list).firstNotNullOfOrNull { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.ProgressBarRangeInfo) { null } }?.current
        assertTrue("${ring()}", idleUntil { ring() == 0.5f })
    }

    @Test
    fun j64ComposeCheerFromTheFanHubPostsTheChosenMessage() {
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true,"fan_hub":true""")
        PeopleApi.routes["/v1/events/42/following"] = """{"participants":[$ana]}"""
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        serveEventWith("live_tracking", "mibenix")
        PeopleApi.routes["POST /v1/events/42/participants/7/messages"] = """{"data":{"id":"7a2d3e8f-2e3c-4d4b-8b8f-1c9f6e5d4c3b"}}"""
        // signed in: the sent cheer is stored under the stored profile
        ProfileJobs.signIn()
        PeopleApi.routes["/v1/events/42/profile"] = ProfileJobs.profile()
        PeopleApi.routes["/v1/profile"] = ProfileJobs.profile()
        val main = startOnTimeline()
        val hub = openFanHub(main).requireView()
        // the fan hub's send-cheer button opens the compose screen
        assertTrue(texts(hub).toString(), idleUntil(30_000) { shownTexts(hub).contains(main.getString(R.string.send_cheer)) })
        Jobs.touch(hub, nodes(hub).first { it.text().trim() == main.getString(R.string.send_cheer) })
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.composeMessage })
        val screen = main.awaitScreen<nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment>().requireView()
        fun node(text: String) = nodes(screen).firstOrNull { it.text().trim() == text }
        // by touches through the window: a touched inspiration becomes the message, and the counter counts it
        val inspiration = main.getString(R.string.send_cheer_message_placeholder_two)
        assertTrue(idleUntil { node(inspiration) != null })
        Jobs.touch(screen, node(inspiration)!!)
        assertTrue(texts(screen).toString(), idleUntil { shownTexts(screen).containsAll(listOf(inspiration, "${inspiration.length}/120")) })
        // the visibility control (Public) opens its choices; Private is chosen
        Jobs.touch(screen, node(main.getString(R.string.profile_qr_public))!!)
        val private = main.getString(R.string.profile_qr_private)
        fun choice() = windows().filter { it !== screen.rootView }.flatMap { w -> nodes(w).filter { it.text().trim() == private }.map { w to it } }.firstOrNull()
        assertTrue(idleUntil { choice() != null })
        choice()!!.let { (window, item) -> Jobs.touch(window, item) }
        assertTrue(texts(screen).toString(), idleUntil { node(private) != null })
        // the touched field takes the focus and the typed text, in place of the inspiration
        fun field() = nodes(screen).first { androidx.compose.ui.semantics.SemanticsActions.SetText in it.config }
        Jobs.touch(screen, field())
        assertTrue(idleUntil { field().config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Focused) { null } == true })
        (views(screen).filterIsInstance<androidx.compose.ui.node.RootForTest>().single() as android.view.View)
            .onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.run { setSelection(0, inspiration.length); commitText("Força, Ana!", 1) }
        assertTrue(texts(screen).toString(), idleUntil { shownTexts(screen).contains("Força, Ana!") })
        // Send, the top bar's last icon, posts the typed cheer, private; a second tap while it is sent posts nothing more
        tapTopBarEnd(screen)
        tapTopBarEnd(screen)
        assertTrue(PeopleApi.requests.map { "${it.method} ${it.path}" }.toString() + texts(screen),
            idleUntil { PeopleApi.sent("POST", "/v1/events/42/participants/7/messages").isNotEmpty() })
        val posted = PeopleApi.sent("POST", "/v1/events/42/participants/7/messages").single().body.readUtf8()
        assertTrue(posted, "Força, Ana!" in posted && inspiration !in posted && "\"visibility\":0" in posted)
        // sent: the screen closes back to the fan hub and MainActivity's bar says the cheer was sent
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.mibenix })
        assertTrue(texts(main.window.decorView).toString(),
            idleUntil { texts(main.window.decorView).contains(main.getString(R.string.cheer_message_sent_title)) })
        assertEquals(1, PeopleApi.sent("POST", "/v1/events/42/participants/7/messages").size)
    }

    @Test
    fun j32ViewMibenixOfTheLiveAndTheFinishedPageOpensTheFanHub() {
        // a running and a finished participant with a fan hub, found in find participants
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", "during", ""","fan_hub":true""")
        val rui = PeopleApi.participant(8, "Rui", "Costa", "102", "finished", ""","fan_hub":true,"finish_time":"2026-12-17T08:50:00Z"""")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana, rui))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        PeopleApi.routes["/v1/events/42/participants/8"] = rui
        serveEventWith("live_tracking", "mibenix")
        val main = startOnTimeline()
        val find = openFind(main).also { Jobs.framesByClock() }
        for ((id, name) in listOf(7L to "Ana Silva", 8L to "Rui Costa")) {
            tapRow(find.requireView().findViewById(R.id.recycler), name)
            val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
            // the page's View MiBenix (the live page's, then the finished page's) opens the participant's fan hub
            fun button() = sheet.findViewById<android.widget.TextView?>(R.id.mibenixButton)?.takeIf { it.isShown }
            assertTrue(name, idleUntil { button() != null })
            assertEquals(main.getString(R.string.view_mibenix), button()!!.text.toString())
            Jobs.touch(button()!!)
            assertTrue(name, idleUntil { main.navController.currentDestination?.id == R.id.mibenix })
            assertEquals(id, main.navController.currentBackStackEntry?.arguments?.getLong("participantId"))
            // back: find participants again (the sheet closed as the fan hub opened)
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.findParticipantsFragment })
        }
    }

    /** J32: the sheet's header follow toggle reads Follow, its tap follows, then it reads Unfollow; the header's buttons each have a word and a tap. */
    @Test
    fun j32HeaderFollowToggleFollowsAndTurnsToUnfollow() {
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        PeopleApi.routes["POST /v1/events/42/following/7/follow"] = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","is_following":true""")
        serveEventWith("live_tracking")
        val main = startOnTimeline()
        val find = openFind(main).also { Jobs.framesByClock() }
        tapRow(find.requireView().findViewById(R.id.recycler), "Ana Silva")
        val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
        val toggle = sheet.findViewById<nu.veldezo.event_core.components.FilledToggle>(R.id.topFollowButton)
        assertTrue(idleUntil { toggle.isShown && toggle.text == main.getString(R.string.general_follow) })
        val state = sheet.findViewById<android.widget.TextView>(R.id.followState)
        assertTrue(idleUntil { state.isEnabled })
        assertTrue("${state.text}", listOf(toggle, state).filter { it.isShown }.all { it.hasOnClickListeners() } && state.text.isNotBlank())
        Jobs.touch(toggle)
        assertTrue(idleUntil { PeopleApi.sent("POST", "/v1/events/42/following/7/follow").isNotEmpty() })
        assertTrue("${toggle.text}", idleUntil { toggle.text == main.getString(R.string.general_unfollow) })
    }

    /**
     * J32: signed in as Rosa (participant 99): the toggle of Ana, who can't be followed, shows the locked follow on its tap
     * and follows no one; Rosa's own toggle is off.
     */
    @Test
    fun j32HeaderFollowToggleIsLockedForAnUnfollowableAndOffForOnesOwn() {
        val ana = PeopleApi.participant(7, "Ana", "Silva", "101", extra = ""","can_be_followed":false""")
        val rosa = PeopleApi.participant(99, "Rosa", "Mota", "1234")
        PeopleApi.routes["/v2/events/42/participants"] = PeopleApi.page("participants", listOf(ana, rosa))
        PeopleApi.routes["/v1/events/42/participants/7"] = ana
        PeopleApi.routes["/v1/events/42/participants/99"] = rosa
        ProfileJobs.signIn()
        PeopleApi.routes["/v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true)
        serveEventWith("live_tracking", "profile")
        val main = startOnTimeline()
        val find = openFind(main).also { Jobs.framesByClock() }
        fun toggleOf(name: String): nu.veldezo.event_core.components.FilledToggle {
            tapRow(find.requireView().findViewById(R.id.recycler), name)
            val sheet = main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireView()
            return sheet.findViewById<nu.veldezo.event_core.components.FilledToggle>(R.id.topFollowButton)
                .also { t -> assertTrue(idleUntil { t.isShown && t.text == main.getString(R.string.general_follow) }) }
        }
        val locked = toggleOf("Ana Silva")
        Jobs.touch(locked)
        assertTrue(idleUntil { texts(locked.rootView).contains(main.getString(R.string.unable_to_follow)) })
        Jobs.idleFor(200)
        assertTrue(PeopleApi.sent("POST", "/v1/events/42/following/7/follow").isEmpty())
        // back on the sheet closes it
        main.awaitScreen<nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment>().requireDialog().onBackPressed()
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.findParticipantsFragment && main.shownFragment() === find })
        val own = toggleOf("Rosa Mota")
        assertTrue(idleUntil { !own.isDisabledClickable && !own.rootView.findViewById<android.view.View>(R.id.followState).isEnabled })
    }

    /** Whether [node] shows inside the window of [root]: a width and a height above 0, its centre within the window. */
    private fun inWindow(root: android.view.View, node: androidx.compose.ui.semantics.SemanticsNode): Boolean {
        val at = node.boundsInWindow
        return at.width > 0f && at.height > 0f && at.center.x in 0f..root.rootView.width.toFloat() && at.center.y in 0f..root.rootView.height.toFloat()
    }

    /** The texts of the composables under [root] that show inside its window. */
    private fun shownTexts(root: android.view.View) = nodes(root).filter { inWindow(root, it) }.map { it.text().trim() }

    /** Whether the bottom bar's items stand side by side (laid out, their moves on a change of items done). */
    private fun barSettled(main: MainActivity) = !main.binding.bottomNav.isLayoutRequested &&
        (main.binding.bottomNav.getChildAt(0) as android.view.ViewGroup).let { m -> (1 until m.childCount).all { m.getChildAt(it - 1).right <= m.getChildAt(it).left } }

    /** The app's windows (their root views), popups included. */
    private fun windows(): List<android.view.View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>)
            .filterIsInstance<android.view.View>().filter { it.isAttachedToWindow }
    }
}
