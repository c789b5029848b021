package startshell

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import app.event.EventTheme
import app.modules.ArticleBottomSheetAction
import app.modules.NewsletterPopupAction
import app.modules.ShortcutDetailBottomSheetAction
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment
import nu.veldezo.event_core.feature.image_overlay.ImageOverlayType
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
import prefs.RankingPrefs
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/** The event home jobs (J17-J26), each driven from the app's start with the event and weather APIs served here. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class EventHomeJobsTest {

    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun serve() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    HomeJobs.requests += request
                    // the weather API asks for each data set on one path: its routes carry the set after a '#'
                    val url = request.requestUrl!!
                    val body = HomeJobs.routes[url.encodedPath + (url.queryParameter("dataSets")?.let { "#$it" } ?: "")]
                        ?: return MockResponse().setResponseCode(404)
                    return MockResponse().setBody(body)
                }
            }
            stopKoinAndFirebase()
            server.start()
            // the app reads its base URLs when it builds its clients, before a test method runs
            System.setProperty("baseurl.main", server.url("/v1/").toString())
            System.setProperty("baseurl.weather", server.url("/weather/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = server.shutdown()
    }

    @After
    fun stopAppServices() {
        closeAndRunOn(HomeJobs.launched)
        HomeJobs.requests.clear()
        HomeJobs.routes.clear()
        stopKoinAndFirebase()
    }

    @Test
    fun j17FirstVisitShowsTheEventsWelcomeOverlayOnce() {
        val main = HomeJobs.start(
            extra = """"timeline_welcome_title":"Welcome to the harbour","timeline_welcome_text":"Start at the quay""""
        )
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        val overlay = HomeJobs.fragment(main) as ImageOverlayFragment
        assertEquals(ImageOverlayType.TIMELINE, overlay.args.value.type)
        HomeJobs.idleUntil { overlay.requireBinding().title.text.toString() == "Welcome to the harbour" }
        assertEquals("Welcome to the harbour", overlay.requireBinding().title.text.toString())
        assertEquals("Start at the quay", overlay.requireBinding().text.text.toString())
        // shown once: the event is stored as welcomed, and going back shows the timeline
        assertTrue(RankingPrefs.welcomeShown.contains(42L))
        main.onBackPressedDispatcher.onBackPressed()
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    @Test
    fun j18ExploreShowsTheEventsRaces() {
        HomeJobs.routes["/v1/events/42/races"] = "[${HomeJobs.race(7, "Marathon")},${HomeJobs.race(8, "Fun Run")}]"
        // an event with weather in the coming days, and its daily forecast for the weather card
        val day = """{"conditionCode":"Clear","forecastEnd":"2026-12-21T08:00:00Z","forecastStart":"2026-12-20T08:00:00Z","maxUvIndex":2,""" +
            """"precipitationAmount":0.0,"precipitationChance":0.1,"precipitationType":"clear","sunrise":"2026-12-20T07:50:00Z","temperatureMax":18.4,""" +
            """"temperatureMin":9.6,"windGustSpeedMax":20.0,"windSpeedAvg":8.0,"windSpeedMax":14.0,"daytimeForecast":{"cloudCover":0.1,"conditionCode":"Clear",""" +
            """"forecastEnd":"2026-12-20T19:00:00Z","forecastStart":"2026-12-20T07:00:00Z","humidity":0.6,"precipitationAmount":0.0,"precipitationChance":0.1,""" +
            """"precipitationType":"clear","temperatureMax":18.4,"temperatureMin":9.6,"windDirection":270,"windGustSpeedMax":20.0,"windSpeed":8.0,"windSpeedMax":14.0}}"""
        HomeJobs.routes["/weather/38.7/-9.1#forecastDaily"] = """{"forecastDaily":{"days":[$day]}}"""
        val main = HomeJobs.start(features = "\"weather\"", extra = "\"date_to\":\"2026-12-20T18:00:00Z\"")
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        // the explore screen reads the shown event's dates once, when its view model is made (ExploreViewModel.init ->
        // loadWeatherForecast; only pull-to-refresh reads them again): it opens once this test's event, with its end, is shown
        HomeJobs.idleUntil { EventTheme.currentEvent.value?.dateTo != null && main.navController.currentDestination?.id == R.id.timeline }
        main.navController.navigate(R.id.action_global_explore)
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        val explore = HomeJobs.shown<nu.veldezo.event_core.feature.explore.ExploreFragment>(main)
        HomeJobs.idleUntil { explore.eventAdapter.itemCount >= 2 }
        assertEquals(listOf("Marathon", "Fun Run"), explore.eventAdapter.currentList.map { it.name })
        // the forecast card with the served day: its "show more" opens the weather forecast
        HomeJobs.idleUntil { explore.exploreViewModel.forecastSports.value.isNotEmpty() }
        assertEquals("event to ${EventTheme.currentEvent.value?.dateTo}, loading ${explore.exploreViewModel.uiState.value.isLoading}: " +
            HomeJobs.requests.map { it.path }, 1, explore.exploreViewModel.forecastSports.value.size)
        val more = main.getString(R.string.show_more_details)
        val card = explore.binding.topWeatherCarousel
        fun nodes() = (card.getChildAt(0) as androidx.compose.ui.platform.ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
            .let { root -> generateSequence(listOf(root)) { level -> level.flatMap { it.children }.ifEmpty { null } }.flatten().toList() }
        fun moreNode() = nodes().firstOrNull { n -> androidx.compose.ui.semantics.SemanticsProperties.Text in n.config &&
            n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == more } }
        HomeJobs.idleUntil { moreNode() != null }
        assertTrue(nodes().map { it.config.toString() }.toString(), moreNode() != null)
        moreNode()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.weather_forecast }
        assertEquals(R.id.weather_forecast, main.navController.currentDestination?.id)
    }

    @Test
    fun j19ProgramListsTheEventsRaces() {
        HomeJobs.routes["/v1/events/42/races"] = "[${HomeJobs.race(7, "Marathon")},${HomeJobs.race(8, "Fun Run")}]"
        val main = HomeJobs.startAtTimeline()
        main.navController.navigate(R.id.action_global_programBottomSheetFragment)
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.programBottomSheetFragment }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment>(main)
        val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.raceRecycler)
        HomeJobs.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        val shown = (list.adapter as ListAdapter<*, *>).currentList.map { (it as Race).name }
        assertEquals(listOf("Marathon", "Fun Run"), shown)
    }

    @Test
    fun j20ArticleSheetShowsTheServedArticle() {
        HomeJobs.routes["/v1/events/42/articles/5"] =
            """{"id":5,"type":"general","image_url":null,"title":"Road closures","subtitle":"Sunday","contents":"<p>Bridge closed</p>",""" +
                """"btn_text":null,"btn_url":null,"published_from":"2026-12-16T08:00:00Z","featured":false,"sponsored":false,"is_exclusive":false}"""
        val main = HomeJobs.startAtTimeline()
        main.navController.navigate(ArticleBottomSheetAction(5))
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.articleBottomSheetFragment }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment>(main)
        HomeJobs.idleUntil { sheet.viewModel.uiState.value.article != null }
        assertEquals("Road closures", sheet.viewModel.uiState.value.article?.title)
        // the general article's page goes into the sheet
        HomeJobs.idleUntil { sheet.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(sheet.childFragmentManager.fragments.single() is nu.veldezo.event_core.feature.article.GeneralArticleFragment)
    }

    @Test
    fun j21ShortcutDetailShowsTheServedWidget() {
        HomeJobs.routes["/v1/events/42/widgets/9"] =
            """{"id":9,"fields":{"name":"Bag drop","subtitle":"Hall B","description":"Leave your bag at hall B","btn_url":"https://example.org/bags","btn_text":"Map"}}"""
        val main = HomeJobs.startAtTimeline()
        main.navController.navigate(ShortcutDetailBottomSheetAction(9))
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.shortcutDetailBottomSheetFragment }
        val view = HomeJobs.shown<nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment>(main).requireView()
        HomeJobs.idleUntil { view.findViewById<TextView>(R.id.name).text.toString() == "Bag drop" }
        assertEquals("Bag drop", view.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.text).text.toString().contains("Leave your bag at hall B"))
    }

    @Test
    fun j22PartnersListShowsTheSponsorCategories() {
        HomeJobs.routes["/v1/events/42/sponsors"] =
            """[{"id":1,"title":"Main partners","description":null,"items":[{"name":"Harbour Bank","category":"Main partners","image_url":"http://localhost/bank.png","url":"https://example.org/bank"}]}]"""
        val main = HomeJobs.startAtTimeline()
        main.navController.navigate(R.id.sponsorListBottomSheetFragment)
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.sponsorListBottomSheetFragment }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment>(main)
        HomeJobs.idleUntil { sheet.adapter.itemCount >= 1 }
        val shown = sheet.adapter.currentList.map { (it as nu.veldezo.event_core.data.model.SponsorCategory).title }
        assertEquals(listOf("Main partners"), shown)
    }

    @Test
    fun j23ContactSheetShowsTheOrganisersDetails() {
        HomeJobs.routes["/v1/events/42/contact"] =
            """{"id":42,"description":"Harbour Runners","address":{"organization":"Harbour Runners club","street":"Quay","house_number":"4",""" +
                """"postal_code":"1100","city":"Lisbon","country":"Portugal"},"phone_number":"+351 210 000 000",""" +
                """"email_address":"info@harbour.example","website":"https://harbour.example","social_links":[]}"""
        val main = HomeJobs.startAtTimeline()
        main.navController.navigate(R.id.action_global_contactBottomSheetFragment)
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.contactBottomSheetFragment }
        val view = HomeJobs.shown<nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment>(main).requireView()
        HomeJobs.idleUntil { view.findViewById<TextView>(R.id.phone).text.isNotEmpty() }
        assertEquals("+351 210 000 000", view.findViewById<TextView>(R.id.phone).text.toString())
        assertEquals("info@harbour.example", view.findViewById<TextView>(R.id.email).text.toString())
        assertEquals("Quay 4", view.findViewById<TextView>(R.id.street).text.toString())
    }

    @Test
    fun j24NotificationsInboxListsTheServedNotifications() {
        HomeJobs.routes["/v1/events/42/notifications"] =
            """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"notifications":[""" +
                """{"category":"general","id":3,"image_url":null,"title":"Start moved","message":"The start is at 9:00",""" +
                """"created_at":"2026-12-17T07:00:00Z","read_at":null,"click_target_data":null}]}"""
        val main = HomeJobs.startAtTimeline()
        // the bell of the timeline's header (EventTopSection): its rightmost button
        val header = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.composeView
        fun buttons() = HomeJobs.views(header).filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { HomeJobs.tree(it.semanticsOwner.rootSemanticsNode) }
            .filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }.sortedBy { it.boundsInRoot.left }
        HomeJobs.idleUntil { buttons().isNotEmpty() }
        buttons().last().config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, main.navController.currentDestination?.id)
        val inbox = HomeJobs.shown<nu.veldezo.event_core.feature.notifications.NotificationsFragment>(main)
        // the inbox shows the stored notifications 200 ms after they change: the clock moves on while waiting
        HomeJobs.idleUntil {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50))
            inbox.adapter.currentList.any { it is nu.veldezo.event_core.data.model.Notification.General }
        }
        val shown = inbox.adapter.currentList.filterIsInstance<nu.veldezo.event_core.data.model.Notification.General>().map { it.title }
        assertEquals(inbox.adapter.currentList.toString(), listOf("Start moved"), shown)
    }

    @Test
    fun j25NewsletterSignUpPatchesTheEventProfile() {
        val main = HomeJobs.startAtTimeline()
        main.navController.navigate(NewsletterPopupAction(false))
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.newsletter_popup }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment>(main)
        sheet.binding().signUpButton.performClick()
        HomeJobs.idleUntil { HomeJobs.requests.any { it.method == "PATCH" } }
        val patch = HomeJobs.requests.first { it.method == "PATCH" }
        assertEquals("/v1/events/42/profile", patch.requestUrl!!.encodedPath)
        assertEquals("""{"newsletter":true}""", patch.body.readUtf8())
    }
    @Test
    fun j26WeatherForecastShowsTheCurrentWeatherAtTheEvent() {
        HomeJobs.routes["/weather/38.7/-9.1#currentWeather"] =
            """{"currentWeather":{"asOf":"2026-12-17T07:00:00Z","cloudCover":0.2,"cloudCoverHighAltPct":0.0,"cloudCoverLowAltPct":0.1,""" +
                """"cloudCoverMidAltPct":0.1,"conditionCode":"MostlyClear","daylight":true,"humidity":0.72,"name":"CurrentWeather",""" +
                """"precipitationIntensity":0.0,"pressure":1016.0,"pressureTrend":"steady","temperature":21.7,"temperatureApparent":20.4,""" +
                """"temperatureDewPoint":11.0,"uvIndex":3,"visibility":20000.0,"windDirection":270,"windGust":18.0,"windSpeed":9.0}}"""
        val main = HomeJobs.startAtTimeline(features = "\"weather\"")
        main.navController.navigate(app.modules.WeatherForecastAction("2026-12-17T07:00:00Z"))
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.weather_forecast }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet>(main)
        val state = { sheet.forecastViewModel.value.uiState.value }
        HomeJobs.idleUntil { state().currentConditions.isNotEmpty() }
        // the current weather at the event's place: asked of the weather API with the event's coordinates
        assertTrue(HomeJobs.requests.any { it.requestUrl!!.encodedPath == "/weather/38.7/-9.1" && it.requestUrl!!.queryParameter("dataSets") == "currentWeather" })
        assertTrue(state().summary, state().summary.contains("20\u00ba"))
        assertTrue(state().currentConditions.toString(), state().currentConditions.toString().contains("72%"))
    }

    /**
     * J16 at start: an event that began more than three weeks ago and was never opened shows the old-event sheet on the
     * timeline's first scroll (TimelineActions kind 0); its OK saves the event as opened and switches event (events list).
     */
    @Test
    fun j16OldEventShowsTheOldEventSheet() {
        val from = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).minusWeeks(4).withNano(0).toInstant().toString()
        val event = HomeJobs.event("", "").replace("2026-12-20T08:00:00Z", from)
        HomeJobs.routes["/v1/events"] = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"events":[$event]}"""
        HomeJobs.routes["/v1/events/42"] = event
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { HomeJobs.launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { HomeJobs.launched += it }.setup().get()
        HomeJobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        HomeJobs.idleUntil { EventTheme.currentEvent.value != null && main.navController.currentDestination?.id == R.id.timeline }
        val timeline = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        assertTrue(!timeline.timelineViewModel.dismissed.value)
        // the timeline list is scrolled (a RecyclerView reports its scrolls through View.onScrollChanged)
        android.view.View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(timeline.binding.timelineRecycler, 0, 0, 0, 0)
        HomeJobs.idleUntil { timeline.timelineViewModel.dismissed.value }
        assertTrue(timeline.timelineViewModel.dismissed.value)
        // the sheet (a Compose ModalBottomSheet in a dialog window) shows its OK
        fun ok() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { HomeJobs.views(it.window!!.decorView) }
            .filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { HomeJobs.tree(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> androidx.compose.ui.semantics.SemanticsProperties.Text in n.config &&
                n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == "OK" } }
        HomeJobs.step { ok() != null }
        val button = generateSequence(ok()) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
        button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        HomeJobs.step { main.navController.currentDestination?.id == R.id.eventsListFragment }
        assertEquals(R.id.eventsListFragment, main.navController.currentDestination?.id)
        assertTrue(RankingPrefs.openedEvents(RankingPrefs.defaultPreferences).contains(42L))
    }

    /**
     * J16 feature discovery, in multi-event mode (the default: no `is_single_event`) for an event already opened (stored in
     * `opened_events`): the timeline's first scroll (TimelineActions kind 0) raises the view model's refreshSignal once
     * (`feature_discovery_shown`). The header (EventTopSection) takes the flag as its switch-event hint's initial state, so the
     * hint shows when the header is composed again (back on the timeline) and its "Understood" closes it.
     */
    @Test
    fun j16OpenedEventShowsTheSwitchEventHintOnce() {
        val prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(org.robolectric.RuntimeEnvironment.getApplication())
        prefs.edit().putString("opened_events", "42").commit()
        HomeJobs.routes["/v1/events/42/notifications"] =
            """{"meta":{"pagination":{"total":0,"count":0,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"notifications":[]}"""
        val main = HomeJobs.startAtTimeline()
        val timeline = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        // the hint (a Compose Popup: a window of its own) found by its title among the app's windows
        fun texts(): List<androidx.compose.ui.semantics.SemanticsNode> {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val roots = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
            return roots.filterIsInstance<android.view.View>().filter { it.isAttachedToWindow }.flatMap { HomeJobs.views(it) }
                .filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { HomeJobs.tree(it.semanticsOwner.unmergedRootSemanticsNode) }
                .filter { androidx.compose.ui.semantics.SemanticsProperties.Text in it.config }
        }
        fun shows(text: String) = texts().any { n -> n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == text } }
        HomeJobs.idleUntil { texts().isNotEmpty() }
        assertTrue(!shows("Switch event"))
        android.view.View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(timeline.binding.timelineRecycler, 0, 0, 0, 0)
        HomeJobs.step { timeline.timelineViewModel.refreshTrigger.value == true }
        assertEquals(true, timeline.timelineViewModel.refreshTrigger.value)
        assertTrue(prefs.getBoolean("feature_discovery_shown", false))
        // away (the notifications inbox) and back: the timeline's header is composed anew
        main.navController.navigate(R.id.action_timeline_to_notificationsFragment)
        HomeJobs.step { main.navController.currentDestination?.id == R.id.notificationsFragment }
        main.onBackPressedDispatcher.onBackPressed()
        HomeJobs.step { main.navController.currentDestination?.id == R.id.timeline && shows("Switch event") }
        assertTrue(shows("Switch event"))
        val understood = texts().first { n -> n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == "Understood" } }
        generateSequence(understood) { it.parent }.first { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            .config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        HomeJobs.step { !shows("Switch event") }
        assertTrue(!shows("Switch event"))
    }


}

/** What the home job tests share: the served routes, the requests the app sent, starting the app at the event's timeline. */
object HomeJobs {
    val requests = CopyOnWriteArrayList<RecordedRequest>()

    /** Path -> JSON body the servers answer with. */
    val routes = ConcurrentHashMap<String, String>()

    /** The activities the tests started (closed after each test). */
    val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** For screens that animate (a sheet, a hint): the looper runs at most 200 due tasks a step while its clock moves on. */
    fun step(done: () -> Boolean) {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20))
            var n = 0
            while (!looper.isIdle && n++ < 200) looper.runOneTask()
        }
    }

    /** [v] and every view under it. */
    fun views(v: android.view.View): List<android.view.View> =
        listOf(v) + ((v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** [n] and every semantics node under it. */
    fun tree(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }

    /** The fragment the nav host shows now (the top one of its child fragments). */
    fun fragment(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.event_nav_host)?.childFragmentManager?.fragments?.lastOrNull()

    /** The nav host's fragment of type [T] once its view is made (a dialog destination's fragment comes a frame later). */
    inline fun <reified T : Fragment> shown(main: MainActivity): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager
        idleUntil { host.fragments.any { it is T && it.view != null } }
        return host.fragments.filterIsInstance<T>().first { it.view != null }
    }

    fun race(id: Long, name: String) =
        """{"id":$id,"name":"$name","start":"2026-12-17T08:00:00Z","distance":42195.0,"state":"before","sport":"running",""" +
            """"start_type":"chiptime","statistics":{},"route":null,"timelines":[]}"""

    fun event(features: String, extra: String) =
        """{"id":42,"name":"Harbour Night Run","state":"before","city":"Lisbon","latitude":38.7,"longitude":-9.1,""" +
            """"date_from":"2026-12-20T08:00:00Z","features":[$features]${if (extra.isEmpty()) "" else ",$extra"}}"""

    /** Serves one event (so the app opens its timeline) and starts the app from its launcher. */
    fun start(features: String = "", extra: String = ""): MainActivity {
        val event = event(features, extra)
        routes["/v1/events"] = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"events":[$event]}"""
        routes["/v1/events/42"] = event
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        idleUntil { main.navController.currentDestination != null }
        return main
    }

    /** Starts at the event's timeline and closes the first visit's welcome overlay. */
    fun startAtTimeline(features: String = ""): MainActivity {
        val main = start(features)
        idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { EventTheme.currentEvent.value != null && main.navController.currentDestination?.id == R.id.timeline }
        return main
    }
}
