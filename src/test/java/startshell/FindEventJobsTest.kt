package startshell

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventCategoryCollection
import nu.veldezo.event_core.feature.events_overview.model.MireRiaHeaderType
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
 * The "finding an event" jobs (J08-J15) and the start's entries (J03 link, J04 shortcut, J07 network error),
 * each driven from the launcher with the event API served from this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class FindEventJobsTest {

    companion object {
        private val server = MockWebServer()

        /** The events the API lists (JSON objects as the event adapter reads them). */
        @Volatile
        private var events = listOf<String>()

        /** Further answers by path (after /v1/), e.g. "events/overview". */
        private val routes = java.util.concurrent.ConcurrentHashMap<String, (RecordedRequest) -> MockResponse>()

        /** Every request the app sent. */
        val requests = CopyOnWriteArrayList<RecordedRequest>()

        fun page(items: List<String>) =
            """{"meta":{"pagination":{"total":${items.size},"count":${items.size},"per_page":30,""" +
                """"current_page":1,"total_pages":1,"links":{}}},"events":[${items.joinToString(",")}]}"""

        @BeforeClass
        @JvmStatic
        fun serveTheEventApi() {
            server.dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    requests.add(request)
                    val path = request.requestUrl!!.encodedPath.removePrefix("/v1/")
                    routes[path]?.let { return it(request) }
                    val one = events.firstOrNull { it.startsWith("""{"id":${path.removePrefix("events/")},""") }
                    return when {
                        path == "events" -> MockResponse().setBody(page(events))
                        one != null -> MockResponse().setBody(one)
                        else -> MockResponse().setResponseCode(404)
                    }
                }
            }
            stopKoinAndFirebase()
            server.start()
            System.setProperty("baseurl.main", server.url("/v1/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = server.shutdown()

        /** The filter a request sent (the app sends its JSON Base64-encoded as `filters`), or null. */
        fun filterOf(r: RecordedRequest): String? =
            r.requestUrl!!.queryParameter("filters")?.let { String(java.util.Base64.getDecoder().decode(it)) }

        fun event(id: Long, name: String, state: String = "before") =
            """{"id":$id,"name":"$name","state":"$state","city":"Lisbon"}"""
    }

    @Before
    fun clearServed() {
        routes.clear()
        requests.clear()
        // the process start runs androidx.startup's provider (the country register); Robolectric leaves it to the test
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
    }

    @After
    fun stopAppServices() {
        closeAndRunOn(launched)
        stopKoinAndFirebase()
    }

    /** The activities the test started (closed at its end). */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    private fun idleUntil(ms: Long = 10_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** [this] shows whole inside its window (cut off by no parent), with a width and a height, where a touch at its centre reaches it. */
    private fun View.insideItsWindow(): Boolean {
        val shown = android.graphics.Rect()
        return isShown && width > 0 && height > 0 && getGlobalVisibleRect(shown) && shown.width() == width && shown.height() == height
    }

    private fun startMain(splashIntent: Intent? = null): MainActivity {
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, splashIntent).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        idleUntil { main.navController.currentDestination != null }
        return main
    }

    /** The screen the nav host shows for the current destination (a fragment or a dialog). */
    private fun MainActivity.shown(): Fragment? {
        val name = when (val destination = navController.currentDestination) {
            is androidx.navigation.fragment.FragmentNavigator.Destination -> destination.className
            is androidx.navigation.fragment.DialogFragmentNavigator.Destination -> destination.className
            else -> null
        }
        return supportFragmentManager.findFragmentById(R.id.event_nav_host)!!.childFragmentManager.fragments
            .lastOrNull { it.javaClass.name == name }
    }

    private fun MainActivity.waitFor(destination: Int) {
        idleUntil { navController.currentDestination?.id == destination && shown()?.isResumed == true }
        assertEquals(resources.getResourceEntryName(destination),
            navController.currentDestination?.id?.let { resources.getResourceEntryName(it) })
    }

    /** Two events, so the start shows the events list, with its preset chips. */
    private fun startOnTheEventsList(): MainActivity {
        events = listOf(event(42, "Harbour Night Run"), event(43, "Old Town Ten", "after"))
        val main = startMain()
        assertEquals(R.id.eventsListFragment, main.navController.currentDestination?.id)
        return main
    }

    /** The events list's preset chips and events, as shown. */
    private fun MainActivity.presetChips() = (shown() as nu.veldezo.event_core.feature.events_list.EventsListFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private fun MainActivity.eventRows() = (shown() as nu.veldezo.event_core.feature.events_list.EventsListFragment).requireView().findViewById<RecyclerView>(R.id.eventsContainer)

    /** The person taps the events list's preset chip at [position] and the preset's events show; returns their list. */
    private fun MainActivity.choosePreset(position: Int): RecyclerView {
        waitFor(R.id.eventsListFragment)
        val chips = presetChips()
        idleUntil { (chips.adapter?.itemCount ?: 0) > position }
        assertTrue("the preset chips show", chips.isShown)
        chips.row(position).performClick()
        val rows = eventRows()
        idleUntil { rows.isShown && (rows.adapter?.itemCount ?: 0) > 0 }
        return rows
    }

    /** The event's timeline is open and the event is the current one. */
    private fun MainActivity.showsTimelineOf(id: Long) {
        fun timelineId() = runCatching { navController.getBackStackEntry(R.id.timeline).arguments?.getLong("event_id") }.getOrNull()
        idleUntil { timelineId() == id && app.event.EventTheme.currentEvent.value?.id == id }
        assertEquals(id, timelineId())
        assertEquals(id, app.event.EventTheme.currentEvent.value?.id)
    }

    private val overview =
        """{"id":1,"sports":[],""" +
            """"today":{"category":"today","count":1,"items":[${event(42, "Harbour Night Run", "during")}]},""" +
            """"upcoming":{"category":"upcoming","count":1,"items":[${event(44, "River Trail")}]},""" +
            """"finished":{"category":"finished","count":1,"items":[${event(43, "Old Town Ten", "after")}]},""" +
            """"countries":[{"country":"PT","count":2},{"country":"NL","count":1}]}"""

    /** From the events list to the events overview, where the served overview shows. */
    private fun openTheOverview(main: MainActivity): nu.veldezo.event_core.feature.events_overview.MireRiaFragment {
        routes["events/overview"] = { MockResponse().setBody(overview) }
        // no view of the app leads to the overview (only the Plus subscribe screen's acknowledge navigates to
        // events_overview, after a verified purchase, which the billing stand-in never reports; and no startup path
        // yields StartupState.MireRia), so the test goes there directly
        main.navController.navigate(R.id.events_overview)
        main.waitFor(R.id.events_overview)
        val fragment = main.shown() as nu.veldezo.event_core.feature.events_overview.MireRiaFragment
        idleUntil { fragment.adapter.currentList.any { it is EventCategoryCollection } }
        return fragment
    }

    /** The row at [position] of a list on screen, laid out by the activity (or here, when it was not yet). */
    private fun RecyclerView.row(position: Int): View {
        idleUntil { findViewHolderForAdapterPosition(position) != null }
        if (findViewHolderForAdapterPosition(position) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            layout(0, 0, 1080, measuredHeight)
        }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun <T : View> View.allViews(type: Class<T>): List<T> {
        val found = ArrayList<T>()
        if (type.isInstance(this)) found.add(type.cast(this))
        if (this is ViewGroup) for (i in 0 until childCount) found.addAll(getChildAt(i).allViews(type))
        return found
    }

    /** The words [this] shows: its texts laid out on screen (shown, with a width and a height). */
    private fun View.shownWords() = allViews(android.widget.TextView::class.java)
        .filter { it.isShown && it.width > 0 && it.height > 0 }.map { it.text.toString() }

    /** The clickable Compose nodes under [view], in the order they are composed. */
    private fun clickableNodes(view: View): List<SemanticsNode> {
        val nodes = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (node.config.contains(SemanticsActions.OnClick)) nodes.add(node)
            node.children.forEach(::walk)
        }
        view.allViews(View::class.java).filterIsInstance<ViewRootForTest>().forEach { walk(it.semanticsOwner.rootSemanticsNode) }
        return nodes
    }

    private fun <T> MainActivity.listed(list: RecyclerView): List<T> =
        @Suppress("UNCHECKED_CAST") ((list.adapter as ListAdapter<*, *>).currentList as List<T>)

    // J08: the events overview shows the served sections (today, upcoming, finished) and the countries row
    @Test
    fun j08_eventsOverviewShowsTheServedSections() {
        val main = startOnTheEventsList()
        val fragment = openTheOverview(main)
        val rows = fragment.adapter.currentList
        assertTrue(requests.any { it.requestUrl!!.encodedPath == "/v1/events/overview" })
        assertEquals(listOf(MireRiaHeaderType.TODAY, MireRiaHeaderType.UPCOMING, MireRiaHeaderType.FINISHED),
            rows.filterIsInstance<MireRiaHeaderType>())
        assertEquals(listOf(listOf("Harbour Night Run"), listOf("River Trail"), listOf("Old Town Ten")),
            rows.filterIsInstance<EventCategoryCollection>().map { c -> c.items.map { it.name } })
        val countries = rows.filterIsInstance<List<*>>().single()
        assertEquals(listOf("PT", "NL"), countries.map { (it as nu.veldezo.event_core.data.model.CountryCount).country.code.uppercase() })
    }

    // J09: a preset chip filters the events list; a saved event's star asks before it removes the event; choosing an
    // event opens its timeline with that event current
    @Test
    fun j09_presetFiltersTheListAndAnEventOpensItsTimeline() {
        val main = startOnTheEventsList()
        routes["events"] = { r ->
            if (filterOf(r)?.contains("after") == true) MockResponse().setBody(page(listOf(saved(43, "Old Town Ten", "after"))))
            else MockResponse().setBody(page(events))
        }
        // the fourth chip: finished events
        val rows = main.choosePreset(3)
        assertEquals(listOf("Old Town Ten"), main.listed<Event>(rows).map { it.name })
        assertTrue(requests.mapNotNull { filterOf(it) }.toString(), requests.any { filterOf(it)?.contains("after") == true })
        rows.row(0).findViewById<View>(R.id.favorite).performClick()
        main.confirmsRemoval(43)
        rows.row(0).performClick()
        main.showsTimelineOf(43)
    }

    // J10: the typed query is searched (after the debounce), the found events are listed, a found event's star saves it
    // (a saved one's asks, then removes it), and a found event opens
    @Test
    fun j10_searchEventsListsTheFoundEvents() {
        val main = startOnTheEventsList()
        routes["events"] = { r ->
            if (filterOf(r)?.contains("River") == true) MockResponse().setBody(page(listOf(event(44, "River Trail"), saved(45, "River Ride"))))
            else if (filterOf(r)?.contains("\"Riv\"") == true) MockResponse().setBody(page(events)).setBodyDelay(3, java.util.concurrent.TimeUnit.SECONDS)
            else MockResponse().setBody(page(events))
        }
        // no view of the app leads to the search (no code of the app navigates to searchEventsFragment; the overview's
        // search bar has no click handler), so the test goes there directly
        main.navController.navigate(R.id.searchEventsFragment)
        main.waitFor(R.id.searchEventsFragment)
        val fragment = main.shown() as nu.veldezo.event_core.feature.events_search.SearchEventsFragment
        // a query cut below three letters while its search runs ends the search's loading
        Jobs.framesByClock()
        fragment.binding.searchInput.setText("Riv")
        Jobs.idleUntil { fragment.binding.swipeRefresh.isRefreshing }
        fragment.binding.searchInput.setText("Ri")
        Jobs.idleUntil { !fragment.binding.swipeRefresh.isRefreshing }
        assertEquals(false, fragment.binding.swipeRefresh.isRefreshing)
        fragment.binding.searchInput.setText("River")
        val list = fragment.binding.recyclerView
        Jobs.framesByClock()
        Jobs.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        assertEquals(listOf("River Trail", "River Ride"), main.listed<Event>(list).map { it.name })
        assertTrue(requests.any { filterOf(it)?.contains("\"query\":\"River\"") == true })
        // a result's star saves the event
        list.row(0).findViewById<View>(R.id.favorite).performClick()
        main.savesFavourite(44)
        list.row(1).findViewById<View>(R.id.favorite).performClick()
        main.confirmsRemoval(45)
        list.row(0).performClick()
        main.showsTimelineOf(44)
    }

    // J11: the timeline header's switch-event button leaves the event for the events list, where another is chosen
    @Test
    fun j11_switchEventFromTheTimelineOpensTheEventsList() {
        events = listOf(event(42, "Harbour Night Run"))
        val main = startMain()
        assertEquals(42L, main.navController.getBackStackEntry(R.id.timeline).arguments?.getLong("event_id"))
        // the first visit's welcome overlay goes over the timeline: close it
        idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { app.event.EventTheme.currentEvent.value != null }
        main.waitFor(R.id.timeline)
        val timeline = main.shown() as nu.veldezo.event_core.feature.timeline.TimelineFragment
        idleUntil { clickableNodes(timeline.binding.composeView).isNotEmpty() }
        // the header's first button (the menu icon at its top left) switches the event
        clickableNodes(timeline.binding.composeView).first().config[SemanticsActions.OnClick].action!!.invoke()
        main.waitFor(R.id.eventsListFragment)
        val prefs = main.getSharedPreferences(main.packageName + "_preferences", android.content.Context.MODE_PRIVATE)
        assertEquals("true", prefs.all["event_race_updates"].toString())
        // all events (the first chip), of which the person chooses the other one
        events = listOf(event(42, "Harbour Night Run"), event(43, "Old Town Ten", "after"))
        val rows = main.choosePreset(0)
        idleUntil { (rows.adapter?.itemCount ?: 0) >= 2 }
        rows.row(1).performClick()
        main.showsTimelineOf(43)
    }

    // J12: an overview section header opens the events map filtered by its preset; the sheet lists the served events;
    // the filter button opens the filter sheet, a card's star saves the event, the back button leaves the map
    @Test
    fun j12_sectionHeaderOpensTheFilteredEventsMap() {
        val main = startOnTheEventsList()
        val overviewScreen = openTheOverview(main)
        // the filtered event has a place and a sport, so the map marks it
        val located = event(42, "Harbour Night Run", "during").removeSuffix("}") + ""","latitude":38.7,"longitude":-9.1,"all_sports":["running"]}"""
        routes["events"] = { r ->
            if (r.requestUrl!!.queryParameter("filters") != null) MockResponse().setBody(page(listOf(located)))
            else MockResponse().setBody(page(events))
        }
        // the TODAY header is the first row (no sports are served)
        overviewScreen.binding.recyclerView.row(0).performClick()
        main.waitFor(R.id.eventsFilterMapFragment)
        val map = main.shown() as nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment
        val list = map.binding.eventSheet.eventRecycler
        // the stored filter's (no filter's) events may show first, the preset's replace them
        idleUntil { list.adapter != null && main.listed<Event>(list).map { it.name } == listOf("Harbour Night Run") }
        assertEquals(listOf("Harbour Night Run"), main.listed<Event>(list).map { it.name })
        assertTrue(requests.any { it.requestUrl!!.queryParameter("filters") != null })
        // the sheet counts the found events (FilterMapFunction kind 4 on the count)
        val amount = map.binding.eventSheet.eventsAmount
        val oneEvent = main.resources.getQuantityString(R.plurals.general_events_amount, 1, 1)
        idleUntil { amount.text.toString() == oneEvent }
        assertEquals(oneEvent, amount.text.toString())
        // the map, as Play services hands it to the map fragment's waiting callbacks (Jobs.readyMap: a GoogleMap that records
        // what it is asked); its loaded callback is called as a loaded map does
        val calls = Jobs.readyMap(map.binding.mapFragment.getFragment())
        idleUntil { calls.any { it.first == "setOnMapLoadedCallback" } }
        (calls.first { it.first == "setOnMapLoadedCallback" }.second!![0] as com.google.android.gms.maps.internal.zzap).zzb()
        // the loaded map marks the listed event at its place
        fun markers() = calls.filter { it.first == "addMarker" }.map { (it.second!![0] as com.google.android.gms.maps.model.MarkerOptions).position }
        idleUntil { markers().isNotEmpty() }
        assertEquals(listOf(com.google.android.gms.maps.model.LatLng(38.7, -9.1)), markers().distinct())
        // the sheet's preset chips, laid out (their spacing decoration runs on the first layout)
        val chips = map.binding.eventSheet.filterPresets
        idleUntil { (chips.adapter?.itemCount ?: 0) > 0 }
        assertTrue((chips.adapter?.itemCount ?: 0) > 0)
        chips.row(0)
        // a chip filters the map's events: finished events
        chips.row(3).performClick()
        idleUntil { requests.any { filterOf(it)?.contains("after") == true } }
        assertTrue(requests.mapNotNull { filterOf(it) }.toString(), requests.any { filterOf(it)?.contains("after") == true })
        // the filter button opens the filter sheet (sport, date, country, distance, state); Apply closes it
        HomeJobs.tapAt(map.binding.btnFilters)
        idleUntil { map.childFragmentManager.fragments.any { it is nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment } }
        val sheet = map.childFragmentManager.fragments.filterIsInstance<nu.veldezo.event_core.feature.events_filter_map.filter.EventFilterBottomSheetFragment>().single()
        idleUntil { sheet.isResumed && (sheet.binding.eventFilters.adapter?.itemCount ?: 0) > 0 }
        assertEquals(5, sheet.binding.eventFilters.adapter?.itemCount)
        // the sheet reads its title, its date, distance and finished-events rows (the second, fourth and fifth) theirs
        val filters = sheet.binding.eventFilters
        val title = sheet.requireView().findViewById<android.widget.TextView>(R.id.title)
        Jobs.framesByClock()
        Jobs.idleUntil { main.getString(R.string.event_filter_preset_title_finished) in filters.row(4).shownWords() && title.insideItsWindow() }
        assertTrue(title.insideItsWindow())
        assertEquals(main.getString(R.string.label_filter), title.text.toString())
        assertTrue(filters.row(1).shownWords().toString(), main.getString(R.string.calendar_event_select_date_range) in filters.row(1).shownWords())
        assertTrue(filters.row(3).shownWords().toString(), main.getString(R.string.settings_unit_distance) in filters.row(3).shownWords())
        assertTrue(filters.row(4).shownWords().toString(), main.getString(R.string.event_filter_preset_title_finished) in filters.row(4).shownWords())
        // on opening, the sheet counts its filter's events (the served page's total) and its spinner goes
        val oneResult = main.resources.getQuantityString(R.plurals.events_results, 1, 1)
        val counted = sheet.binding.textResults
        Jobs.idleUntil { counted.text.toString() == oneResult && counted.insideItsWindow() && !sheet.binding.indicator.isShown }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        assertEquals(oneResult, counted.text.toString())
        assertTrue("${counted.width}x${counted.height}, spinner shown: ${sheet.binding.indicator.isShown}", counted.insideItsWindow() && !sheet.binding.indicator.isShown)
        sheet.binding.btnApply.performClick()
        // a card's star saves the event (FilterMapFunction kind 8)
        list.row(0).findViewById<View>(R.id.favorite).performClick()
        main.savesFavourite(42)
        // the back button leaves the map
        map.binding.back.performClick()
        main.waitFor(R.id.events_overview)
    }

    /** The app asked the API to add event [id] to the favourites. */
    private fun MainActivity.savesFavourite(id: Long) {
        fun sent() = requests.any { it.method == "POST" && it.requestUrl!!.encodedPath == "/v1/events/favorites/$id/add" }
        idleUntil { sent() }
        assertTrue(requests.map { it.requestUrl!!.encodedPath }.toString(), sent())
    }

    /** A favourite event (as the API marks it). */
    private fun saved(id: Long, name: String, state: String = "before") = event(id, name, state).removeSuffix("}") + ""","is_favorite":true}"""

    /** The star asked first (the removal dialog, nothing sent yet); its OK sends the removal of event [id]. */
    private fun MainActivity.confirmsRemoval(id: Long) {
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        idleUntil { dialog() != null }
        val texts = dialog()!!.window!!.decorView.allViews(android.widget.TextView::class.java).map { it.text.toString() }
        assertTrue(texts.toString(), getString(R.string.event_remove_from_favourites_dialog_title) in texts)
        assertTrue(requests.none { it.requestUrl!!.encodedPath.startsWith("/v1/events/favorites/$id/") })
        dialog()!!.findViewById<View>(R.id.positiveTextView).performClick()
        fun sent() = requests.any { it.method == "POST" && it.requestUrl!!.encodedPath == "/v1/events/favorites/$id/remove" }
        idleUntil { sent() }
        assertTrue(requests.map { it.requestUrl!!.encodedPath }.toString(), sent())
    }

    // J13: "all countries", touched at the overview's end, opens the country list; a continent expands to its served
    // countries; a country opens the events map filtered by it
    @Test
    fun j13_countryListExpandsAContinent() {
        val main = startOnTheEventsList()
        val overviewScreen = openTheOverview(main)
        routes["countries"] = {
            MockResponse().setBody("""[{"continent":"EU","countries":[{"country":"PT","count":2},{"country":"NL","count":1}]}]""")
        }
        val countries = overviewScreen.adapter.currentList.indexOfFirst { it is List<*> }
        val sections = overviewScreen.binding.recyclerView
        fun allCountries() = sections.findViewHolderForAdapterPosition(countries)?.itemView?.findViewById<android.widget.TextView>(R.id.allCountriesButton)
        // the person drags the overview to its end, where its last row shows above the Refresh button, and touches "All countries"
        Jobs.framesByClock()
        Jobs.dragUntil(sections) { sections.scrollState == RecyclerView.SCROLL_STATE_IDLE && !sections.canScrollVertically(1) && allCountries() != null }
        assertEquals("All countries", allCountries()!!.text.toString())
        Jobs.touch(allCountries()!!)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.countryListFragment }
        // the rest runs off the clock again, once the frame the paused choreographer put on the clock has run
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        main.waitFor(R.id.countryListFragment)
        val countryList = main.shown() as nu.veldezo.event_core.feature.country_list.CountryListFragment
        val list = countryList.binding.recycler
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val europe = countryList.adapter.currentList.indexOfFirst {
            (it as app.countrylist.ExpandingContinent).continent == nu.veldezo.event_core.data.model.Continent.EUROPE
        }
        list.row(europe).performClick()
        idleUntil { countryList.adapter.currentList.any { it is nu.veldezo.event_core.data.model.CountryCount } }
        assertEquals("EU", requests.last { it.requestUrl!!.encodedPath == "/v1/countries" }.requestUrl!!.queryParameter("continent"))
        assertEquals(listOf("PT", "NL"), countryList.adapter.currentList
            .filterIsInstance<nu.veldezo.event_core.data.model.CountryCount>().map { it.country.code.uppercase() })
        val portugal = countryList.adapter.currentList.indexOfFirst {
            it is nu.veldezo.event_core.data.model.CountryCount && it.country.code.equals("PT", ignoreCase = true)
        }
        list.row(portugal).performClick()
        main.waitFor(R.id.eventsFilterMapFragment)
        fun countryFilter() = requests.mapNotNull { filterOf(it) }.lastOrNull { it.contains("country") }
        idleUntil { countryFilter() != null }
        assertTrue(requests.mapNotNull { filterOf(it) }.toString(), countryFilter()?.contains("\"country\":\"PT\"", ignoreCase = true) == true)
    }

    // J14: an event of the overview opens its detail sheet with the served details; its share icon shares the event's
    // link, its footer tells the event's state and offers what suits it (join, the other app, results); the participate
    // button opens the participant search, the title the event's timeline
    @Test
    fun j14_overviewEventOpensItsDetailSheet() {
        val main = startOnTheEventsList()
        val overviewScreen = openTheOverview(main)
        // the live event is of this app (application 44), the upcoming one of another app, the finished one has results
        routes["events/42"] = { MockResponse().setBody("""{"id":42,"name":"Harbour Night Run","state":"during","city":"Porto",""" +
            """"description":"Ten kilometres along the river.","active_runner_count":1200,"application":{"id":44},""" +
            """"register_url":"https://example.org/register"}""") }
        // its two races and two followed participants
        fun race(id: Long, name: String) = """{"id":$id,"name":"$name","start":"2026-12-17T08:00:00Z","distance":10000.0,""" +
            """"state":"before","sport":"running","start_type":"chiptime","statistics":{},"route":null,"timelines":[]}"""
        fun followed(id: Long, first: String) = """{"id":$id,"first_name":"$first","last_name":"Silva","start_number":"10$id",""" +
            """"start":"2026-12-17T08:00:00Z","race_id":5,"race_distance":10000.0,"state":"before","speed":0.0}"""
        routes["events/42/races"] = { MockResponse().setBody("[${race(5, "Ten K")},${race(6, "Five K")}]") }
        routes["events/42/following"] = { MockResponse().setBody("""{"participants":[${followed(7, "Ana")},${followed(8, "Rui")}]}""") }
        val start = java.time.Instant.now().plus(java.time.Duration.ofDays(10).plusHours(6)).truncatedTo(java.time.temporal.ChronoUnit.SECONDS)
        routes["events/44"] = { MockResponse().setBody("""{"id":44,"name":"River Trail","state":"before","city":"Braga",""" +
            """"date_from":"$start","application":{"id":7,"link_store_android":"https://example.org/app"}}""") }
        routes["events/43"] = { MockResponse().setBody("""{"id":43,"name":"Old Town Ten","state":"after","city":"Faro",""" +
            """"application":{"id":44},"results_url":"https://example.org/results"}""") }
        // taps the overview's card of event [id] and waits for its sheet to show the served city
        fun openSheet(id: Long, city: String): nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment {
            main.waitFor(R.id.events_overview)
            val overview = main.shown() as nu.veldezo.event_core.feature.events_overview.MireRiaFragment
            val section = overview.adapter.currentList.indexOfFirst { it is EventCategoryCollection && it.items.any { e -> e.id == id } }
            // the person scrolls the overview to the event's section and touches its card
            val sections = overview.binding.recyclerView
            fun card() = sections.findViewHolderForAdapterPosition(section)?.itemView?.allViews(RecyclerView::class.java)?.firstOrNull()
                ?.findViewHolderForAdapterPosition(0)?.itemView
            Jobs.framesByClock()
            Jobs.dragUntil(sections) { sections.scrollState == RecyclerView.SCROLL_STATE_IDLE && card()?.insideItsWindow() == true }
            org.robolectric.shadows.ShadowChoreographer.setPaused(false)
            assertTrue(card()?.insideItsWindow() == true)
            HomeJobs.tapAt(card()!!)
            main.waitFor(R.id.eventDetailBottomSheetFragment)
            val sheet = main.shown() as nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
            idleUntil { sheet.binding.location.text.toString() == city }
            assertEquals(city, sheet.binding.location.text.toString())
            return sheet
        }
        val sheet = openSheet(42, "Porto")
        assertEquals("Harbour Night Run", sheet.binding.title.text.toString())
        assertEquals("1200", sheet.binding.footerParticipantsAmount.text.toString())
        // the race, following and map headers read their words; no empty line stands for the show-on-map view
        val headers = listOf<View>(sheet.binding.raceHeader, sheet.binding.followingHeader, sheet.requireView().findViewById(R.id.mapHeader))
        Jobs.framesByClock()
        Jobs.idleUntil { headers.all { it.shownWords().isNotEmpty() } }
        assertEquals(listOf(R.string.explore_header_races, R.string.label_following, R.string.label_map_options).map { main.getString(it) },
            headers.flatMap { it.shownWords() })
        assertTrue(!sheet.binding.showOnMapButton.isShown)
        // the races and the followed participants show as rows, one under the other, inside the window as the person scrolls to them
        for (list in listOf(sheet.binding.raceRecycler, sheet.binding.followingRecycler)) {
            fun rows() = (0 until list.childCount).map { list.getChildAt(it) }
            Jobs.dragUntil(sheet.requireView().findViewById(R.id.scrollView)) { rows().size == 2 && rows().all { it.insideItsWindow() } }
            assertEquals(2, rows().size)
            assertTrue(rows().all { it.insideItsWindow() } && rows()[0].bottom <= rows()[1].top)
        }
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        assertTrue(requests.any { it.requestUrl!!.encodedPath == "/v1/events/42" && it.requestUrl!!.queryParameter("include") != null })
        assertEquals(main.getString(R.string.event_detail_footer_text_during), sheet.binding.footerText.text.toString())
        assertEquals(main.getString(R.string.event_detail_footer_button_join_event), sheet.binding.footerButton.text.toString())
        // the served registration page shows its row, with its word
        assertEquals(View.VISIBLE, sheet.binding.registerButton.visibility)
        assertTrue(sheet.binding.registerButton.allViews(android.widget.TextView::class.java).any { it.text.isNotBlank() })
        // the share icon hands the event's link (under the app's id) to the chooser
        sheet.binding.share.performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("https://localhost/com.mylaps.eventapp.maratoncdmxtelcel/event?event_id=42",
            chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())
        // the footer's button: join the event (participate)
        sheet.binding.footerButton.performClick()
        main.waitFor(R.id.findParticipantsFragment)
        main.onBackPressedDispatcher.onBackPressed()
        // an upcoming event of another app counts the days to its start and offers that app
        val upcoming = openSheet(44, "Braga")
        assertEquals(main.getString(R.string.event_detail_footer_text_before, 10L), upcoming.binding.footerText.text.toString())
        assertEquals(main.getString(R.string.event_detail_footer_button_play_store), upcoming.binding.footerButton.text.toString())
        // back, which the sheet's dialog receives, closes the sheet
        (upcoming.requireDialog() as androidx.activity.ComponentDialog).onBackPressedDispatcher.onBackPressed()
        // a finished event offers its results
        val finished = openSheet(43, "Faro")
        assertEquals(main.getString(R.string.event_detail_footer_text_after), finished.binding.footerText.text.toString())
        assertEquals(main.getString(R.string.event_detail_footer_button_results), finished.binding.footerButton.text.toString())
        // the title opens the event
        finished.binding.title.performClick()
        main.showsTimelineOf(43)
    }

    // J15: the saved events screen lists the served favourite events; a saved event opens its timeline
    @Test
    fun j15_savedEventsListsTheFavourites() {
        val main = startOnTheEventsList()
        routes["events/favorites"] = { MockResponse().setBody(page(listOf(event(43, "Old Town Ten", "after")))) }
        // no view of the app leads to the saved events (saved_events is a top-level id of MainActivity, but no menu, header
        // or code of the app navigates there), so the test goes there directly
        main.navController.navigate(R.id.saved_events)
        main.waitFor(R.id.saved_events)
        val saved = main.shown() as nu.veldezo.event_core.feature.saved_events.SavedEventsFragment
        val list = saved.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Old Town Ten"), main.listed<Event>(list).map { it.name })
        assertTrue(requests.any { it.requestUrl!!.encodedPath == "/v1/events/favorites" })
        list.row(0).performClick()
        main.showsTimelineOf(43)
    }

    // J03: a shared link's event_id picks the event at the start, though the API lists several
    @Test
    fun j03_linkOpensItsEventsTimeline() {
        events = listOf(event(42, "Harbour Night Run"), event(43, "Old Town Ten", "after"))
        val link = Uri.parse("https://localhost/com.mylaps.eventapp.maratoncdmxtelcel/event?event_id=43&event_id=43")
        val main = startMain(Intent(Intent.ACTION_VIEW, link))
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        assertEquals(43L, main.navController.getBackStackEntry(R.id.timeline).arguments?.getLong("event_id"))
        idleUntil { app.event.EventTheme.currentEvent.value?.id == 43L }
        assertEquals("Old Town Ten", app.event.EventTheme.currentEvent.value?.name)
    }

    // J04: with an event open the app pushes its launcher shortcuts; the ranking shortcut opens the ranking list
    @Test
    fun j04_rankingShortcutOpensTheRankingList() {
        events = listOf("""{"id":42,"name":"Harbour Night Run","state":"during","city":"Lisbon","features":["rankings"]}""")
        val first = startMain()
        idleUntil { androidx.core.content.pm.ShortcutManagerCompat.getDynamicShortcuts(first).any { it.id == "open_ranking_screen" } }
        val shortcuts = androidx.core.content.pm.ShortcutManagerCompat.getDynamicShortcuts(first)
        assertTrue(shortcuts.map { it.id }.containsAll(listOf("open_live_tracking", "open_connect_start_number", "open_ranking_screen")))
        // the launcher starts the shortcut's intent
        val main = Robolectric.buildActivity(MainActivity::class.java, shortcuts.first { it.id == "open_ranking_screen" }.intent).also { launched += it }.setup().get()
        idleUntil { runCatching { main.navController.getBackStackEntry(R.id.ranking_list) }.isSuccess }
        assertEquals(R.id.ranking_list, main.navController.getBackStackEntry(R.id.ranking_list).destination.id)
    }

    // J07: a failed API call surfaces as the app's message bar with the server's message and status, once: the app left
    // and opened again in the same process does not show it again
    @Test
    fun j07_serverErrorShowsItsMessage() {
        val main = startOnTheEventsList()
        routes["events/overview"] = { MockResponse().setResponseCode(503).setBody("""{"message":"Servers are busy"}""") }
        // no view of the app leads to the overview (see openTheOverview), so the test goes there directly
        main.navController.navigate(R.id.events_overview)
        main.waitFor(R.id.events_overview)
        val anchor = main.findViewById<ViewGroup>(R.id.snackbar_anchor)
        idleUntil { anchor.allViews(android.widget.TextView::class.java).any { it.text.isNotEmpty() } }
        assertTrue(anchor.allViews(android.widget.TextView::class.java).any { it.text.toString() == "Servers are busy (503)" })
        closeAndRunOn(launched)
        val again = startOnTheEventsList().findViewById<ViewGroup>(R.id.snackbar_anchor)
        fun shownAgain() = again.allViews(android.widget.TextView::class.java).any { it.text.toString() == "Servers are busy (503)" }
        idleUntil(2_000) { shownAgain() }
        assertTrue("the old error shows again", !shownAgain())
    }

    // J07 (J09): with the events API failing, a preset's search shows the server's message (a bare 503 the generic one) and Retry; once it recovers, Retry lists the events
    @Test
    fun j07_eventsListShowsTheFailedSearchAndItsRetry() {
        routes["events"] = { MockResponse().setResponseCode(503).setBody("""{"message":"Servers are busy"}""") }
        val main = startMain()
        main.waitFor(R.id.eventsListFragment)
        val chips = main.presetChips()
        idleUntil { (chips.adapter?.itemCount ?: 0) > 0 }
        chips.row(0).performClick()
        val error = main.shown()!!.requireView().findViewById<View>(R.id.litErrorLayout)
        idleUntil { error.isShown }
        assertEquals("Servers are busy (503)", error.findViewById<android.widget.TextView>(R.id.messageText).text.toString())
        // a bare 503 (no message) shows the app's generic network message
        routes["events"] = { MockResponse().setResponseCode(503) }
        error.findViewById<View>(R.id.retryButton).performClick()
        val generic = main.getString(R.string.network_error_generic)
        idleUntil { error.isShown && error.findViewById<android.widget.TextView>(R.id.messageText).text.toString() == generic }
        assertEquals(generic, error.findViewById<android.widget.TextView>(R.id.messageText).text.toString())
        events = listOf(event(42, "Harbour Night Run"), event(43, "Old Town Ten", "after"))
        routes.remove("events")
        error.findViewById<View>(R.id.retryButton).performClick()
        val rows = main.eventRows()
        idleUntil { rows.isShown && (rows.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Harbour Night Run", "Old Town Ten"), main.listed<Event>(rows).map { it.name })
        assertTrue(!error.isShown)
    }
}
