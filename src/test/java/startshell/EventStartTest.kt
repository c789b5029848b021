package startshell

import androidx.recyclerview.widget.RecyclerView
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

/** The start with the event API served from this test: one event opens its timeline, several show in the events list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class EventStartTest {

    companion object {
        private val server = MockWebServer()

        /** The events the API serves (JSON objects as the event adapter reads them). */
        private var events = listOf<String>()

        @BeforeClass
        @JvmStatic
        fun serveTheEventApi() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val path = request.requestUrl!!.encodedPath
                    val page = """{"meta":{"pagination":{"total":${events.size},"count":${events.size},"per_page":30,""" +
                        """"current_page":1,"total_pages":1,"links":{}}},"events":[${events.joinToString(",")}]}"""
                    val one = events.firstOrNull { it.startsWith("""{"id":${path.removePrefix("/v1/events/")},""") }
                    return when {
                        path == "/v1/events" -> MockResponse().setBody(page)
                        one != null -> MockResponse().setBody(one)
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
            // a test class before this one in the JVM may have left its EventApplication's Koin and Firebase
            stopKoinAndFirebase()
            server.start()
            // the app reads the base URL when it builds its clients, before a test method runs
            System.setProperty("baseurl.main", server.url("/v1/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = server.shutdown()

    }

    private fun event(id: Long, name: String, extra: String = "") =
        """{"id":$id,"name":"$name","state":"before","city":"Lisbon"${if (extra.isEmpty()) "" else ",$extra"}}"""

    // the next test's EventApplication starts Koin and Firebase again
    @After
    fun stopAppServices() {
        closeAndRunOn(launched)
        stopKoinAndFirebase()
    }

    /** The activities the test started (closed at its end). */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun startMain(): MainActivity {
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        Jobs.idleUntil { main.navController.currentDestination != null }
        return main
    }

    // J02: one served event opens its timeline; its bottom bar (built from the event: live tracking here) opens explore
    @Test
    fun oneServedEventOpensItsTimeline() {
        events = listOf(event(42, "Harbour Night Run", "\"features\":[\"live_tracking\"]"))
        val main = startMain()
        // the timeline opens for the served event; on a first visit its welcome overlay goes over it
        assertEquals(42L, main.navController.getBackStackEntry(R.id.timeline).arguments?.getLong("event_id"))
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { EventTheme.currentEvent.value != null }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        // the timeline's header draws the themed event
        assertEquals("Harbour Night Run", EventTheme.currentEvent.value?.name)
        // the bottom bar's explore item
        val bar = main.binding.bottomNav
        Jobs.idleUntil { bar.findViewById<android.view.View>(R.id.explore) != null }
        bar.findViewById<android.view.View>(R.id.explore).performClick()
        fun explore() = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments
            .filterIsInstance<nu.veldezo.event_core.feature.explore.ExploreFragment>().firstOrNull { it.isResumed }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore && explore() != null }
        // the live-tracking event's entry button shows and opens the followed participants
        val entry = explore()!!.binding.btnEntry
        assertEquals(android.view.View.VISIBLE, entry.visibility)
        entry.performClick()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.favoritesFragment }
        assertEquals(R.id.favoritesFragment, main.navController.currentDestination?.id)
    }

    // J02: several served events start on the events list, which shows its preset chips
    @Test
    fun severalServedEventsShowTheEventsList() {
        events = listOf(event(42, "Harbour Night Run"), event(43, "Old Town Ten"))
        val main = startMain()
        assertEquals(R.id.eventsListFragment, main.navController.currentDestination?.id)
        val chips = main.findViewById<RecyclerView>(R.id.recyclerView)
        Jobs.idleUntil { (chips.adapter?.itemCount ?: 0) > 0 }
        assertTrue(chips.isShown)
    }
}
