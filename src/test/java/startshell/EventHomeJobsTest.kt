package startshell

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import app.event.EventTheme
import app.modules.NewsletterPopupAction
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
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.TimelineHeaderComponent
import nu.veldezo.event_core.feature.timeline.UpdateHeaderType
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
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        val overlay = HomeJobs.fragment(main) as ImageOverlayFragment
        assertEquals(ImageOverlayType.TIMELINE, overlay.args.value.type)
        Jobs.idleUntil { overlay.requireBinding().title.text.toString() == "Welcome to the harbour" }
        assertEquals("Welcome to the harbour", overlay.requireBinding().title.text.toString())
        assertEquals("Start at the quay", overlay.requireBinding().text.text.toString())
        // shown once: the event is stored as welcomed, and going back shows the timeline
        assertTrue(RankingPrefs.welcomeShown.contains(42L))
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    /** J18: explore, by its tab: the event's races, featured updates and shortcuts show; a tap on a shortcut opens it (a custom one: its detail); a touch on its inbox entry opens the notifications. */
    @Test
    fun j18ExploreShowsTheRacesAndItsShortcutOpens() {
        HomeJobs.routes["/v1/events/42/widgets/9"] = HomeJobs.WIDGET
        HomeJobs.routes["/v1/events/42/featured"] =
            """[{"id":6,"image_url":"http://localhost/f.png","title":"Expo open","subtitle":"Hall A","published_from":"2026-12-16T08:00:00Z"}]"""
        val (main, explore) = HomeJobs.startAtExplore()
        assertEquals(listOf("Marathon", "Fun Run"), explore.eventAdapter.currentList.map { it.name })
        // without live tracking the entry button is hidden, and its word "Following" with it
        assertTrue(!explore.binding.btnEntry.isShown)
        assertTrue(HomeJobs.views(explore.requireView()).none { it is TextView && it.isShown && it.text.toString() == main.getString(R.string.label_following) })
        // the featured updates under their title
        Jobs.idleUntil { explore.galleryAdapter.itemCount >= 1 }
        assertEquals(listOf("Expo open"), explore.galleryAdapter.currentList.map { it.title })
        assertTrue(explore.binding.featuredHeader.isShown)
        Jobs.idleUntil { explore.cheerAdapter.itemCount >= 3 }
        assertEquals(3, explore.cheerAdapter.itemCount)
        // its inbox entry (its picture shown) opens the notifications
        assertTrue(explore.binding.topSummitPassImage.drawable != null)
        Jobs.touch(explore.binding.topSummitPassImage)
        HomeJobs.step { main.navController.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, main.navController.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        HomeJobs.tapRow(HomeJobs.shown<nu.veldezo.event_core.feature.explore.ExploreFragment>(main).binding.rvCheers, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.shortcutDetailBottomSheetFragment }
        assertEquals(R.id.shortcutDetailBottomSheetFragment, main.navController.currentDestination?.id)
    }

    /** J19: explore's race row opens the race's timetable (its share button shares it); explore's "program" shortcut opens the program, whose race row opens the race's details. */
    @Test
    fun j19RaceRowOpensTheTimetableAndTheProgramOpensTheRace() {
        val (main, explore) = HomeJobs.startAtExplore()
        HomeJobs.tapRow(explore.binding.rvEvents, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timetableFragment }
        assertEquals(R.id.timetableFragment, main.navController.currentDestination?.id)
        // its share button hands the timetable's link to the chooser
        shadowOf(main).clearNextStartedActivities()
        Jobs.touch(HomeJobs.shown<nu.veldezo.event_core.feature.timetable.TimetableFragment>(main).requireView().findViewById(R.id.shareButton))
        HomeJobs.step { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        val back = HomeJobs.shown<nu.veldezo.event_core.feature.explore.ExploreFragment>(main)
        Jobs.idleUntil { back.cheerAdapter.itemCount >= 3 }
        HomeJobs.tapRow(back.binding.rvCheers, 1)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.programBottomSheetFragment }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.program.ProgramBottomSheetFragment>(main)
        val list = sheet.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.raceRecycler)
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) >= 2 }
        val shown = (list.adapter as ListAdapter<*, *>).currentList.map { (it as Race).name }
        assertEquals(listOf("Marathon", "Fun Run"), shown)
        // a race before its start counts down in the first letters of the units' words: days, hours, minutes, seconds
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
            android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        fun countdown() = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.status)?.text?.toString().orEmpty()
        Jobs.idleUntil { countdown().isNotEmpty() }
        assertTrue(countdown(), Regex("\\d+d \\d+h \\d+m \\d+s").matches(countdown()))
        HomeJobs.tapRow(list, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.race_detail }
        assertEquals(R.id.race_detail, main.navController.currentDestination?.id)
        assertEquals(7L, main.navController.currentBackStackEntry?.arguments?.getLong("raceId"))
    }

    /** J20: the timeline feed's update opens its article, whose share button shares it. */
    @Test
    fun j20FeedUpdateOpensItsArticle() {
        HomeJobs.routes["/v1/events/42/articles/5"] =
            """{"id":5,"type":"general","image_url":null,"title":"Road closures","subtitle":"Sunday","contents":"<p>Bridge closed: <a href=\"https://example.com/roads\">detours</a></p>",""" +
                """"btn_text":null,"btn_url":null,"published_from":"2026-12-16T08:00:00Z","featured":false,"sponsored":false,"is_exclusive":false}"""
        // the feed holds a second, exclusive update: "Elite start"
        val (main, timeline) = HomeJobs.startAtFeed(HomeJobs.TIMELINE.replace("""{"type":"partners"""",
            """{"type":"general","id":6,"image_url":null,"title":"Elite start","subtitle":"Plus","sponsored":false,"published_from":"2026-12-15T08:00:00Z","is_exclusive":true},{"type":"partners""""))
        val card = HomeJobs.feedRow(timeline) { it is ListUpdate.General }
        Jobs.idleUntil { Jobs.touchText(card, "Road closures") }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.articleBottomSheetFragment }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment>(main)
        Jobs.idleUntil { sheet.viewModel.uiState.value.article != null }
        assertEquals("Road closures", sheet.viewModel.uiState.value.article?.title)
        // the general article's page goes into the sheet
        Jobs.idleUntil { sheet.childFragmentManager.fragments.isNotEmpty() }
        assertTrue(sheet.childFragmentManager.fragments.single() is nu.veldezo.event_core.feature.article.GeneralArticleFragment)
        // not marked exclusive: shown whole
        Jobs.idleUntil { sheet.viewModel.uiState.value.isEntitled }
        assertTrue(sheet.viewModel.uiState.value.isEntitled)
        // its share button hands the article's link to the chooser
        shadowOf(main).clearNextStartedActivities()
        Jobs.idleUntil { HomeJobs.tapText(sheet.requireView(), main.getString(R.string.general_share_article)) }
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity?.action)
        // a touch on its link, which no app of the phone opens, is ignored: the article stays open
        shadowOf(main.application).checkActivities(true)
        fun link() = HomeJobs.nodes(sheet.requireView()).firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config &&
            it.parent?.config?.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().any { t -> "detours" in t.text } }
        // the link's box is laid out with no size under Robolectric, so no touch reaches it: its OnClick is run
        Jobs.idleUntil { link() != null }
        link()!!.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        Jobs.idleFor(100)
        assertEquals(R.id.articleBottomSheetFragment, main.navController.currentDestination?.id)
        shadowOf(main.application).checkActivities(false)
        // an exclusive article stays locked without Plus; its "Get Plus" opens the subscribe screen
        sheet.dismiss()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline && sheet.view == null }
        HomeJobs.routes["/v1/events/42/articles/6"] = HomeJobs.routes["/v1/events/42/articles/5"]!!
            .replace("\"id\":5", "\"id\":6").replace("\"is_exclusive\":false", "\"is_exclusive\":true")
        val exclusive = HomeJobs.feedRow(timeline) { it is ListUpdate.General && it.id == 6L }
        Jobs.idleUntil { Jobs.touchText(exclusive, "Elite start") }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.articleBottomSheetFragment }
        val locked = HomeJobs.shown<nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment>(main)
        val getPlus = main.getString(R.string.timeline_tracx_plus_signup_title)
        Jobs.idleUntil { locked.viewModel.uiState.value.article != null }
        assertEquals(false, locked.viewModel.uiState.value.isEntitled)
        // touched once the sheet has slid in (its button whole inside the window)
        Jobs.idleUntil { Jobs.touchText(locked.requireView(), getPlus) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe }
        assertEquals(R.id.tracxPlusSubscribe, main.navController.currentDestination?.id)
    }

    /** J21: the feed's shortcuts "see all" lists the event's shortcuts (no dead button, no empty text); a row opens its detail with the button's text, whose Share shares it and whose one open button opens its link; the list's back arrow goes back. */
    @Test
    fun j21ShortcutListAndDetailFromTheFeed() {
        HomeJobs.routes["/v1/events/42/widgets/9"] = HomeJobs.WIDGET
        val (main, timeline) = HomeJobs.startAtFeed()
        Jobs.touch(HomeJobs.feedRow(timeline) { it == UpdateHeaderType.INFO })
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.shortcutListFragment }
        val listScreen = HomeJobs.shown<nu.veldezo.event_core.feature.shortcut.ShortcutListFragment>(main)
        val list = listScreen.binding.shortcuts
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) >= 1 && list.findViewHolderForAdapterPosition(0) != null }
        // the list screen shows its rows, no button without a job and no empty text
        val listed = HomeJobs.views(listScreen.requireView()).filterIsInstance<TextView>().filter { it.isShown }
        assertTrue(listed.map { it.text.toString() }.toString(), listed.none { it is android.widget.Button || it.text.isBlank() })
        HomeJobs.tapRow(list, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.shortcutDetailBottomSheetFragment }
        val view = HomeJobs.shown<nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment>(main).requireView()
        HomeJobs.step { view.findViewById<TextView>(R.id.name).text.toString() == "Bag drop" }
        assertEquals("Bag drop", view.findViewById<TextView>(R.id.name).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.text).text.toString().contains("Leave your bag at hall B"))
        assertEquals("Map", view.findViewById<TextView>(R.id.openShortcut).text.toString())
        // the sheet shows its one open button and Share, and no blank button or empty text
        val shown = HomeJobs.views(view).filterIsInstance<TextView>().filter { it.isShown }
        assertEquals(listOf("Map", "Share"), shown.filterIsInstance<android.widget.Button>().map { it.text.toString() })
        assertTrue(shown.map { it.text.toString() }.toString(), shown.none { it.text.isBlank() })
        // Share hands the shortcut's link to the chooser
        shadowOf(main).clearNextStartedActivities()
        Jobs.touch(view.findViewById(R.id.shareButton))
        HomeJobs.step { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser?.action)
        @Suppress("DEPRECATION")
        val link = chooser.getParcelableExtra<android.content.Intent>(android.content.Intent.EXTRA_INTENT)!!.getCharSequenceExtra(android.content.Intent.EXTRA_TEXT).toString()
        assertEquals("https://localhost/com.mylaps.eventapp.maratoncdmxtelcel/shortcut?event_id=42&shortcut_id=9", link)
        // the open button opens the served link
        Jobs.touch(view.findViewById(R.id.openShortcut))
        HomeJobs.step { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("https://example.org/bags", shadowOf(main).nextStartedActivity?.dataString)
        // closed, the sheet leaves the list, whose back arrow (a tap where it shows) goes back to the timeline
        Jobs.touch(view.findViewById(R.id.close))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.shortcutListFragment }
        Jobs.touch(listScreen.binding.back)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    /** J22: the feed's partners "see all" opens the partners sheet, whose list shows the sponsor categories. */
    @Test
    fun j22PartnersSheetFromTheFeedListsTheCategories() {
        HomeJobs.routes["/v1/events/42/sponsors"] =
            """[{"id":1,"title":"Main partners","description":null,"items":[{"name":"Harbour Bank","category":"Main partners","image_url":"http://localhost/bank.png","url":"https://example.org/bank"}]}]"""
        val (main, timeline) = HomeJobs.startAtFeed()
        Jobs.touch(HomeJobs.feedRow(timeline) { it == UpdateHeaderType.PARTNERS })
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.sponsorListBottomSheetFragment }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.sponsor.SponsorListBottomSheetFragment>(main)
        Jobs.idleUntil { sheet.adapter.itemCount >= 1 && sheet.binding.sponsors.childCount >= 1 }
        assertEquals(listOf("Main partners"), sheet.adapter.currentList.map { (it as nu.veldezo.event_core.data.model.SponsorCategory).title })
        // the list lays its rows out
        assertEquals(1, sheet.binding.sponsors.childCount)
    }

    /**
     * J19: the race's timetable lays its served program out on screen; by touches with frames on the clock, its back arrow goes
     * back to explore, and its "show on map" and "open map" each open the race on the tracking map; its toolbar shows the race's
     * name and date, its timetable card the race's timing loops, and the word Back goes back as the arrow does.
     */
    @Test
    fun j19TimetableShowsTheProgramAndShowsTheRaceOnTheMap() {
        // the race's timing loops, served with the event's races
        HomeJobs.routes["/v1/events/42/races"] = "[${HomeJobs.race(7, "Marathon").replace("\"timelines\":[]",
            "\"timelines\":[${MapRankingJobsTest.START_LOOP},${MapRankingJobsTest.FINISH_LOOP}]")},${HomeJobs.race(8, "Fun Run")}]"
        HomeJobs.routes["/v1/events/42/races/7/program"] =
            """[{"title":"Bib pickup","subtitle":"Hall A","time":"2026-12-19T10:00:00Z","icon":null,"race_id":7},""" +
                """{"title":"Start","subtitle":"Quay","time":"2026-12-20T08:00:00Z","icon":null,"race_id":7}]"""
        val (main, explore) = HomeJobs.startAtExplore()
        HomeJobs.tapRow(explore.binding.rvEvents, 0)
        var view = HomeJobs.shown<nu.veldezo.event_core.feature.timetable.TimetableFragment>(main).requireView()
        val list = view.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler)
        Jobs.idleUntil { list.childCount >= 2 }
        assertEquals(listOf("Bib pickup", "Start"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.davemorrissey.labs.subscaleview.R.id.title).text.toString() })
        assertTrue(list.height > 0)
        Jobs.touch(view.findViewById(R.id.back))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        assertEquals(R.id.explore, main.navController.currentDestination?.id)
        HomeJobs.tapRow(HomeJobs.shown<nu.veldezo.event_core.feature.explore.ExploreFragment>(main).binding.rvEvents, 0)
        for (button in listOf(R.id.showOnMapButton, R.id.openMapButton)) {
            view = HomeJobs.shown<nu.veldezo.event_core.feature.timetable.TimetableFragment>(main).requireView()
            Jobs.touch(view.findViewById(button))
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracking }
            assertEquals(R.id.tracking, main.navController.currentDestination?.id)
            assertEquals(7L, main.navController.currentBackStackEntry?.arguments?.getLong("raceId"))
            main.onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timetableFragment }
        }
        // the toolbar shows the race's name and date whole, the timetable card its timing loops; the word Back goes back
        Jobs.framesByClock()
        val header = HomeJobs.shown<nu.veldezo.event_core.feature.timetable.TimetableFragment>(main).binding
        fun loops() = HomeJobs.nodes(header.timetable).flatMap { it.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty() }.map { it.text }
        fun whole(text: TextView) = text.width - text.totalPaddingLeft - text.totalPaddingRight >= text.paint.measureText(text.text.toString())
        Jobs.idleUntil { header.raceName.width > 0 && whole(header.raceName) && whole(header.raceDate) && header.timetable.height > 0 && loops().size == 2 }
        assertEquals("Marathon", header.raceName.text.toString())
        assertEquals(java.time.format.DateTimeFormatter.ofLocalizedDate(java.time.format.FormatStyle.FULL).withZone(java.time.ZoneId.systemDefault())
            .format(java.time.ZonedDateTime.parse("2026-12-17T08:00:00Z")), header.raceDate.text.toString())
        assertTrue(whole(header.raceName) && whole(header.raceDate) && header.timetable.height > 0)
        assertEquals(listOf("Start", "Finish"), loops())
        Jobs.touch(header.root.findViewById(R.id.backLabel))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        assertEquals(R.id.explore, main.navController.currentDestination?.id)
    }

    /** J23: explore's "contact" shortcut opens the organiser's contact sheet; its website button and each social link (touched) open their links. */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a usual phone's screen, on which the sheet opens whole (the default 320x470 shows its top)
    fun j23ContactShortcutOpensTheOrganisersDetails() {
        val socials = listOf("Harbour on the web" to "https://social.harbour.example", "Harbour photos" to "https://photos.harbour.example",
            "Harbour clips" to "https://clips.harbour.example")
        HomeJobs.routes["/v1/events/42/contact"] =
            """{"id":42,"description":"Harbour Runners","address":{"organization":"Harbour Runners club","street":"Quay","house_number":"4",""" +
                """"postal_code":"1100","city":"Lisbon","country":"Portugal"},"phone_number":"+351 210 000 000",""" +
                """"email_address":"info@harbour.example","website":"https://harbour.example","social_links":[""" +
                socials.joinToString(",") { (name, url) -> """{"name":"$name","url":"$url"}""" } + "]}"
        val (main, explore) = HomeJobs.startAtExplore()
        Jobs.idleUntil { explore.cheerAdapter.itemCount >= 3 }
        HomeJobs.tapRow(explore.binding.rvCheers, 2)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.contactBottomSheetFragment }
        val view = HomeJobs.shown<nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment>(main).requireView()
        Jobs.idleUntil { view.findViewById<TextView>(R.id.phone).text.isNotEmpty() }
        assertEquals("+351 210 000 000", view.findViewById<TextView>(R.id.phone).text.toString())
        assertEquals("info@harbour.example", view.findViewById<TextView>(R.id.email).text.toString())
        assertEquals("Quay 4", view.findViewById<TextView>(R.id.street).text.toString())
        // the address and social blocks' headers read their words
        assertEquals(main.getString(R.string.contact_address_header), view.findViewById<TextView>(R.id.addressHeader).text.toString())
        assertEquals(main.getString(R.string.contact_social_header), view.findViewById<TextView>(R.id.socialHeader).text.toString())
        assertTrue(view.findViewById<TextView>(R.id.socialHeader).isShown)
        // the website button shows its word and opens the organiser's website
        val website = view.findViewById<TextView>(R.id.actionButton)
        assertEquals(main.getString(R.string.web_button_go_to_website), website.text.toString())
        // the sheet settles open (expanded: a touch while it still moves is the sheet's drag)
        val sheet = (HomeJobs.shown<nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment>(main).dialog as com.google.android.material.bottomsheet.BottomSheetDialog).behavior
        HomeJobs.step { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED }
        shadowOf(main).clearNextStartedActivities()
        Jobs.touch(website)
        HomeJobs.step { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("https://harbour.example", shadowOf(main).nextStartedActivity?.dataString)
        // the e-mail and phone icons show; the social links show one under the other, and a touch on each opens its link
        assertTrue(listOf(R.id.imageEmail, R.id.imagePhone).all { view.findViewById<android.view.View>(it).run { isShown && width > 0 && height > 0 } })
        val social = view.findViewById<android.view.ViewGroup>(R.id.socialContainer)
        fun rows() = (0 until social.childCount).map { social.getChildAt(it) }
        // as its frames run, its rows are made again as the contact comes once more, its last row inside the window
        HomeJobs.step { sheet.state == com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED && rows().last().isAttachedToWindow &&
            IntArray(2).also { rows().last().getLocationInWindow(it) }[1] + rows().last().height <= view.rootView.height }
        assertEquals(socials.map { it.first }, rows().map { it.findViewById<TextView>(R.id.label).text.toString() })
        assertTrue(rows().all { it.width > 0 && it.height > 0 } && rows().zipWithNext().all { (a, b) -> b.top >= a.bottom })
        socials.forEachIndexed { i, (_, url) ->
            // the rows may be made again later still: each touch waits for its row laid out inside the window
            HomeJobs.step { rows()[i].run { isAttachedToWindow && width > 0 && IntArray(2).also { getLocationInWindow(it) }[1] + height <= view.rootView.height } }
            shadowOf(main).clearNextStartedActivities()
            Jobs.touch(rows()[i])
            HomeJobs.step { shadowOf(main).peekNextStartedActivity() != null }
            assertEquals(url, shadowOf(main).nextStartedActivity?.dataString)
        }
    }

    @Test
    fun j24NotificationsInboxListsTheServedNotifications() {
        HomeJobs.routes["/v1/events/42/notifications"] =
            """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"notifications":[""" +
                """{"category":"general","id":3,"image_url":null,"title":"Start moved","message":"The start is at 9:00",""" +
                """"created_at":"2026-12-17T07:00:00Z","read_at":null,"click_target_data":null}]}"""
        HomeJobs.routes["/v1/events/42/timeline"] = HomeJobs.TIMELINE
        val main = HomeJobs.startAtTimeline()
        // the bell "Inbox" of the timeline's header (EventTopSection), which shows once the event's timeline has items
        val header = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.composeView
        Jobs.idleUntil { Jobs.touchText(header, main.getString(R.string.label_inbox)) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, main.navController.currentDestination?.id)
        val inbox = HomeJobs.shown<nu.veldezo.event_core.feature.notifications.NotificationsFragment>(main)
        // the inbox shows the stored notifications 200 ms after they change: the clock moves on while waiting
        Jobs.idleUntil {
            org.robolectric.shadows.ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(50))
            inbox.adapter.currentList.any { it is nu.veldezo.event_core.data.model.Notification.General }
        }
        val shown = inbox.adapter.currentList.filterIsInstance<nu.veldezo.event_core.data.model.Notification.General>().map { it.title }
        assertEquals(inbox.adapter.currentList.toString(), listOf("Start moved"), shown)
        // a pull to refresh: the spinner shows, the app's listener runs, and the spinner stops when the sync is done
        val swipe = inbox.binding.swipeRefresh
        fun pull() {
            swipe.isRefreshing = true
            (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
                .get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        }
        val path = "/v1/events/42/notifications"
        fun asked() = HomeJobs.requests.count { it.requestUrl!!.encodedPath == path }
        // a row laid out in the list with [title]
        fun shows(title: String) = HomeJobs.views(inbox.binding.recycler).any { it is TextView && it.height > 0 && it.text.toString() == title }
        // frames on the clock: [n] steps of 20 ms (each after 20 ms for the app's other threads), checking the row before each
        fun framesShowing(title: String, n: Int = 50) { var i = 0; HomeJobs.step { Thread.sleep(20); assertTrue("row '$title' shown", shows(title)); i++ >= n } }
        HomeJobs.step { shows("Start moved") }
        // the list request of a pull fails (500); its answer is held while frames run
        val served = server.dispatcher
        val failing = java.util.concurrent.atomic.AtomicBoolean(true)
        val held = java.util.concurrent.CountDownLatch(1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                if (!failing.get() || request.requestUrl!!.encodedPath != path) return served.dispatch(request)
                HomeJobs.requests += request
                held.await(5, java.util.concurrent.TimeUnit.SECONDS)
                return MockResponse().setResponseCode(500)
            }
        }
        try {
            var before = asked()
            pull()
            HomeJobs.step { asked() > before }
            framesShowing("Start moved")
            held.countDown()
            HomeJobs.step { !swipe.isRefreshing }
            framesShowing("Start moved")
            assertEquals("list requests of the failed pull", 1, asked() - before)
            // a good answer replaces the rows
            failing.set(false)
            HomeJobs.routes[path] = HomeJobs.routes[path]!!.replace("Start moved", "Start at 9:30")
            before = asked()
            pull()
            HomeJobs.step { !swipe.isRefreshing && shows("Start at 9:30") && !shows("Start moved") }
            assertEquals("list requests of the good pull", 1, asked() - before)
            assertTrue(shows("Start at 9:30"))
            assertTrue(!shows("Start moved"))
        } finally {
            held.countDown()
            server.dispatcher = served
        }
    }

    /** J24: with a next page, the inbox's last row is the load-next row, a spinner laid out in the list, and its showing asks for the notifications again. */
    @Test
    fun j24NotificationsInboxAsksAgainAtItsLoadNextRow() {
        val path = "/v1/events/42/notifications"
        HomeJobs.routes[path] =
            """{"meta":{"pagination":{"total":2,"count":1,"per_page":1,"current_page":1,"total_pages":2,"links":{"next":"${server.url(path)}?page=2"}}},"notifications":[""" +
                """{"category":"general","id":3,"image_url":null,"title":"Start moved","message":"The start is at 9:00",""" +
                """"created_at":"2026-12-17T07:00:00Z","read_at":null,"click_target_data":null}]}"""
        HomeJobs.routes["/v1/events/42/timeline"] = HomeJobs.TIMELINE
        val main = HomeJobs.startAtTimeline()
        val header = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.composeView
        Jobs.idleUntil { Jobs.touchText(header, main.getString(R.string.label_inbox)) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.notificationsFragment }
        val inbox = HomeJobs.shown<nu.veldezo.event_core.feature.notifications.NotificationsFragment>(main)
        fun asked() = HomeJobs.requests.count { it.requestUrl!!.encodedPath == path }
        fun spinner() = HomeJobs.views(inbox.binding.recycler).any { it is android.widget.ProgressBar && it.height > 0 }
        HomeJobs.step { spinner() && asked() >= 2 }
        assertTrue(inbox.adapter.currentList.toString(), spinner())
        assertEquals("list requests: the inbox's and its load-next row's", 2, asked())
    }

    /** J25: explore's sign-up card subscribes the profile to the event's newsletter; signed out, no newsletter sheet opens by itself two minutes after the start. */
    @Test
    fun j25ExploreSignUpCardPatchesTheEventProfile() {
        HomeJobs.routes["/v1/events/42/profile"] = HomeJobs.PROFILE
        HomeJobs.routes["/v1/profile"] = HomeJobs.PROFILE
        val (main, explore) = HomeJobs.startAtExplore()
        Jobs.idleUntil { explore.exploreViewModel.profileFlow.value != null }
        assertTrue(HomeJobs.requests.map { it.path }.toString(), explore.exploreViewModel.profileFlow.value != null)
        val signUp = main.getString(R.string.newsletter_sign_up)
        Jobs.idleUntil { Jobs.touchText(explore.binding.topSummitPassCompose, signUp) }
        Jobs.idleUntil { HomeJobs.requests.any { it.method == "PATCH" } }
        val patch = HomeJobs.requests.first { it.method == "PATCH" }
        assertEquals("/v1/events/42/profile", patch.requestUrl!!.encodedPath)
        assertEquals("""{"newsletter":true}""", patch.body.readUtf8())
        j25TwoMinutesPass()
        assertEquals(R.id.explore, main.navController.currentDestination?.id)
    }

    /** J25: the main looper's clock moves two minutes on, in frames of 250 ms (the app's own prompt waits that long). */
    private fun j25TwoMinutesPass() = repeat(480) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250)) }

    /**
     * J25: two minutes after the start, a signed-in user with the newsletter off is asked: the newsletter sheet opens by
     * itself (MainActivityCallback kind 6); it closes once its "Sign up" has patched the event profile.
     */
    @Test
    fun j25NewsletterSheetOpensTwoMinutesAfterStartAndClosesAfterSignUp() {
        HomeJobs.routes["/v1/events/42/profile"] = HomeJobs.PROFILE
        HomeJobs.routes["/v1/profile"] = HomeJobs.PROFILE
        ProfileJobs.signIn()
        val main = HomeJobs.startAtTimeline()
        Jobs.idleUntil { HomeJobs.requests.any { it.path == "/v1/events/42/profile" } }
        j25TwoMinutesPass()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.newsletter_popup }
        assertEquals(R.id.newsletter_popup, main.navController.currentDestination?.id)
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment>(main)
        Jobs.touch(sheet.binding().signUpButton)
        Jobs.idleUntil { HomeJobs.requests.any { it.method == "PATCH" } && main.navController.currentDestination?.id != R.id.newsletter_popup }
        assertEquals("""{"newsletter":true}""", HomeJobs.requests.first { it.method == "PATCH" }.body.readUtf8())
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    /**
     * J26: explore's weather card "show more" opens the forecast of the event's days (from its start, 1 day ahead,
     * to the day after its end): four days, as explore asks the weather API for; the day's wind in km/h. A day chip
     * shows that day's forecast and condition tiles; the hourly chart's "Wind speed" and the location's alerts, dragged
     * into the window, take a touch: the chart shows the wind, the alerts open the alert's sheet. Touches through the window,
     * frames on the clock.
     */
    @Test
    fun j26WeatherForecastListsTheEventsForecastDays() {
        // the country register (the alerts ask for the event's country), which process start sets up; the Robolectric host installs no providers
        androidx.startup.AppInitializer.getInstance(org.robolectric.RuntimeEnvironment.getApplication())
            .initializeComponent(nl.quanoro.country_data.WorldInitializer::class.java)
        val today = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).truncatedTo(java.time.temporal.ChronoUnit.DAYS)
        fun day(n: Long, wind: Double, sunrise: java.time.ZonedDateTime = today.plusDays(n), condition: String = "Clear") = """{"conditionCode":"$condition","forecastEnd":"${today.plusDays(n + 1)}","forecastStart":"${today.plusDays(n)}","maxUvIndex":2,""" +
            """"precipitationAmount":0.0,"precipitationChance":0.1,"precipitationType":"clear","sunrise":"$sunrise","temperatureMax":18.4,""" +
            """"temperatureMin":9.6,"windGustSpeedMax":20.0,"windSpeedAvg":$wind,"windSpeedMax":14.0,"daytimeForecast":{"cloudCover":0.1,"conditionCode":"Clear",""" +
            """"forecastEnd":"${today.plusDays(n).plusHours(19)}","forecastStart":"${today.plusDays(n).plusHours(7)}","humidity":0.6,"precipitationAmount":0.0,"precipitationChance":0.1,""" +
            """"precipitationType":"clear","temperatureMax":18.4,"temperatureMin":9.6,"windDirection":270,"windGustSpeedMax":20.0,"windSpeed":$wind,"windSpeedMax":14.0}}"""
        HomeJobs.routes["/weather/38.7/-9.1#forecastDaily"] = """{"forecastDaily":{"days":[${day(1, 8.0)},${day(2, 12.0, today.plusDays(2).plusHours(6), "Windy")}]}}"""
        fun alert(text: String, severity: String) = """{"attributionURL":"https://example.org/a","certainty":"likely","countryCode":"PT","description":"$text",""" +
            """"detailsUrl":"https://example.org/alert","eventSource":"IPMA","expireTime":"${today.plusDays(2)}","importance":"normal","issuedTime":"$today",""" +
            """"severity":"$severity","source":"IPMA","urgency":"expected"}"""
        // and one that expired yesterday, which the alerts leave out
        val expired = alert("Frost last night", "minor").replace(""""expireTime":"${today.plusDays(2)}"""", """"expireTime":"${today.minusDays(1)}"""")
        HomeJobs.routes["/weather/38.7/-9.1#weatherAlerts"] =
            """{"weatherAlerts":{"alerts":[${alert("Strong wind on the coast", "severe")},$expired,${alert("Heavy rain", "moderate")}],"detailsUrl":"https://example.org/alerts"}}"""
        val (main, explore) = HomeJobs.startAtExplore(features = "\"weather\"",
            extra = "\"date_from\":\"${today.plusDays(1).plusHours(8)}\",\"date_to\":\"${today.plusDays(3).plusHours(18)}\"")
        Jobs.idleUntil { explore.exploreViewModel.forecastSports.value.isNotEmpty() }
        Jobs.framesByClock()
        val more = main.getString(R.string.show_more_details)
        Jobs.idleUntil { Jobs.touchText(explore.binding.topWeatherCarousel, more) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.weather_forecast && (HomeJobs.fragment(main) as? nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet)?.view != null }
        val sheet = HomeJobs.shown<nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet>(main)
        val state = { sheet.forecastViewModel.value.uiState.value }
        assertEquals((1L..4L).map { today.plusDays(it).toLocalDate() }, state().dailyDays.map { it.toLocalDate() })
        Jobs.idleUntil { state().summary.isNotEmpty() }
        assertTrue(state().summary, state().summary.contains("Wind 8 km/h."))
        // the second day's chip: that day's forecast
        Jobs.idleUntil { Jobs.touchText(sheet.requireView(), today.plusDays(2).dayOfMonth.toString()) }
        Jobs.idleUntil { state().summary.contains("Wind 12 km/h.") }
        assertEquals(today.plusDays(2).toLocalDate(), java.time.ZonedDateTime.parse(state().day).toLocalDate())
        assertTrue(state().summary, state().summary.contains("Wind 12 km/h."))
        // its windy condition under its own word
        assertTrue(state().summary, state().summary.contains(": windy,"))
        // that day's condition tiles, as served
        val texts = { HomeJobs.nodes(sheet.requireView()).flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } } }
        Jobs.idleUntil { "12 km/h" in texts() }
        assertTrue(texts().toString(), texts().containsAll(listOf("Wind speed", "12 km/h", "Humidity", "60%", "Rain chance", "10%")))
        // the chart's wind, and the alert's sheet, each dragged into the window
        val wind = main.getString(R.string.weather_wind_speed)
        Jobs.dragUntil(sheet.requireView()) { Jobs.touchText(sheet.requireView(), wind, chart = true) }
        Jobs.idleUntil { state().option == nu.veldezo.event_core.feature.weather.WeatherForecastOption.WIND_SPEED }
        assertEquals(nu.veldezo.event_core.feature.weather.WeatherForecastOption.WIND_SPEED, state().option)
        Jobs.dragUntil(sheet.requireView()) { Jobs.touchText(sheet.requireView(), main.getString(R.string.alerts)) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.weatherAlertDetail }
        assertEquals(R.id.weatherAlertDetail, main.navController.currentDestination?.id)
        val alert = HomeJobs.shown<nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet>(main)
        val shows = { HomeJobs.nodes(alert.requireView()).any { n -> androidx.compose.ui.semantics.SemanticsProperties.Text in n.config &&
            n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == "Strong wind on the coast" } } }
        Jobs.idleUntil { shows() }
        assertTrue(shows())
        val alertTexts = HomeJobs.nodes(alert.requireView()).flatMap { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text } }
        assertTrue(alertTexts.toString(), "Frost last night" !in alertTexts)
    }

    /** J16: the timeline shows the served timeline: the header's countdown, the feed's shortcuts and updates; a feed shortcut opens. */
    @Test
    fun j16TimelineShowsTheServedFeedAndItsShortcutOpens() {
        HomeJobs.routes["/v1/events/42/widgets/9"] = HomeJobs.WIDGET
        val (main, timeline) = HomeJobs.startAtFeed()
        assertEquals("Start in", (timeline.timelineAdapter.currentList.single() as TimelineHeaderComponent.Counter).title)
        val feed = timeline.updateAdapter.currentList
        assertTrue(feed.toString(), feed.containsAll(listOf(UpdateHeaderType.INFO, UpdateHeaderType.UPDATES, UpdateHeaderType.PARTNERS)))
        assertEquals(listOf("Road closures"), feed.filterIsInstance<ListUpdate.General>().map { it.title })
        // the shortcuts' row (under its header): a tap on the custom shortcut opens its detail
        val shortcuts = HomeJobs.feedRow(timeline, 1) { it == UpdateHeaderType.INFO } as androidx.recyclerview.widget.RecyclerView
        HomeJobs.tapRow(shortcuts, 0)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.shortcutDetailBottomSheetFragment }
        assertEquals(R.id.shortcutDetailBottomSheetFragment, main.navController.currentDestination?.id)
    }

    /**
     * J16 (J25): the feed draws a served started and finished participant and the newsletter card: a participant row opens
     * the participant (its detail), the started one's live tracking the map, the finished one's profile button the
     * participant; the newsletter card subscribes the event profile to the newsletter.
     */
    @Test
    fun j16FeedParticipantAndNewsletterRowsOpen() {
        fun participant(id: Int, name: String) = """{"id":$id,"first_name":"$name","last_name":"Mota","start_number":"$id",""" +
            """"start":"2026-12-17T08:00:00Z","race_id":7,"race_distance":42195.0,"state":"during","speed":3.2}"""
        HomeJobs.routes["/v1/events/42/timeline"] = """{"id":1,"header":[],"shortcuts":[],"updates":[""" +
            """{"type":"participant_started","title":"Ana started","participant":${participant(11, "Ana")},"published_from":"2026-12-17T08:00:00Z"},""" +
            """{"type":"participant_finished","title":"Rui finished","participant":${participant(12, "Rui")},"published_from":"2026-12-17T09:00:00Z"},""" +
            """{"type":"newsletter","title":"Stay in the loop","description":"News of the run"}]}"""
        HomeJobs.routes["/v1/events/42/profile"] = HomeJobs.PROFILE
        val main = HomeJobs.startAtTimeline()
        val timeline = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        Jobs.idleUntil { timeline.updateAdapter.currentList.any { it is ListUpdate.Newsletter } }
        fun opens(destination: Int, tap: () -> Unit) {
            tap()
            Jobs.idleUntil { main.navController.currentDestination?.id == destination }
            assertEquals(destination, main.navController.currentDestination?.id)
            main.onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        }
        val started = { HomeJobs.feedRow(timeline) { it is ListUpdate.ParticipantStarted } }
        assertTrue(HomeJobs.views(started()).any { it is TextView && it.text == "Ana started" })
        opens(R.id.participantDetailBottomSheetFragment) { Jobs.touch(started()) }
        opens(R.id.tracking) { Jobs.touch(HomeJobs.views(started()).first { it is com.google.android.material.button.MaterialButton }) }
        val finished = { HomeJobs.feedRow(timeline) { it is ListUpdate.ParticipantFinished } }
        opens(R.id.participantDetailBottomSheetFragment) {
            Jobs.touch(HomeJobs.views(finished()).first { it is nu.veldezo.event_core.components.EventProfileStateButton })
        }
        // the newsletter card's activate
        Jobs.idleUntil { Jobs.touchText(HomeJobs.feedRow(timeline) { it is ListUpdate.Newsletter }, "Stay in the loop") }
        Jobs.idleUntil { HomeJobs.requests.any { it.method == "PATCH" } }
        val patch = HomeJobs.requests.first { it.method == "PATCH" }
        assertEquals("/v1/events/42/profile", patch.requestUrl!!.encodedPath)
        assertEquals("""{"newsletter":true}""", patch.body.readUtf8())
    }

    /** J16: with live tracking, the timeline header's Live tracking button, touched, opens the Plus sign-up (live tracking's). */
    @Test
    fun j16LiveTrackingButtonOpensTheSignUp() {
        HomeJobs.routes["/v1/events/42/timeline"] = HomeJobs.TIMELINE
        val main = HomeJobs.startAtTimeline("\"live_tracking\"")
        val button = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.liveTrackingButton
        Jobs.idleUntil { button.isShown && button.height > 0 }
        Jobs.touch(button)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe }
        assertEquals(R.id.tracxPlusSubscribe, main.navController.currentDestination?.id)
    }

    /**
     * J67, J69: the feed's Plus row, without Plus (never granted here): its compare (the replay check), its upgrade button
     * and its recap teaser (the recap check) each open the subscribe screen.
     */
    @Test
    fun j67TimelinePlusRowOpensSubscribeWithoutPlus() {
        HomeJobs.routes["/v1/events/42/timeline"] = """{"id":1,"header":[],"shortcuts":[],"updates":[{"type":"tracx_plus_signup"}]}"""
        val main = HomeJobs.startAtTimeline("\"tracx_plus\",\"recap_video\"")
        val timeline = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        Jobs.idleUntil { timeline.updateAdapter.currentList.contains(ListUpdate.TracxPlusSignUp) }
        val row = { HomeJobs.feedRow(timeline) { it == ListUpdate.TracxPlusSignUp } }
        fun subscribes(tap: () -> Boolean) {
            Jobs.idleUntil(done = tap)
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe }
            assertEquals(R.id.tracxPlusSubscribe, main.navController.currentDestination?.id)
            main.onBackPressedDispatcher.onBackPressed()
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        }
        subscribes { Jobs.touchText(row(), main.getString(R.string.compare_with)) }
        subscribes { Jobs.touchText(row(), main.getString(R.string.upgrade_to_plus)) }
        // the recap video teaser (the event has the recap video): the row's last clickable part, which shows no text
        subscribes {
            val teaser = HomeJobs.nodes(row()).lastOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }
            assertTrue(teaser != null && HomeJobs.tree(teaser).none { androidx.compose.ui.semantics.SemanticsProperties.Text in it.config })
            Jobs.touchNode(row(), teaser!!)
        }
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
        Jobs.framesByClock()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { HomeJobs.launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { HomeJobs.launched += it }.setup().get()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { EventTheme.currentEvent.value != null && main.navController.currentDestination?.id == R.id.timeline }
        val timeline = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        assertTrue(!timeline.timelineViewModel.dismissed.value)
        // the timeline list is scrolled (a RecyclerView reports its scrolls through View.onScrollChanged)
        android.view.View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(timeline.binding.timelineRecycler, 0, 0, 0, 0)
        Jobs.idleUntil { timeline.timelineViewModel.dismissed.value }
        assertTrue(timeline.timelineViewModel.dismissed.value)
        // the sheet (a Compose ModalBottomSheet in a dialog window) shows its OK
        fun ok() = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { HomeJobs.views(it.window!!.decorView) }
            .filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { HomeJobs.tree(it.semanticsOwner.unmergedRootSemanticsNode) }
            .firstOrNull { n -> androidx.compose.ui.semantics.SemanticsProperties.Text in n.config &&
                n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == "OK" } }
        HomeJobs.step { ok() != null }
        // touched once the sheet has slid in (its OK whole inside the window)
        Jobs.idleUntil { Jobs.touchText(org.robolectric.shadows.ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, "OK") }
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
        // the header (with its bell) shows once the event's timeline has items
        HomeJobs.routes["/v1/events/42/timeline"] = HomeJobs.TIMELINE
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
        Jobs.idleUntil { texts().isNotEmpty() }
        assertTrue(!shows("Switch event"))
        android.view.View::class.java.getDeclaredMethod("onScrollChanged", Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            .apply { isAccessible = true }.invoke(timeline.binding.timelineRecycler, 0, 0, 0, 0)
        HomeJobs.step { timeline.timelineViewModel.refreshTrigger.value == true }
        assertEquals(true, timeline.timelineViewModel.refreshTrigger.value)
        assertTrue(prefs.getBoolean("feature_discovery_shown", false))
        // away (the notifications inbox, by the header's bell "Inbox") and back: the timeline's header is composed anew
        Jobs.idleUntil { Jobs.touchText(timeline.binding.composeView, main.getString(R.string.label_inbox)) }
        HomeJobs.step { main.navController.currentDestination?.id == R.id.notificationsFragment }
        assertEquals(R.id.notificationsFragment, main.navController.currentDestination?.id)
        main.onBackPressedDispatcher.onBackPressed()
        HomeJobs.step { main.navController.currentDestination?.id == R.id.timeline && shows("Switch event") }
        assertTrue(shows("Switch event"))
        // the hint's window: the one holding its title
        val hint = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null).let { g ->
            g.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(g) as List<*> }.filterIsInstance<android.view.View>()
            .first { w -> w.isAttachedToWindow && HomeJobs.nodes(w).any { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().any { it.text == "Switch event" } } }
        Jobs.idleUntil { Jobs.touchText(hint, "Understood") }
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
        Jobs.idleUntil { host.fragments.any { it is T && it.view != null } }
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
        Jobs.framesByClock()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        Jobs.idleUntil { main.navController.currentDestination != null }
        return main
    }

    /** Starts at the event's timeline and closes the first visit's welcome overlay. */
    fun startAtTimeline(features: String = ""): MainActivity {
        val main = start(features)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { EventTheme.currentEvent.value != null && main.navController.currentDestination?.id == R.id.timeline }
        return main
    }

    /** The served shortcut 9 (a custom widget). */
    const val WIDGET =
        """{"id":9,"fields":{"name":"Bag drop","subtitle":"Hall B","description":"Leave your bag at hall B","btn_url":"https://example.org/bags","btn_text":"Map"}}"""

    /** The event profile of a returning user (onboarded), not subscribed to the newsletter. */
    const val PROFILE = """{"id":7,"first_name":"Rosa","last_name":"Mota","email":"rosa@example.com","country":"PT","pincode":"4821","is_private":false,""" +
        """"newsletter":false,"avatar_url":null,"event_settings":{"role":"participant","start_number":null,"newsletter":false,""" +
        """"general_updates":true,"live_tracking_updates":false,"onboarded":2},"participant":null,"following_count":0,"followers_count":0}"""

    /** The event's timeline: a countdown, a custom shortcut, a general update and the partners. */
    const val TIMELINE = """{"id":1,"header":[{"type":"counter","title":"Start in","date_time":"2026-12-20T08:00:00Z"}],""" +
        """"shortcuts":[{"id":9,"icon":null,"type":"custom","title":"Bag drop","subtitle":"Hall B","url":null}],"updates":[""" +
        """{"type":"general","id":5,"image_url":null,"title":"Road closures","subtitle":"Sunday","sponsored":false,"published_from":"2026-12-16T08:00:00Z"},""" +
        """{"type":"partners","sponsors":[{"name":"Harbour Bank","category":"Main partners","image_url":"http://localhost/bank.png","url":"https://example.org/bank"}]}]}"""

    /** Every semantics node of the compose views under [root]. */
    fun nodes(root: android.view.View) = views(root).filterIsInstance<androidx.compose.ui.node.RootForTest>().flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }

    /** Taps the clickable node holding [text] under [root]; false while none shows. */
    fun tapText(root: android.view.View, text: String): Boolean {
        val node = nodes(root).firstOrNull { n -> androidx.compose.ui.semantics.SemanticsProperties.Text in n.config &&
            n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == text } } ?: return false
        val button = generateSequence(node) { it.parent }.firstOrNull { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config } ?: return false
        button.config[androidx.compose.ui.semantics.SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    /** Taps the screen where [view] shows: a touch down and up at its centre, through its window. */
    fun tapAt(view: android.view.View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = android.os.SystemClock.uptimeMillis()
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
    }

    /** Types [text] into [field] as a person does: a tap at its centre takes the focus, then the keyboard's text replaces the field's. */
    fun typeInto(field: android.widget.EditText, text: String) {
        tapAt(field)
        assertTrue("the tapped field has no focus", field.isFocused)
        field.onCreateInputConnection(android.view.inputmethod.EditorInfo())!!.run { setSelection(0, field.length()); commitText(text, 1) }
    }

    /** Taps the row at [position] of [list] once it is laid out. */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, position: Int) {
        list.scrollToPosition(position)
        Jobs.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)
        assertTrue("row $position of ${list.adapter?.itemCount}: shown ${list.isShown}, ${list.width}x${list.height}, ${list.childCount} children", row != null)
        Jobs.touch(row!!.itemView)
    }

    /** Starts at the timeline with [feed] ([TIMELINE] unless given) served, once its feed is filled. */
    fun startAtFeed(feed: String = TIMELINE): Pair<MainActivity, nu.veldezo.event_core.feature.timeline.TimelineFragment> {
        routes["/v1/events/42/timeline"] = feed
        routes["/v1/events/42/widgets"] = """[{"id":9,"fields":{"type":"custom","title":"Bag drop","subtitle":"Hall B"}}]"""
        val main = startAtTimeline()
        val timeline = shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        Jobs.idleUntil { timeline.updateAdapter.currentList.any { it == UpdateHeaderType.PARTNERS } }
        return main to timeline
    }

    /** The view of the feed's row [offset] rows after the one [pick] selects, scrolled into view. */
    fun feedRow(timeline: nu.veldezo.event_core.feature.timeline.TimelineFragment, offset: Int = 0, pick: (Any) -> Boolean): android.view.View {
        // the row's position is read again at each frame: the timeline's own rows may still come in
        fun position() = timeline.timelineAdapter.itemCount + timeline.updateAdapter.currentList.indexOfFirst(pick) + offset
        val list = timeline.binding.timelineRecycler
        fun row() = list.findViewHolderForAdapterPosition(position())?.itemView
        fun shown(v: android.view.View) = android.graphics.Rect().let { if (v.getGlobalVisibleRect(it)) it.height() else 0 }
        // its composables' bounds in the window as the row now lies (a composable's place in the window follows its view's moves)
        fun placed(v: android.view.View) = HomeJobs.views(v).filterIsInstance<androidx.compose.ui.node.RootForTest>().all { c ->
            val at = IntArray(2).also { (c as android.view.View).getLocationInWindow(it) }
            c.semanticsOwner.rootSemanticsNode.positionInWindow.let { it.x.toInt() == at[0] && it.y.toInt() == at[1] } }
        // the list reaches under the bottom bar while the header above it is open: the row is asked on screen until it shows
        // whole (or, taller than the list's shown part, fills it)
        var last: Any? = null
        Jobs.idleUntil { list.scrollToPosition(position()); row()?.run { requestRectangleOnScreen(android.graphics.Rect(0, 0, width, height), true)
            // and lies still: its composables where they were a frame before
            val now = HomeJobs.nodes(this).map { it.boundsInWindow }
            height > 0 && shown(this) == minOf(height, shown(list)) && placed(this) && (now == last).also { last = now } } == true }
        return row()!!
    }

    /**
     * Starts at the timeline with the event's races (Marathon and Fun Run unless the test serves its own) and shortcuts
     * (custom, program, contact) served, then taps the explore tab once this test's event is the shown one (explore reads
     * its dates when it opens).
     */
    fun startAtExplore(features: String = "", extra: String = ""): Pair<MainActivity, nu.veldezo.event_core.feature.explore.ExploreFragment> {
        routes.putIfAbsent("/v1/events/42/races", "[${race(7, "Marathon")},${race(8, "Fun Run")}]")
        // the widget API keeps each shortcut's values under "fields"
        routes["/v1/events/42/widgets"] = """[{"id":9,"fields":{"type":"custom","title":"Bag drop","subtitle":"Hall B"}},""" +
            """{"id":10,"fields":{"type":"program","title":"Program"}},{"id":11,"fields":{"type":"contact","title":"Contact"}}]"""
        val main = start(features, extra)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { EventTheme.currentEvent.value?.let { it.id == 42L && (it.dateTo != null || !extra.contains("date_to")) } == true &&
            main.navController.currentDestination?.id == R.id.timeline }
        // the bar's items are made again as the event loads, and slide to their places: touched once laid out side by side, still
        val bar = main.binding.bottomNav.getChildAt(0) as android.view.ViewGroup
        var last: Any? = null
        Jobs.idleUntil { val items = (0 until bar.childCount).map { bar.getChildAt(it) }
            val now = items.map { listOf(it.left, it.right, it.isLayoutRequested) }
            main.findViewById<android.view.View>(R.id.explore).run { width > 0 && !isLayoutRequested } &&
                items.zipWithNext().all { (a, b) -> a.right <= b.left } && (now == last).also { last = now } }
        Jobs.touch(main.findViewById(R.id.explore))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        val explore = shown<nu.veldezo.event_core.feature.explore.ExploreFragment>(main)
        Jobs.idleUntil { explore.eventAdapter.itemCount >= 2 }
        return main to explore
    }
}
