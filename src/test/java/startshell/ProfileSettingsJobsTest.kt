package startshell

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceManager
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
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** What the jobs' server serves and what it was sent, shared by the tests of [ProfileSettingsJobsTest]. */
object ProfileJobs {
    val server = MockWebServer()

    private const val PROFILE = "/v1/events/42/profile"

    /** One served event: its timeline opens at the start. */
    const val EVENT = """{"id":42,"name":"Harbour Night Run","state":"before","city":"Lisbon","date_from":"2026-12-20T08:00:00Z","features":["profile","mibenix"]}"""

    /** Served bodies by "METHOD /path" (the path under the main API's /v1/). */
    val served = mutableMapOf<String, String>()

    /** Slow answers by "METHOD /path": the milliseconds the server takes (a slow network). */
    val slow = mutableMapOf<String, Long>()

    /** Refused requests by "METHOD /path": the status the server answers with. */
    val failing = mutableMapOf<String, Int>()

    /** Every request the app sent: "METHOD /path" and its body. */
    val requests = CopyOnWriteArrayList<Pair<String, String>>()

    /** The Authorization header each request was sent with (null: none), by "METHOD /path". */
    val authorizations = CopyOnWriteArrayList<Pair<String, String?>>()

    fun serve() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val key = "${request.method} ${request.requestUrl!!.encodedPath}"
                val sentBody = request.body.readUtf8()
                requests += key to sentBody
                authorizations += key to request.getHeader("Authorization")
                slow[key]?.let(Thread::sleep)
                // the server keeps the onboarded part the event profile is sent: the profile it serves from then on has it
                if (key == "PATCH $PROFILE") Regex("\"onboarded\":\\d").find(sentBody)?.let { part ->
                    for (kept in listOf("GET $PROFILE", "PATCH $PROFILE")) served[kept]?.let { served[kept] = it.replace(Regex("\"onboarded\":\\d"), part.value) }
                }
                val page = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,""" +
                    """"total_pages":1,"links":{}}},"events":[$EVENT]}"""
                // the server knows the signed-in account until its logout: from then on it has no profile for the device
                if (key == "POST /v2/auth/logout") served.remove("GET $PROFILE")
                val body = served[key]
                failing[key]?.let { return MockResponse().setResponseCode(it).setBody("""{"message":"refused"}""") }
                return when {
                    body != null -> MockResponse().setBody(body)
                    key == "GET /v1/events" -> MockResponse().setBody(page)
                    key == "GET /v1/events/42" -> MockResponse().setBody(EVENT)
                    // the event's timeline has items: its header (with Settings) shows
                    key == "GET /v1/events/42/timeline" -> MockResponse().setBody(HomeJobs.TIMELINE)
                    // the server keeps the event's settings it is sent (the onboarding's name step sends them)
                    key == "PATCH /v1/events/42/settings" -> MockResponse().setBody(SETTINGS)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
    }

    /** The event's settings of a user without a profile who passed the onboarding's first part. */
    const val SETTINGS = """{"role":null,"start_number":null,"newsletter":false,"general_updates":true,"live_tracking_updates":false,"onboarded":1}"""

    /** The signed-in profile; [onboarded]: the last onboarding part it went through (2: all). */
    fun profile(startNumber: String? = null, participant: Boolean = false, private: Boolean = false, fanHub: Boolean = false, onboarded: Int = 2) =
        """{"id":7,"first_name":"Rosa","last_name":"Mota","email":"rosa@example.com","country":"PT",""" +
            """"pincode":"4821","is_private":$private,"newsletter":false,"avatar_url":"http://localhost/a.jpg",""" +
            """"event_settings":{"role":"participant","start_number":${startNumber?.let { "\"$it\"" }},"newsletter":false,""" +
            """"general_updates":true,"live_tracking_updates":false,"onboarded":$onboarded},""" +
            """"participant":${if (participant) PARTICIPANT.replace("FANHUB", "$fanHub") else "null"},""" +
            """"following_count":0,"followers_count":0}"""

    /** The participant linked to the profile ("fan_hub": its Mibenix switch). */
    const val PARTICIPANT = """{"id":99,"first_name":"Rosa","last_name":"Mota","start_number":"1234",""" +
        """"start":"2026-12-20T09:00:00Z","race_id":5,"race_distance":10000.0,"state":"before","speed":0.0,"fan_hub":FANHUB}"""

    /** The activities the tests started, destroyed after each test (a night-mode change would recreate them). */
    val controllers = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** Signs in as SportID does: a stored auth token. */
    fun signIn() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putString("token", """{"token":"access-1","refresh_token":"refresh-1"}""").commit()
    }

    /** The word each card of [cards] shows (its text child laid out with a height above 0; none: ""). */
    fun words(cards: List<View>): List<String> =
        cards.map { card -> HomeJobs.views(card).filterIsInstance<TextView>().firstOrNull { it.isShown && it.height > 0 }?.text?.toString().orEmpty() }

    /**
     * The start: splash, then MainActivity on the served event's timeline, its first-visit overlay closed. The
     * timeline's resume then checks the onboarding (it asks for the profile); with [passOnboarding], a first part
     * still to do (role, then name) is passed as a person does it, the name step skipped. Without, the start ends
     * once the check has asked for the profile.
     */
    fun startOnTimeline(passOnboarding: Boolean = true): MainActivity {
        val splashController = Robolectric.buildActivity(SplashActivity::class.java).setup()
        controllers += splashController
        val mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splashController.get()).nextStartedActivity)
        controllers += mainController
        val main = mainController.setup().get()
        Jobs.idleUntil { main.navController.currentDestination != null }
        assertEquals(42L, main.navController.getBackStackEntry(R.id.timeline).arguments?.getLong("event_id"))
        fun profileAsks() = requests.count { it.first == "GET /v1/events/42/profile" }
        Jobs.idleUntil { EventTheme.currentEvent.value != null }
        val asked = profileAsks()
        if (main.navController.currentDestination?.id != R.id.timeline) main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { profileAsks() > asked }
        Jobs.framesByClock()
        if (!passOnboarding) return main
        Jobs.idleFor(300)
        if (main.navController.currentDestination?.id == R.id.onboardingRoleFragment) {
            val roles = await<nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment>(main)
            Jobs.tap(roles.getBinding().roleSelection.spectatorToggle)
            Jobs.idleFor(200)
            Jobs.touch(roles.getBinding().continueButton)
            Jobs.idleUntil { main.navController.currentDestination?.id == R.id.onboardingAnonymousNameFragment }
            Jobs.touch(await<nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment>(main).binding.skipButton)
            Jobs.idleFor(300)
        }
        Jobs.idleUntil { EventTheme.currentEvent.value != null && main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        return main
    }

    /**
     * The timeline header's Settings (the header shows as the served timeline has items), touched as a person does: the
     * header collapses as the feed comes in, so the list is first dragged down until the header is open again.
     */
    fun touchSettings(main: MainActivity) {
        val timeline = await<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        val list = timeline.binding.timelineRecycler
        Jobs.idleUntil { timeline.binding.headerContainer.isShown && list.height > 0 }
        for (drag in 0..10) {
            Jobs.idleFor(300)
            if (Jobs.touchText(timeline.binding.composeView, main.getString(R.string.label_settings))) return
            // a down at the list's shown centre, moves down, a rest, an up
            val at = android.graphics.Rect().also { list.getGlobalVisibleRect(it) }
            val time = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, dy: Int) = list.rootView.dispatchTouchEvent(
                android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, at.exactCenterX(), at.exactCenterY() + dy, 0))
            send(android.view.MotionEvent.ACTION_DOWN, 0)
            for (i in 1..8) { Jobs.frame(); send(android.view.MotionEvent.ACTION_MOVE, i * 20) }
            repeat(30) { Jobs.frame() }
            send(android.view.MotionEvent.ACTION_UP, 160)
        }
        org.junit.Assert.fail("the timeline header's Settings not touched")
    }

    /** The profile tab, as a person opens it: its bottom-navigation item. */
    fun openProfileTab(main: MainActivity) {
        val bar = main.binding.bottomNav
        // the bar laid out (its items are laid out anew when the event comes again): a touch before lands by the items' old places
        Jobs.idleUntil { !bar.isLayoutRequested }
        Jobs.touch(bar.findViewById(R.id.profile))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, main.navController.currentDestination?.id)
    }

    /** The profile tab, opened, offers log in (its anonymous page's Log in button shows), not a stored profile. */
    fun awaitLoginOffered(main: MainActivity) {
        fun loginShown() = allFragments(main.supportFragmentManager, nu.veldezo.event_core.feature.profile.AnonymousProfileFragment::class.java)
            .any { it.view != null && it.binding.loginButton.isShown }
        Jobs.idleUntil { loginShown() }
        assertTrue(main.navController.currentBackStack.value.map { it.destination.displayName }.toString(), loginShown())
    }

    /**
     * Touches the icon button over the word [label] (the event profile's top bar shows each icon with its word under it) at its
     * bounds' centre through the window; false while none shows there with a width and a height.
     */
    fun tapIconOver(root: View, label: String): Boolean {
        val nodes = HomeJobs.nodes(root)
        val word = nodes.firstOrNull { n -> androidx.compose.ui.semantics.SemanticsProperties.Text in n.config &&
            n.config[androidx.compose.ui.semantics.SemanticsProperties.Text].any { it.text == label } }?.boundsInRoot ?: return false
        val icon = nodes.filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && it.boundsInRoot.bottom <= word.top + 1f &&
            word.center.x in it.boundsInRoot.left..it.boundsInRoot.right }.maxByOrNull { it.boundsInRoot.bottom } ?: return false
        val at = icon.boundsInWindow
        if (at.width <= 0f || at.height <= 0f || at.left < 0f || at.top < 0f || at.right > root.rootView.width || at.bottom > root.rootView.height) return false
        Jobs.touch(root, icon)
        return true
    }

    /** The activities [main] started (for a result too), by class name. */
    fun started(main: MainActivity): List<android.content.Intent> =
        generateSequence { shadowOf(main).nextStartedActivityForResult?.intent ?: shadowOf(main.application).nextStartedActivity }.toList()

    /** The screen of type [T] once the nav host shows it (its view made), dialogs included. */
    inline fun <reified T : Fragment> await(main: MainActivity): T {
        Jobs.idleUntil { allFragments(main.supportFragmentManager, T::class.java).any { it.view != null } }
        return allFragments(main.supportFragmentManager, T::class.java).first { it.view != null }
    }

    /**
     * Taps the row of a settings list whose item has [action] (a button's or a switch's), as a person does: the
     * list scrolled to it and at rest, a touch on the row through the window (a switch row: on its switch).
     */
    fun tapRow(list: androidx.recyclerview.widget.RecyclerView, action: Any) {
        val adapter = list.adapter as app.settings.SettingsAdapter
        val position = adapter.currentList.indexOfFirst {
            (it as? app.event.model.Button)?.action == action || (it as? app.event.model.SwitchRemote)?.action == action ||
                (it as? app.event.model.ValueButton)?.action == action || (it as? app.event.model.SwitchNotification)?.action == action
        }
        assertTrue("no row $action in ${adapter.currentList}", position >= 0)
        list.scrollToPosition(position)
        Jobs.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val switch = row.findViewById<android.widget.CompoundButton?>(R.id.switchView)
        // the list at rest: a row still animating (a changed switch's old and new rows, one over the other) takes the touch elsewhere
        Jobs.idleUntil { list.itemAnimator?.isRunning != true && !list.isLayoutRequested }
        if (switch != null) Jobs.touch(switch) else Jobs.touch(row)
        Jobs.idleFor(200)
    }

    /** The requests sent so far, for failure messages. */
    fun sent(): String = requests.joinToString("\n") { "${it.first} ${it.second}" }

    fun <T : Fragment> allFragments(fm: FragmentManager, type: Class<T>): List<T> =
        fm.fragments.flatMap { listOfNotNull(it.takeIf { f -> type.isInstance(f) }?.let(type::cast)) + allFragments(it.childFragmentManager, type) }

    fun textOf(root: View, id: Int): String = root.findViewById<TextView>(id).text.toString()

    /** Every text shown in the activity's window and in its dialog fragments' windows. */
    fun allTexts(main: MainActivity): List<String> {
        val dialogs = allFragments(main.supportFragmentManager, androidx.fragment.app.DialogFragment::class.java)
            .mapNotNull { it.dialog?.window?.decorView }
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) out += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        (listOf(main.window.decorView) + dialogs).forEach(::walk)
        return out
    }
}

/**
 * Group H/I jobs (onboarding, profile, settings) from the start: the app starts on a served event's timeline and
 * each job is driven from there through the app's own nav graph and views, its input served or typed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class ProfileSettingsJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serveTheApis() {
            stopKoinAndFirebase()
            ProfileJobs.serve()
            System.setProperty("baseurl.main", ProfileJobs.server.url("/v1/").toString())
            System.setProperty("baseurl.accounts", ProfileJobs.server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = ProfileJobs.server.shutdown()
    }

    @After
    fun stopAppServices() {
        // the recreate a night-mode change posted runs while its activity lives (a destroyed one can't be recreated)
        shadowOf(Looper.getMainLooper()).idle()
        ProfileJobs.controllers.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        ProfileJobs.controllers.clear()
        // the main looper runs on (1 s of its clock) before Robolectric clears it: a Compose frame request dropped with
        // it would leave Compose's AndroidUiDispatcher "frame scheduled" for good
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        ProfileJobs.served.clear()
        ProfileJobs.failing.clear()
        ProfileJobs.slow.clear()
        ProfileJobs.requests.clear()
        ProfileJobs.authorizations.clear()
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        stopKoinAndFirebase()
    }

    /**
     * J45: the onboarding opens from the start: once the welcome overlay is closed, the timeline's onboarding check
     * opens its first part for a new user (MainActivity's action for OnboardingPart.First). A role is chosen (the
     * spectator toggle: the app's SUPPORTER role), continue leads to the name step, whose name is kept and sent with
     * the event's settings (onboarded: the first part); the step closes and, the part done, the settings list shows
     * the account rows of a user without a profile.
     */
    @Test
    fun j45OnboardingOpensFromTheStartAndKeepsRoleAndName() {
        val main = ProfileJobs.startOnTimeline(passOnboarding = false)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.onboardingRoleFragment }
        assertEquals(R.id.onboardingRoleFragment, main.navController.currentDestination?.id)
        val roles = ProfileJobs.await<nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment>(main)
        val binding = roles.getBinding()
        // no role chosen yet: continue waits for one
        assertTrue(!binding.continueButton.isEnabled)
        Jobs.touch(binding.roleSelection.spectatorToggle)
        Jobs.idleFor(200)
        assertTrue(binding.roleSelection.spectatorToggle.isChecked && !binding.roleSelection.participantToggle.isChecked)
        Jobs.touch(binding.continueButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.onboardingAnonymousNameFragment }
        assertEquals(nu.veldezo.event_core.data.model.ProfileRole.SUPPORTER, prefs.RankingPrefs.getProfileRole())
        val step = ProfileJobs.await<nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment>(main)
        Jobs.idleUntil { step.binding.nameInput.editText.height > 0 }
        HomeJobs.typeInto(step.binding.nameInput.editText, "Rosa from Lisbon")
        Jobs.idleFor(300)
        Jobs.touch(step.binding.continueButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals("Rosa from Lisbon", prefs.RankingPrefs.defaultPreferences.getString("anonymous_name", null))
        val sent = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/settings" }?.second
        assertEquals(ProfileJobs.sent(), """{"first_name":"Rosa from Lisbon","onboarded":1}""", sent)
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        // the part done, the settings list has the account rows of a user without a profile
        val settings = openSettings(main)
        val actions = settings.adapter!!.currentList.mapNotNull { (it as? app.event.model.Button)?.action }
        assertTrue("$actions", actions.containsAll(listOf(nu.veldezo.event_core.data.model.SettingsButtonAction.REGISTER, nu.veldezo.event_core.data.model.SettingsButtonAction.LOG_IN)))
    }

    /**
     * J46: a signed-in user's profile tab (its bottom-navigation item) shows the profile of the event (the app has a
     * current event); its buttons open their screens through the tab's handlers: Settings the settings, the start
     * number the start-number sheet, the following count (above 0) the following list; a drag up the list scrolls the
     * header away; log out asks to confirm, and
     * its yes signs out: the person, who went through the onboarding signed out before logging in, is offered it again.
     */
    @Test
    // a phone's screen: on Robolectric's default (320x470 dp) the profile's header leaves its list no height, log out in it
    @Config(qualifiers = "w411dp-h891dp")
    fun j46EventProfileButtonsOpenTheirScreens() {
        // signed out, the person goes through the onboarding (its settings stored), then logs in from the profile tab
        val main = ProfileJobs.startOnTimeline(passOnboarding = false)
        passTheStartSignedOut(main, 0, null, "Lantern Mila")
        logIn(main, "access-1", ProfileJobs.profile(startNumber = "1234", participant = true).replace("\"following_count\":0", "\"following_count\":1"))
        ProfileJobs.openProfileTab(main)
        val labels = listOf(R.string.label_settings, R.string.profile_subtitle_start_number, R.string.profile_subtitle_following)
        val opened = mutableListOf<Int?>()
        for (label in labels) {
            val profile = ProfileJobs.await<nu.veldezo.event_core.feature.profile.EventProfileFragment>(main).requireView()
            val word = main.getString(label)
            Jobs.idleUntil { if (label == R.string.label_settings) ProfileJobs.tapIconOver(profile, word) else Jobs.touchText(profile, word) }
            Jobs.idleUntil { main.navController.currentDestination?.id != R.id.profile }
            opened += main.navController.currentDestination?.id
            main.navController.popBackStack(R.id.profile, false)
            // back on the tab, no screen opens again by itself
            Jobs.idleFor(200)
            assertEquals(R.id.profile, main.navController.currentDestination?.id)
        }
        assertEquals(listOf(R.id.settingsFragment, R.id.profileStartNumberBottomSheetFragment, R.id.favoritesFragment), opened)
        val profile = ProfileJobs.await<nu.veldezo.event_core.feature.profile.EventProfileFragment>(main).requireView()
        // a drag up the list (from its "More" title, under the tall header) past the header's height first scrolls the header
        // away, its following count with it (a shorter one settles back)
        fun node(text: String) = HomeJobs.nodes(profile).firstOrNull { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().any { it.text == text } }
        val following = main.getString(R.string.profile_subtitle_following)
        assertTrue(node(following) != null)
        for (drag in 0 until 20) {
            repeat(40) { Jobs.frame() }
            if (node(following) == null) break
            val at = node(main.getString(R.string.general_more))!!.boundsInWindow
            val time = android.os.SystemClock.uptimeMillis()
            fun send(action: Int, dy: Int) = profile.rootView.dispatchTouchEvent(
                android.view.MotionEvent.obtain(time, android.os.SystemClock.uptimeMillis(), action, at.center.x, at.center.y - dy, 0))
            send(android.view.MotionEvent.ACTION_DOWN, 0)
            for (i in 1..10) { Jobs.frame(); send(android.view.MotionEvent.ACTION_MOVE, i * 20) }
            repeat(30) { Jobs.frame() }
            send(android.view.MotionEvent.ACTION_UP, 200)
        }
        assertEquals(null, node(following))
        // log out, at the list's end (dragged to), asks to confirm
        fun logout() = HomeJobs.nodes(profile).firstOrNull { n -> n.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().any { it.text == "Log out" } }
        val shown = android.graphics.Rect().also { profile.getGlobalVisibleRect(it) }
        Jobs.dragUntil(profile) { logout()?.boundsInWindow?.let { it.height > 0f && it.top >= shown.top && it.bottom <= shown.bottom } == true }
        Jobs.idleUntil { Jobs.touchText(profile, "Log out") }
        Jobs.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(HomeJobs.views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)
            .any { (it as? TextView)?.text?.toString() == main.getString(R.string.profile_logout_dialog_message) })
        // and the event profile starts no login of its own
        assertTrue(ProfileJobs.started(main).none { it.component?.className == nu.veldezo.sportid.login.LoginActivity::class.java.name })
        // its yes signs out once on the accounts API and ends through the sign-out's continuation: a new device identifier
        val before = identifier()
        val since = ProfileJobs.requests.size
        prefs.RankingPrefs.defaultPreferences.edit().putString("push_token", "push-1").commit()
        Jobs.touch(HomeJobs.views(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView).first { (it as? TextView)?.text?.toString() == main.getString(R.string.general_yes) })
        Jobs.idleUntil { !app.util3.CommonUtils.isLoggedIn() && identifier() != null && identifier() != before }
        assertTrue("$before ${identifier()}", !app.util3.CommonUtils.isLoggedIn() && identifier() != null && identifier() != before)
        assertEquals(ProfileJobs.sent(), 1, ProfileJobs.requests.count { it.first == "POST /v2/auth/logout" })
        // the push token synced before the one clearing: the stored token, still signed in
        assertEquals(ProfileJobs.sent(), "POST /v1/push-tokens" to "Bearer access-1", ProfileJobs.authorizations.last { it.first == "POST /v1/push-tokens" })
        // the onboarding's stored settings went with it: back on the timeline, the welcome overlay and the onboarding again
        passTheStartSignedOut(main, since, before, "Harbour Rosa")
    }

    /**
     * J46/J58: a user without an account finds log in, create account and the tour on the profile tab; create account
     * starts the registration (RegisterActivity) and log in the login, both for their result. The tour opens the
     * event's welcome overlay (the timeline's intro, J17); back, the tab shows the anonymous profile again, whose
     * settings button opens settings.
     */
    @Test
    fun j46AnonymousProfileStartsRegistrationAndLogin() {
        val event = ProfileJobs.EVENT.replace("\"features\"", "\"timeline_welcome_title\":\"Welcome to the night run\",\"features\"")
        ProfileJobs.served["GET /v1/events/42"] = event
        ProfileJobs.served["GET /v1/events"] = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,""" +
            """"total_pages":1,"links":{}}},"events":[$event]}"""
        val main = ProfileJobs.startOnTimeline()
        ProfileJobs.openProfileTab(main)
        val anonymous = ProfileJobs.await<nu.veldezo.event_core.feature.profile.AnonymousProfileFragment>(main)
        assertEquals(main.getString(R.string.settings_log_in), anonymous.binding.loginButton.text.toString())
        assertEquals(main.getString(R.string.settings_create_account), anonymous.binding.registerButton.text.toString())
        assertTrue((anonymous.binding.tourButton as TextView).text.isNotEmpty())
        Jobs.touch(anonymous.binding.registerButton)
        Jobs.idleFor(200)
        val register = shadowOf(main).nextStartedActivityForResult?.intent
        assertEquals(nu.veldezo.sportid.register.RegisterActivity::class.java.name, register?.component?.className)
        assertTrue(register!!.hasExtra("extra_url_overrides"))
        assertEquals(R.id.profile, main.navController.currentDestination?.id)
        Jobs.touch(anonymous.binding.loginButton)
        Jobs.idleFor(200)
        assertEquals(nu.veldezo.sportid.login.LoginActivity::class.java.name, shadowOf(main).nextStartedActivityForResult?.intent?.component?.className)
        Jobs.touch(anonymous.binding.tourButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileTourFragment }
        val tour = ProfileJobs.await<nu.veldezo.event_core.feature.image_overlay.ImageOverlayFragment>(main)
        Jobs.idleUntil { tour.requireBinding().title.text.isNotEmpty() }
        assertEquals("Welcome to the night run", tour.requireBinding().title.text.toString())
        main.onBackPressedDispatcher.onBackPressed()
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profile }
        val again = ProfileJobs.await<nu.veldezo.event_core.feature.profile.AnonymousProfileFragment>(main)
        assertTrue(again.binding.loginButton.isShown)
        // the toolbar's settings button opens settings
        Jobs.touch(again.binding.settings)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, main.navController.currentDestination?.id)
    }

    /**
     * J47: the profile setup (onboarding's second part) opens from the start for a signed-in profile that went
     * through the first part only: once the welcome overlay is closed, the timeline's onboarding check opens it
     * (MainActivity's action for OnboardingPart.Second). The event has GPS tracking, so the GPS step comes before
     * privacy; the setup builds its pages from the stored profile, which the check synced. A person goes through
     * every page by its buttons: notifications' next saves the switches, the role page takes the participant, the
     * start number is skipped, the GPS step is set, privacy is public; the last page done, the participant's setup
     * ends on the share-profile page, whose finish closes the setup; done, it does not open again.
     */
    @Test
    fun j47ProfileSetupOpensFromTheStartWithItsPages() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(onboarded = 1)
        val event = ProfileJobs.EVENT.replace("\"mibenix\"]", "\"mibenix\",\"gps_tracking\"]")
        ProfileJobs.served["GET /v1/events/42"] = event
        ProfileJobs.served["GET /v1/events"] = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,""" +
            """"total_pages":1,"links":{}}},"events":[$event]}"""
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        val main = ProfileJobs.startOnTimeline(passOnboarding = false)
        Jobs.framesByClock()
        shadowOf(main.getSystemService(android.location.LocationManager::class.java)).setLocationEnabled(true)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileSetup }
        assertEquals(R.id.profileSetup, main.navController.currentDestination?.id)
        val setup = ProfileJobs.await<nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment>(main)
        // the served profile has a picture and no start number, and no role is stored: no picture page, the role and
        // start-number pages, the GPS step and privacy last (the pages are built again on each stored profile)
        val expected = listOf(
            "ProfileSetupNotificationsFragment", "ProfileSetupRoleFragment", "ProfileSetupStartNumberFragment",
            "ProfileSetupGpsFragment", "ProfileSetupPrivacyFragment"
        )
        fun pages() = setup.pagerAdapter?.let { pages -> (0 until pages.itemCount).map { pages.createFragment(it).javaClass.simpleName } }
        Jobs.idleUntil { pages() == expected }
        assertEquals(ProfileJobs.sent(), expected, pages())
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile(participant = true, onboarded = 1)
        /** The page the setup shows once it is [index], its view made and the pager at rest (a touch while it slides only stops it). */
        fun page(index: Int): Fragment {
            Jobs.idleUntil { setup.view != null && setup.binding.viewPager.currentItem == index && setup.pagerAdapter?.fragmentAt(index)?.view != null &&
                setup.binding.viewPager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
            assertEquals(ProfileJobs.sent(), index, setup.binding.viewPager.currentItem)
            return setup.pagerAdapter!!.fragmentAt(index)!!
        }
        val notifications = page(0) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment
        assertEquals(main.getString(R.string.general_next), notifications.binding.buttonBottomLeft.text.toString())
        // the setup's pages are touched where they show (Jobs.touch's scroll, requestRectangleOnScreen, moves the setup's pager)
        HomeJobs.tapAt(notifications.binding.buttonBottomLeft)
        val role = page(1) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
        val saved = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/settings" }?.second
        assertTrue(ProfileJobs.sent(), saved?.contains("\"general_updates\"") == true)
        // the role page as a person sees it: its title and subtitle, and three cards, each with its role's word; a touch
        // on a card picks it (checked, the others not), and Next stores that role
        val cards = role.binding.roleToggles.run { listOf(participant, supporter, volunteer) }.map { it as nu.veldezo.event_core.components.RoleToggle }
        // the pager comes to rest: the cards wholly inside the window
        Jobs.idleUntil { cards.all { c -> c.isShown && c.width > 0 && IntArray(2).also { c.getLocationInWindow(it) }.let { it[0] >= 0 && it[0] + c.width <= c.rootView.width } } }
        HomeJobs.tapAt(cards[2])
        Jobs.idleFor(200)
        assertEquals(listOf(false, false, true), cards.map { it.isChecked })
        assertEquals(listOf(R.string.profile_role_participant, R.string.profile_role_supporter, R.string.profile_role_volunteer).map(main::getString), ProfileJobs.words(cards))
        assertEquals(listOf(R.string.profile_setup_role_title, R.string.profile_setup_role_subtitle).map(main::getString),
            ProfileJobs.words(listOf(R.id.title, R.id.subtitle).map { role.requireView().findViewById(it) }))
        HomeJobs.tapAt(cards[0])
        Jobs.idleFor(200)
        assertEquals(listOf(true, false, false), cards.map { it.isChecked })
        HomeJobs.tapAt(role.binding.nextButton)
        Jobs.touch((page(2) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment).binding.buttonSkip)
        // the GPS step with location on and allowed: its button moves the setup on to the privacy page
        val gpsStep = page(3) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
        Jobs.idleUntil { gpsStep.isResumed && gpsStep.getBinding().actionButton.text.toString().isNotEmpty() }
        Jobs.touch(gpsStep.getBinding().actionButton)
        Jobs.touch((page(4) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment).binding.publicButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileSetupShareProfileFragment }
        assertEquals(ProfileJobs.sent(), R.id.profileSetupShareProfileFragment, main.navController.currentDestination?.id)
        // the role picked on the role page is the one stored on the event profile
        assertTrue(ProfileJobs.sent(), ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" && it.second.contains("\"role\":\"participant\"") })
        Jobs.touch(ProfileJobs.await<nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment>(main).binding.finishButton)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        // the setup done stays done: neither a timeline visit (explore, then timeline) nor a second start opens it again
        Jobs.idleUntil { !main.binding.bottomNav.isLayoutRequested }
        Jobs.touch(main.binding.bottomNav.findViewById(R.id.explore))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore && !main.binding.bottomNav.isLayoutRequested }
        Jobs.touch(main.binding.bottomNav.findViewById(R.id.timeline))
        Jobs.idleFor(1000)
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        val again = ProfileJobs.startOnTimeline(passOnboarding = false)
        Jobs.idleFor(1000)
        assertEquals(R.id.timeline, again.navController.currentDestination?.id)
    }

    /**
     * J48: the connect sheet shows the profile's name and the number it holds, sends it to the event profile and a
     * linked participant confirms it; the confirmed button (shown, Connect hidden) closes the sheet.
     */
    @Test
    fun j48StartNumberIsConnected() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234")
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true)
        val main = ProfileJobs.startOnTimeline()
        // the event profile's start number (the profile tab) opens the sheet (the timeline's recap card only with Plus)
        ProfileJobs.openProfileTab(main)
        val profile = ProfileJobs.await<nu.veldezo.event_core.feature.profile.EventProfileFragment>(main).requireView()
        Jobs.idleUntil { Jobs.touchText(profile, main.getString(R.string.profile_subtitle_start_number)) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileStartNumberBottomSheetFragment }
        assertEquals(R.id.profileStartNumberBottomSheetFragment, main.navController.currentDestination?.id)
        val sheet = ProfileJobs.await<nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment>(main)
        Jobs.idleFor(300)
        assertEquals("Rosa Mota", sheet.binding.name.text.toString())
        assertEquals("1234", sheet.binding.startNumberLayout.startNumberInput.text.toString())
        Jobs.touch(sheet.binding.buttonConnect)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" } }
        val sent = ProfileJobs.requests.first { it.first == "PATCH /v1/events/42/profile" }.second
        assertTrue(sent, sent.contains("\"start_number\":\"1234\""))
        // the profile fetched after the connect refills the field: the confirmed button stays shown, Connect hidden
        val confirmed = main.getString(R.string.start_number_connection_confirmed)
        Jobs.idleFor(500)
        Jobs.idleUntil { sheet.binding.buttonSkip.isShown && sheet.binding.buttonSkip.text.toString() == confirmed }
        assertTrue(sheet.binding.buttonSkip.isShown && !sheet.binding.buttonConnect.isShown)
        assertEquals(confirmed, sheet.binding.buttonSkip.text.toString())
        Jobs.touch(sheet.binding.buttonSkip)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profile }
        assertEquals(R.id.profile, main.navController.currentDestination?.id)
    }

    /** J48 from settings: edit profile's start-number row opens the start-number sheet (a dialog), which sends the typed number. */
    @Test
    fun j48EditProfileStartNumberSheetSendsTheNumber() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true)
        // the edit-profile list names the profile's country from the country register, which process start loads
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.EDIT_PROFILE)
        val edit = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main)
        fun row() = edit.adapter!!.currentList.indexOfFirst { (it as? app.event.model.ValueButton)?.action == nu.veldezo.event_core.data.model.SettingsButtonAction.START_NUMBER }
        Jobs.idleUntil { edit.adapter != null && row() >= 0 }
        ProfileJobs.tapRow(edit.binding52.list, nu.veldezo.event_core.data.model.SettingsButtonAction.START_NUMBER)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsEditProfileStartNumberFragment }
        assertEquals(R.id.settingsEditProfileStartNumberFragment, main.navController.currentDestination?.id)
        val sheet = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment>(main)
        assertTrue(sheet.dialog!!.isShowing)
        // the sheet comes to rest (a touch while it slides in lands elsewhere)
        val field = sheet.binding.details.container as EditText
        var at = -1
        Jobs.idleUntil { IntArray(2).also { field.getLocationInWindow(it) }[1].let { y -> (field.isShown && field.height > 0 && y == at).also { at = y } } }
        HomeJobs.typeInto(field, "1234")
        Jobs.idleFor(300)
        Jobs.touch(sheet.binding.button)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" } }
        val sent = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/profile" }?.second
        assertTrue(ProfileJobs.sent(), sent?.contains("\"start_number\":\"1234\"") == true)
    }

    /** J49: the event profile's QR button opens the profile QR sheet, which draws a QR code of the profile's Base64 JSON {pin,id}. */
    @Test
    fun j49ProfileQrEncodesThePinAndId() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true, private = true)
        val main = ProfileJobs.startOnTimeline()
        // the profile tab shows the event's profile: its QR button opens the QR sheet
        ProfileJobs.openProfileTab(main)
        val eventProfile = ProfileJobs.await<nu.veldezo.event_core.feature.profile.EventProfileFragment>(main).requireView()
        Jobs.idleUntil { ProfileJobs.tapIconOver(eventProfile, main.getString(R.string.label_scan_qr_code)) }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileQrBottomSheetFragment }
        assertEquals(R.id.profileQrBottomSheetFragment, main.navController.currentDestination?.id)
        val sheet = ProfileJobs.await<nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment>(main)
        Jobs.idleUntil { sheet.viewModel.qrCode.value != null }
        val bitmap = sheet.viewModel.qrCode.value!!
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val text = com.google.zxing.qrcode.QRCodeReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source))).text
        val json = String(java.util.Base64.getDecoder().decode(text))
        // the linked participant and the profile's PIN
        assertEquals("""{"id":99,"pin":"4821"}""", json)
    }

    /**
     * J50: a login of an account whose e-mail address is not verified yet (the accounts API answers 403) ends the login
     * screen with that address; the profile tab, which started it, opens the e-mail validation with the address,
     * whose "send the e-mail again" asks the accounts API to resend the verification e-mail to it.
     */
    @Test
    fun j50UnverifiedLoginOpensEmailValidation() {
        ProfileJobs.failing["POST /v2/auth/login"] = 403
        ProfileJobs.served["POST /v2/auth/email/resend"] =
            """{"data":{"id":7,"first_name":"Rosa","last_name":"Mota","email":"rosa@example.com","avatar":{"thumbnail":null,"280x280":null}}}"""
        val main = ProfileJobs.startOnTimeline()
        val (started, login) = logInFromTheProfileTab(main)
        Jobs.idleUntil { login.isFinishing }
        shadowOf(main).receiveResult(started, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.emailValidationFragment }
        assertEquals(R.id.emailValidationFragment, main.navController.currentDestination?.id)
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.email_validation.EmailValidationFragment>(main)
        assertEquals("rosa@example.com", screen.binding.contentTextView.text.toString())
        Jobs.touch(screen.binding.submitButton)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "POST /v2/auth/email/resend" } }
        val sent = ProfileJobs.requests.firstOrNull { it.first == "POST /v2/auth/email/resend" }?.second
        assertEquals(ProfileJobs.sent(), """{"email":"rosa@example.com"}""", sent)
    }

    /** The profile tab's log in, tapped; the login screen it starts (for its result), with an e-mail and password typed and sent. */
    private fun logInFromTheProfileTab(main: MainActivity): Pair<android.content.Intent, nu.veldezo.sportid.login.LoginActivity> {
        ProfileJobs.openProfileTab(main)
        Jobs.touch(ProfileJobs.await<nu.veldezo.event_core.feature.profile.AnonymousProfileFragment>(main).binding.loginButton)
        Jobs.idleFor(200)
        val started = shadowOf(main).nextStartedActivityForResult.intent
        // the country register the login form reads, which the process start sets up on a device
        androidx.startup.AppInitializer.getInstance(main.application).initializeComponent(nl.quanoro.country_data.WorldInitializer::class.java)
        val controller = Robolectric.buildActivity(nu.veldezo.sportid.login.LoginActivity::class.java, started)
        ProfileJobs.controllers += controller
        val login = controller.setup().get()
        Jobs.idleFor(200)
        val form = login.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.login.VeldezoLoginFragment
        HomeJobs.typeInto(form.binding.email.editText, "rosa@example.com")
        HomeJobs.typeInto(form.binding.password.editText, "secret12")
        Jobs.idleFor(200)
        Jobs.touch(form.binding.loginButton)
        return started to login
    }

    /**
     * J57: a wrong password (the accounts API answers 401) shows the server's message on the login screen, which stays
     * open; the main screen's error bar, shown meanwhile, goes when the next screen loads.
     */
    @Test
    fun j57WrongPasswordShowsItsErrorOnTheLoginScreen() {
        ProfileJobs.failing["POST /v2/auth/login"] = 401
        val main = ProfileJobs.startOnTimeline()
        Jobs.framesByClock()
        val (_, login) = logInFromTheProfileTab(main)
        Jobs.idleUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(dialog.isShowing)
        // the served message ("refused"), not the HTTP reason phrase
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        assertTrue(message, message.startsWith("refused"))
        assertTrue(!login.isFinishing)
        // back on the main screen, the next screen (a bottom-navigation tab) takes the error bar away
        dialog.dismiss()
        login.finish()
        Jobs.idleFor(200)
        Jobs.touch(main.binding.bottomNav.findViewById(R.id.explore))
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.explore }
        Jobs.idleFor(200)
        assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.snackbar_anchor).childCount)
    }

    /**
     * J51: the signed-in user's settings list; turning the newsletter switch on patches the event profile. The private
     * account switch makes the profile private and opens the PIN screen (as the setup's private choice); back, off
     * makes it public again.
     */
    @Test
    fun j51SettingsNewsletterSwitchPatchesTheProfile() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile()
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsSwitchAction.NEWSLETTER)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" } }
        val sent = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/profile" }?.second
        assertEquals(ProfileJobs.sent(), """{"newsletter":true}""", sent)
        fun privacy() = ProfileJobs.requests.lastOrNull { it.first == "PATCH /v1/events/42/profile" }?.second
        // the server keeps what it is sent
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile(private = true)
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(private = true)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsSwitchAction.PRIVATE_ACCOUNT)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsPinCodeFragment }
        assertEquals(ProfileJobs.sent(), """{"is_private":true}""", privacy())
        Jobs.touch(ProfileJobs.await<nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment>(main).binding.actionButton)
        val back = ProfileJobs.await<nu.veldezo.event_core.feature.settings.SettingsFragment>(main)
        Jobs.idleUntil(clock = true) { back.adapter?.currentList?.any { (it as? app.event.model.SwitchRemote)?.currentValue == true } == true }
        ProfileJobs.tapRow(back.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsSwitchAction.PRIVATE_ACCOUNT)
        Jobs.idleUntil { privacy() == """{"is_private":false}""" }
        assertEquals(ProfileJobs.sent(), """{"is_private":false}""", privacy())
    }

    /** Settings, opened by the timeline header's Settings button, once its rows for the signed-in profile are shown. */
    private fun openSettings(main: MainActivity): nu.veldezo.event_core.feature.settings.SettingsFragment {
        ProfileJobs.touchSettings(main)
        val settings = ProfileJobs.await<nu.veldezo.event_core.feature.settings.SettingsFragment>(main)
        // the rows come through a 200 ms timed LiveData
        Jobs.idleUntil(clock = true) { (settings.adapter?.itemCount ?: 0) > 0 }
        assertTrue(ProfileJobs.sent(), (settings.adapter?.itemCount ?: 0) > 0)
        return settings
    }

    /**
     * J52: from settings' edit-profile row, the edit-profile screen lists the served profile's fields; the graph's name
     * screen shows two fields with the stored name and Save, not its loader, and saves the edited name to the profile
     * (the loader in Save's place meanwhile), and back on the list its name row shows the saved name. The role
     * row's screen checks and saves the picked role; delete profile asks first and its Remove sends the delete and signs out.
     */
    @Test
    fun j52EditProfileNameIsSaved() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        val saved = ProfileJobs.profile().replace("\"last_name\":\"Mota\"", "\"last_name\":\"Mota-Silva\"")
        ProfileJobs.served["PATCH /v1/events/42/profile"] = saved
        // the nationality row names the profile's country from the country register, which process start loads
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.EDIT_PROFILE)
        assertEquals(R.id.editProfile, main.navController.currentDestination?.id)
        val edit = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main)
        fun nameRow() = edit.adapter?.currentList?.filterIsInstance<app.event.model.ValueButton>()
            ?.firstOrNull { it.action == nu.veldezo.event_core.data.model.SettingsButtonAction.NAME }?.value
        Jobs.idleUntil { nameRow() == "Rosa Mota" }
        assertEquals(edit.adapter?.currentList.toString(), "Rosa Mota", nameRow())
        // the name row, tapped: the row handler opens the name screen
        ProfileJobs.tapRow(edit.binding52.list, nu.veldezo.event_core.data.model.SettingsButtonAction.NAME)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsEditProfileNameFragment }
        assertEquals(R.id.settingsEditProfileNameFragment, main.navController.currentDestination?.id)
        val name = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment>(main)
        Jobs.idleUntil { name.binding.inputLayoutFirstName.editText.text.toString() == "Rosa" }
        // two fields, the stored name in them, and Save without its loader
        val fields = HomeJobs.views(name.binding.root).filter { it.isShown && it is EditText }
        assertEquals(listOf("Rosa", "Mota"), fields.map { (it as EditText).text.toString() })
        assertEquals(listOf(name.binding.inputLayoutFirstName.editText, name.binding.inputLayoutLastName.editText), fields)
        assertTrue(name.binding.buttonPrimary.isShown && !name.binding.progressSave.isShown)
        Jobs.idleUntil { name.binding.inputLayoutLastName.editText.height > 0 }
        HomeJobs.typeInto(name.binding.inputLayoutLastName.editText, "Mota-Silva")
        Jobs.idleFor(200)
        // the server keeps what it is sent: the profile fetched after the save is the saved one
        ProfileJobs.served["GET /v1/events/42/profile"] = saved
        Jobs.touch(name.binding.buttonPrimary)
        Jobs.idleUntil { name.binding.progressSave.isShown }
        // the save in flight (its reply not yet run on the main looper): the loader in Save's place
        assertTrue(name.binding.progressSave.isShown && !name.binding.buttonPrimary.isShown)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" } }
        val sent = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/profile" }?.second
        assertEquals(ProfileJobs.sent(), """{"first_name":"Rosa","last_name":"Mota-Silva"}""", sent)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.editProfile }
        assertEquals(R.id.editProfile, main.navController.currentDestination?.id)
        val back = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main)
        fun savedRow() = back.adapter?.currentList?.filterIsInstance<app.event.model.ValueButton>()
            ?.firstOrNull { it.action == nu.veldezo.event_core.data.model.SettingsButtonAction.NAME }?.value
        Jobs.idleUntil { savedRow() == "Rosa Mota-Silva" }
        assertEquals("Rosa Mota-Silva", savedRow())
        // the avatar's camera (as the avatar dialog launches it): a taken picture (TakePicture answers true through the
        // activity's result registry) is cropped from the screen's photo Uri
        back.cameraLauncher.launch(back.imageOptions)
        val capture = shadowOf(main).nextStartedActivityForResult
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        shadowOf(main).receiveResult(capture.intent, android.app.Activity.RESULT_OK, android.content.Intent())
        val crop = shadowOf(main).nextStartedActivityForResult.intent.getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE")
        assertEquals(back.imageOptions, crop?.getParcelable<android.net.Uri>("CROP_IMAGE_EXTRA_SOURCE"))
        // the role row opens the role screen, which stays open (an earlier save in this editing does not close it), saves
        // the picked role and goes back once; opened again in the same editing, it stays open and its save goes back once
        fun openRole(): nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment {
            ProfileJobs.tapRow(ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main).binding52.list,
                nu.veldezo.event_core.data.model.SettingsButtonAction.ROLE)
            val role = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment>(main)
            Jobs.idleFor(300)
            assertEquals(R.id.settingsEditProfileRoleFragment, main.navController.currentDestination?.id)
            assertTrue(role.binding.buttonPrimary.isShown)
            // its three cards, each with its role's word (each touched below, inside the window)
            val cards = role.binding.inputRole.run { listOf(toggleRunner, toggleVolunteer, toggleOrganisator) }
            assertEquals(listOf(R.string.profile_role_participant, R.string.profile_role_volunteer, R.string.profile_role_supporter).map(main::getString), ProfileJobs.words(cards))
            return role
        }
        fun saveRole(role: nu.veldezo.event_core.feature.settings.editprofile.role.SettingsEditProfileRoleFragment, json: String) {
            fun patches() = ProfileJobs.requests.count { it.first == "PATCH /v1/events/42/profile" && it.second.contains(json) }
            val before = patches()
            Jobs.touch(role.binding.buttonPrimary)
            Jobs.idleUntil { patches() > before }
            Jobs.idleFor(300)
            assertTrue(ProfileJobs.sent(), patches() > before)
            assertEquals(R.id.editProfile, main.navController.currentDestination?.id)
        }
        Jobs.framesByClock()
        val role = openRole()
        Jobs.touch(role.binding.inputRole.toggleVolunteer)
        Jobs.idleFor(200)
        // the tapped card is shown checked, the others not
        assertEquals(listOf(false, true, false), role.binding.inputRole.run { listOf(toggleRunner, toggleVolunteer, toggleOrganisator) }.map { it.isChecked })
        saveRole(role, "\"volunteer\"")
        val again = openRole()
        Jobs.touch(again.binding.inputRole.toggleOrganisator)
        Jobs.idleFor(200)
        Jobs.touch(again.binding.inputRole.toggleRunner)
        Jobs.idleFor(200)
        saveRole(again, "\"participant\"")
        // delete profile asks first; its Remove deletes the profile (the server then has it no more)
        ProfileJobs.served["DELETE /v1/profile"] = ""
        ProfileJobs.served.remove("GET /v1/events/42/profile")
        val deleted = ProfileJobs.requests.size
        ProfileJobs.tapRow(ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main).binding52.list,
            nu.veldezo.event_core.data.model.SettingsButtonAction.DELETE_PROFILE)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        ProfileJobs.slow["POST /v1/push-tokens"] = 5000
        Jobs.touch(HomeJobs.views(dialog.window!!.decorView).first { (it as? TextView)?.text?.toString() == main.getString(R.string.general_remove) })
        Jobs.idleUntil { ProfileJobs.requests.drop(deleted).any { it.first == "POST /v1/push-tokens" } }
        assertTrue(ProfileJobs.sent(), ProfileJobs.requests.any { it.first == "DELETE /v1/profile" })
        // the screen left at once, while the sign-out's continuation waits for the push token's answer: it goes on
        main.onBackPressedDispatcher.onBackPressed()
        // signed out with the deleted account: back on the timeline (the welcome overlay and the onboarding again, a new
        // device identifier), the profile tab offers log in, not the deleted event profile
        passTheStartSignedOut(main, deleted)
        ProfileJobs.openProfileTab(main)
        ProfileJobs.awaitLoginOffered(main)
    }

    /** Signed in on the served profile, which a PATCH answers too: the edit-profile row [action] tapped from the timeline. */
    private fun openSignedInEditProfileRow(action: nu.veldezo.event_core.data.model.SettingsButtonAction): MainActivity {
        ProfileJobs.signIn()
        // the stored profile holds a gender and a date of birth too
        val profile = ProfileJobs.profile().replace("\"country\"", "\"gender\":\"male\",\"date_of_birth\":\"1957-10-29T00:00:00Z\",\"country\"")
        ProfileJobs.served["GET /v1/events/42/profile"] = profile
        ProfileJobs.served["PATCH /v1/events/42/profile"] = profile
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
        return ProfileJobs.startOnTimeline().also { openEditProfileRow(it, action) }
    }

    /** The save sent [body] to the event profile and the screen closed back to Edit profile. */
    private fun assertSavedAndClosed(main: MainActivity, body: String) {
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.editProfile }
        assertEquals(ProfileJobs.sent(), body, ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/profile" }?.second)
        assertEquals(R.id.editProfile, main.navController.currentDestination?.id)
    }

    /** Settings' edit-profile row, then the edit-profile row with [action], tapped once the list shows it. */
    private fun openEditProfileRow(main: MainActivity, action: nu.veldezo.event_core.data.model.SettingsButtonAction) {
        ProfileJobs.tapRow(openSettings(main).getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.EDIT_PROFILE)
        val edit = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main)
        Jobs.idleUntil { edit.adapter?.currentList?.any { (it as? app.event.model.ValueButton)?.action == action } == true }
        ProfileJobs.tapRow(edit.binding52.list, action)
    }

    /**
     * J52: the e-mail row opens the e-mail screen on the stored address; a bad address shows its error and sends
     * nothing, a good one is sent to the event profile and the screen closes.
     */
    @Test
    fun j52EditProfileEmailIsSaved() {
        val main = openSignedInEditProfileRow(nu.veldezo.event_core.data.model.SettingsButtonAction.EMAIL)
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment>(main)
        Jobs.idleUntil { screen.binding.email.text == "rosa@example.com" }
        assertEquals("rosa@example.com", screen.binding.email.text)
        HomeJobs.typeInto(screen.binding.email.editText, "rosa@")
        Jobs.idleFor(200)
        Jobs.touch(screen.binding.saveButton)
        Jobs.idleFor(300)
        assertEquals(main.getString(R.string.register_email_error_invalid), screen.binding.email.error)
        assertTrue(ProfileJobs.sent(), ProfileJobs.requests.none { it.first == "PATCH /v1/events/42/profile" })
        HomeJobs.typeInto(screen.binding.email.editText, "rosa.mota@example.com")
        Jobs.idleFor(200)
        Jobs.touch(screen.binding.saveButton)
        assertSavedAndClosed(main, """{"email":"rosa.mota@example.com"}""")
    }

    /**
     * J52: the nationality row's screen shows one country field, on the stored country, and one save button; save before
     * a country is picked shows the required error and sends nothing; the field opens the list of countries, the picked
     * one shows in the field, and save sends it to the event profile and closes the screen.
     */
    @Test
    fun j52EditProfileNationalityIsPickedAndSaved() {
        val main = openSignedInEditProfileRow(nu.veldezo.event_core.data.model.SettingsButtonAction.NATIONALITY)
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment>(main)
        Jobs.idleUntil { screen.binding.country.text == "Portugal" }
        assertEquals("Portugal", screen.binding.country.text)
        val views = HomeJobs.views(screen.binding.root).filter { it.isShown }
        assertEquals(listOf(screen.binding.saveButton), views.filter { it is android.widget.Button })
        assertEquals(listOf(screen.binding.country.editText), views.filter { it is EditText })
        Jobs.touch(screen.binding.saveButton)
        Jobs.idleFor(300)
        assertEquals(main.getString(R.string.settings_edit_profile_country_required), screen.binding.country.error)
        assertTrue(ProfileJobs.sent(), ProfileJobs.requests.none { it.first == "PATCH /v1/events/42/profile" })
        // the field opens the countries' list as a popup; its first row is tapped
        HomeJobs.tapAt(screen.binding.country.editText)
        Jobs.idleFor(200)
        val popup = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(main.windowManager).views
            .flatMap { HomeJobs.views(it) }.filter { it.isShown }.filterIsInstance<android.widget.ListView>().single()
        assertEquals(screen.countries.size, popup.adapter.count)
        Jobs.idleUntil { popup.childCount > 0 && popup.getChildAt(0).height > 0 }
        assertTrue(popup.childCount > 0 && popup.getChildAt(0).height > 0)
        Jobs.touch(popup.getChildAt(0))
        Jobs.idleFor(300)
        val picked = screen.countries[0]
        assertEquals(picked.name, screen.binding.country.text)
        Jobs.touch(screen.binding.saveButton)
        assertSavedAndClosed(main, """{"country":"${picked.code}"}""")
    }

    /**
     * J60: the password row of the profile editing (settings' edit-profile row) opens the change-password screen; a
     * new password shorter than 6 characters is refused there (its error shown, nothing sent, the screen stays; Save shown,
     * not its loader), a long enough one is sent with the current one to the event profile (the loader in Save's place meanwhile).
     */
    @Test
    fun j60ShortNewPasswordIsRefused() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile()
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.EDIT_PROFILE)
        val edit = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment>(main)
        Jobs.idleUntil { edit.adapter?.currentList?.any { (it as? app.event.model.ValueButton)?.action == nu.veldezo.event_core.data.model.SettingsButtonAction.PASSWORD } == true }
        ProfileJobs.tapRow(edit.binding52.list, nu.veldezo.event_core.data.model.SettingsButtonAction.PASSWORD)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsEditProfilePasswordFragment }
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.password.SettingsEditProfilePasswordFragment>(main)
        HomeJobs.typeInto(screen.binding.currentPassword.editText, "secret12")
        HomeJobs.typeInto(screen.binding.newPassword.editText, "abc")
        Jobs.idleFor(300)
        assertTrue(screen.binding.saveButton.isShown && !screen.binding.loader.isShown)
        Jobs.touch(screen.binding.saveButton)
        Jobs.idleFor(500)
        assertTrue(ProfileJobs.sent(), ProfileJobs.requests.none { it.first == "PATCH /v1/events/42/profile" })
        assertEquals(main.getString(R.string.change_password_new_error_min_6_chars), screen.binding.newPassword.error)
        assertEquals(R.id.settingsEditProfilePasswordFragment, main.navController.currentDestination?.id)
        HomeJobs.typeInto(screen.binding.newPassword.editText, "newsecret34")
        Jobs.idleFor(300)
        Jobs.touch(screen.binding.saveButton)
        // the save in flight (its reply not yet run on the main looper): the loader in Save's place
        Jobs.idleUntil { screen.binding.loader.isShown }
        assertTrue(screen.binding.loader.isShown && !screen.binding.saveButton.isShown)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" } }
        val sent = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/profile" }?.second
        assertEquals(ProfileJobs.sent(), """{"old_password":"secret12","new_password":"newsecret34"}""", sent)
    }

    /**
     * J62: log out from settings (its log-out row, the dialog's yes) signs out on the accounts API and the settings
     * list follows: edit profile and log out go (a user without a profile gets the account rows once the onboarding's
     * first part has stored the event's settings, J45).
     */
    @Test
    fun j62LogoutFromSettingsShowsTheSignedOutRows() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.LOG_OUT)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Jobs.touch(HomeJobs.views(dialog.window!!.decorView).first { (it as? TextView)?.text?.toString() == main.getString(R.string.general_yes) })
        fun actions() = settings.adapter!!.currentList.mapNotNull { (it as? app.event.model.Button)?.action }
        Jobs.idleUntil(clock = true) { nu.veldezo.event_core.data.model.SettingsButtonAction.LOG_OUT !in actions() }
        assertTrue(ProfileJobs.sent(), ProfileJobs.requests.any { it.first == "POST /v2/auth/logout" })
        assertTrue("${actions()}", nu.veldezo.event_core.data.model.SettingsButtonAction.LOG_OUT !in actions())
        assertTrue("${actions()}", nu.veldezo.event_core.data.model.SettingsButtonAction.EDIT_PROFILE !in actions())
    }

    /** J62: a refused token refresh (settings' profile request and the refresh answer 401) signs out as log out does: the profile tab shows the anonymous profile. */
    @Test
    fun j62RefusedRefreshShowsTheAnonymousProfile() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        val main = ProfileJobs.startOnTimeline()
        ProfileJobs.failing["GET /v1/events/42/profile"] = 401
        ProfileJobs.failing["POST /v1/token/refresh"] = 401
        val refused = ProfileJobs.requests.size
        ProfileJobs.touchSettings(main)
        Jobs.idleUntil { !app.util3.CommonUtils.isLoggedIn() }
        // signed out, the server has no profile for the device; settings has no bar: back to the timeline (the welcome
        // overlay and the onboarding again, a new device identifier), then the profile tab
        ProfileJobs.failing.clear()
        ProfileJobs.served.remove("GET /v1/events/42/profile")
        passTheStartSignedOut(main, refused)
        ProfileJobs.openProfileTab(main)
        assertTrue(ProfileJobs.await<nu.veldezo.event_core.feature.profile.AnonymousProfileFragment>(main).binding.loginButton.isShown)
    }

    /**
     * J62/J51/J45: a person who went through the signed-out onboarding (its settings stored, general updates off) logs in
     * from the profile tab, then logs out from settings (its log-out row, the dialog's yes): it signs out once on the
     * accounts API and, without a restart, the app makes a new device identifier and drops the stored profile,
     * which the timeline's onboarding check, gone to at once, stored again while still signed in, and the stored settings:
     * the profile tab offers log in; back on the timeline, the welcome overlay once and the onboarding again
     * (the role and name picked stored), whose settings are sent with the new identifier in the token's place
     * ([passTheStartSignedOut]), and settings shows them: its General updates switch, on, touched, sends its request with
     * it too; logging in again from the profile tab works (the profile is asked with the new token).
     */
    @Test
    fun j62LogoutMakesANewDeviceIdentifier() {
        // the one the process start made
        val first = identifier()
        ProfileJobs.served["PATCH /v1/events/42/settings"] = ProfileJobs.SETTINGS.replace("\"general_updates\":true", "\"general_updates\":false")
        val main = ProfileJobs.startOnTimeline(passOnboarding = false)
        passTheStartSignedOut(main, 0, null, "Lantern Mila")
        ProfileJobs.served.remove("PATCH /v1/events/42/settings")
        logIn(main, "access-1")
        // the push token FCM handed out; its request is answered after 5 s (a slow network)
        prefs.RankingPrefs.defaultPreferences.edit().putString("push_token", "push-1").commit()
        ProfileJobs.slow["POST /v1/push-tokens"] = 5000
        ProfileJobs.tapRow(openSettings(main).getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.LOG_OUT)
        val signedOut = ProfileJobs.requests.size
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        Jobs.touch(HomeJobs.views(dialog.window!!.decorView).first { (it as? TextView)?.text?.toString() == main.getString(R.string.general_yes) })
        // settings left at once, while the sign-out waits for the push token's answer: it goes on
        Jobs.idleUntil { ProfileJobs.requests.drop(signedOut).any { it.first == "POST /v1/push-tokens" } }
        var overlays = 0
        main.navController.addOnDestinationChangedListener { _, destination, _ -> if (destination.id == R.id.imageOverlayFragment) overlays++ }
        main.onBackPressedDispatcher.onBackPressed()
        // the timeline, still signed in: its onboarding check gets the account's profile, its onboarding done (nothing offered)
        Jobs.idleUntil { ProfileJobs.authorizations.drop(signedOut).contains("GET /v1/events/42/profile" to "Bearer access-1") }
        Jobs.idleFor(300)
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        // at once the profile tab: once signed out, it offers log in (that profile, stored again, went with the sign-out)
        ProfileJobs.openProfileTab(main)
        ProfileJobs.awaitLoginOffered(main)
        passTheStartSignedOut(main, signedOut, first, "Harbour Rosa")
        assertEquals(1, overlays)
        // the push token synced first, still signed in and with the stored token, then one server logout and one clearing (the role picked kept)
        assertEquals(ProfileJobs.sent(), listOf("POST /v1/push-tokens" to "Bearer access-1", "POST /v2/auth/logout" to "Bearer access-1"),
            ProfileJobs.authorizations.drop(signedOut).filter { it.first == "POST /v1/push-tokens" || it.first == "POST /v2/auth/logout" })
        assertEquals("""{"token":"push-1"}""", ProfileJobs.requests.drop(signedOut).first { it.first == "POST /v1/push-tokens" }.second)
        assertEquals(nu.veldezo.event_core.data.model.ProfileRole.SUPPORTER, prefs.RankingPrefs.getProfileRole())
        assertEquals("Harbour Rosa", prefs.RankingPrefs.defaultPreferences.getString("anonymous_name", null))
        assertTrue("$first", identifier() != first)
        // the onboarding stored the event's settings it was sent back (general updates on): the switch shows them, touched it turns them off
        val switched = ProfileJobs.requests.size
        ProfileJobs.tapRow(openSettings(main).getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsSwitchAction.GENERAL_UPDATES)
        Jobs.idleUntil { ProfileJobs.requests.drop(switched).any { it.first == "PATCH /v1/events/42/settings" } }
        assertEquals(ProfileJobs.sent(), """{"general_updates":false}""", ProfileJobs.requests.drop(switched).first { it.first == "PATCH /v1/events/42/settings" }.second)
        assertEquals("Bearer ${identifier()}", ProfileJobs.authorizations.drop(switched).first { it.first == "PATCH /v1/events/42/settings" }.second)
        // settings has no bar: back to the timeline, then the profile tab's log in
        main.onBackPressedDispatcher.onBackPressed()
        logIn(main, "access-2")
    }

    /**
     * Log in from the profile tab (the accounts API hands out [token], the event's [profile] served once the log in was
     * touched): signed in, the profile is asked with the new token; then back to the timeline, as a person goes.
     */
    private fun logIn(main: MainActivity, token: String, profile: String = ProfileJobs.profile()) {
        ProfileJobs.served["POST /v2/auth/login"] = """{"api_token":{"token":"$token","refresh_token":"refresh-2"},""" +
            """"user":{"id":7,"first_name":"Rosa","last_name":"Mota","email":"rosa@example.com","avatar":{"thumbnail":null,"280x280":null}}}"""
        val signingIn = ProfileJobs.requests.size
        val (started, login) = logInFromTheProfileTab(main)
        // served once the log in was touched: a profile the signed-out app gets before counts as signed in
        ProfileJobs.served["GET /v1/events/42/profile"] = profile
        Jobs.idleUntil { login.isFinishing }
        shadowOf(main).receiveResult(started, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        // the login's start taken from the started activities: a later look at them sees what starts after
        ProfileJobs.started(main)
        // signed in: the profile is asked with the new token (and its editing opens, as after a login on the profile tab)
        Jobs.idleUntil { ProfileJobs.authorizations.drop(signingIn).contains("GET /v1/events/42/profile" to "Bearer $token") }
        assertTrue("${ProfileJobs.authorizations.drop(signingIn)}", app.util3.CommonUtils.isLoggedIn() &&
            ProfileJobs.authorizations.drop(signingIn).contains("GET /v1/events/42/profile" to "Bearer $token"))
        Jobs.idleUntil { main.navController.currentDestination?.id.also { if (it != R.id.timeline) main.onBackPressedDispatcher.onBackPressed(); Jobs.idleFor(200) } == R.id.timeline }
    }

    /** The device identifier stored in the token's place (null: none). */
    private fun identifier() = app.util3.CommonUtils.shouldBackupPreferences.getString("unique_identifier", null)

    /**
     * Signed out (the default preferences cleared with the login), back to the timeline as a person goes: back from the
     * screen shown, then the welcome overlay again (closed by back) and the onboarding's first part again (spectator, the
     * name step skipped, or [name] typed and sent). The event's settings it sends, the first signed-out request after
     * [since], carry the device identifier made anew after the sign-out (other than [before]), in the token's place.
     */
    private fun passTheStartSignedOut(main: MainActivity, since: Int, before: String? = identifier(), name: String? = null) {
        fun sentSettings() = ProfileJobs.authorizations.drop(since).firstOrNull { it.first == "PATCH /v1/events/42/settings" }
        // the sign-out's continuation ends by making the new identifier, after its own clearing of the preferences
        Jobs.idleUntil { !app.util3.CommonUtils.isLoggedIn() && identifier().let { it != null && it != before } }
        Jobs.idleUntil {
            when (main.navController.currentDestination?.id) {
                R.id.imageOverlayFragment -> main.onBackPressedDispatcher.onBackPressed()
                R.id.onboardingRoleFragment -> ProfileJobs.await<nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment>(main).getBinding()
                    .run { Jobs.touch(roleSelection.spectatorToggle); Jobs.idleFor(200); Jobs.touch(continueButton) }
                R.id.onboardingAnonymousNameFragment -> ProfileJobs.await<nu.veldezo.event_core.feature.onboarding.name.OnboardingAnonymousNameFragment>(main).binding.run {
                    if (name == null) Jobs.touch(skipButton) else if (nameInput.editText.height > 0) { HomeJobs.typeInto(nameInput.editText, name); Jobs.idleFor(300); Jobs.touch(continueButton) }
                }
                R.id.timeline -> {}
                else -> if (!app.util3.CommonUtils.isLoggedIn()) main.onBackPressedDispatcher.onBackPressed()
            }
            Jobs.idleFor(200)
            main.navController.currentDestination?.id == R.id.timeline && sentSettings() != null
        }
        assertTrue(ProfileJobs.sent(), !app.util3.CommonUtils.isLoggedIn() && identifier() != null)
        assertEquals(ProfileJobs.sent(), "Bearer ${identifier()}", sentSettings()?.second)
        if (name != null) assertEquals(ProfileJobs.sent(), """{"first_name":"$name","onboarded":1}""", ProfileJobs.requests.drop(since).first { it.first == "PATCH /v1/events/42/settings" }.second)
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
    }

    /** J53: choosing Dark on the appearance screen (settings' appearance row) stores it and applies the night mode. */
    @Test
    fun j53AppearanceDarkIsStoredAndApplied() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.APPEARANCE)
        assertEquals(R.id.settingsAppearanceFragment, main.navController.currentDestination?.id)
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.appearance.SettingsAppearanceFragment>(main)
        Jobs.idleUntil { (screen.binding.list.adapter?.itemCount ?: 0) == 3 }
        screen.binding.list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.binding.list.layout(0, 0, 1080, 1920)
        // performClick, frames off the clock: a touch's click runs on the looper, then the night mode's recreate, whose Robolectric recreate throws (ActivityController.windowFocusChanged)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        screen.binding.list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        try {
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, prefs.RankingPrefs.defaultPreferences.getInt("dark_mode_setting", androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_UNSPECIFIED))
            assertEquals(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES, androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode())
            // the night mode's recreate runs while the activity lives
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        } finally {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }

    /** J53: settings' units row opens the units screen, which lists its three units (speed, distance, temperature). */
    @Test
    fun j53UnitsListsItsThreeUnits() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.UNITS)
        assertEquals(R.id.settingsUnitsFragment, main.navController.currentDestination?.id)
        val list = ProfileJobs.await<nu.veldezo.event_core.feature.settings.units.SettingsUnitsFragment>(main)
            .requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(com.davemorrissey.labs.subscaleview.R.id.title).text.toString() }
        assertEquals(listOf(R.string.settings_units_speed, R.string.settings_unit_distance, R.string.settings_unit_temperature).map(main::getString), titles)
    }

    /**
     * J54: the setup (onboarding's second part) of a participant with a start number has notifications and privacy;
     * privacy's private choice opens the PIN screen. A second entry that differs from the first says so and shakes
     * the dots, and the screen stays; a PIN typed twice makes the profile private with that PIN, and the screen
     * closes with its "request_pincode_set" result, on which the setup ends on the share-profile page.
     */
    @Test
    fun j54PinCodeIsSavedOnTheProfile() {
        val main = openPinScreenFromTheSetup()
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment>(main)
        fun type(pin: String) {
            for (d in pin) Jobs.touch(screen.binding.meta.quantityView.findViewWithTag<View>("digit$d"))
            Jobs.idleFor(400)
        }
        type("5279")
        type("5270")
        assertEquals(main.getString(R.string.settings_pin_code_status_no_match), screen.binding.subtitle.text.toString())
        assertTrue(screen.animation.hasStarted() || screen.binding.info.root.animation === screen.animation)
        assertEquals(R.id.settingsPinCodeFragment, main.navController.currentDestination?.id)
        type("5279")
        type("5279")
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" && it.second.contains("pincode") } }
        val sent = ProfileJobs.requests.first { it.first == "PATCH /v1/events/42/profile" && it.second.contains("pincode") }.second
        assertTrue(sent, sent.contains("\"pincode\":\"5279\"") && sent.contains("\"is_private\":true"))
        // the screen's result moves the setup on from its last page: the private profile's share page
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileSetupShareProfileFragment }
        assertEquals(ProfileJobs.sent(), R.id.profileSetupShareProfileFragment, main.navController.currentDestination?.id)
    }

    /**
     * J54: in Verify mode (which the action button leads to from Confirm) a complete entry is only checked against the
     * PIN that is set; it is not taken as a new PIN's first entry.
     */
    @Test
    fun j54VerifyEntryIsNotTakenAsANewPin() {
        val main = openPinScreenFromTheSetup()
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment>(main)
        Jobs.idleFor(400)
        // no view of the app leads to Confirm; from it the action button leads to Verify, as the screen has it
        screen.viewModel.setState(nu.veldezo.event_core.feature.settings.pincode.PinCodeMode.Confirm)
        Jobs.idleFor(400)
        Jobs.touch(screen.binding.actionButton)
        Jobs.idleUntil { screen.viewModel.mode.value is nu.veldezo.event_core.feature.settings.pincode.PinCodeMode.Verify }
        for (d in "1111") Jobs.touch(screen.binding.meta.quantityView.findViewWithTag<View>("digit$d"))
        Jobs.idleFor(400)
        assertEquals(null, screen.viewModel.firstPin)
        assertEquals(main.getString(R.string.settings_pin_code_status_first_entry), screen.binding.subtitle.text.toString())
    }

    /** J54's start: the setup of a participant with a start number, its notifications page's Next, privacy's private. */
    private fun openPinScreenFromTheSetup(): MainActivity {
        ProfileJobs.signIn()
        prefs.RankingPrefs.setProfileRole(nu.veldezo.event_core.data.model.ProfileRole.PARTICIPANT)
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true, onboarded = 1)
        ProfileJobs.served["PATCH /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true, private = true, onboarded = 1)
        val main = ProfileJobs.startOnTimeline(passOnboarding = false)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.profileSetup }
        val setup = ProfileJobs.await<nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment>(main)
        fun page(index: Int): Fragment {
            Jobs.idleUntil { setup.view != null && setup.binding.viewPager.currentItem == index && setup.pagerAdapter?.fragmentAt(index)?.view != null &&
                setup.binding.viewPager.scrollState == androidx.viewpager2.widget.ViewPager2.SCROLL_STATE_IDLE }
            return setup.pagerAdapter!!.fragmentAt(index)!!
        }
        Jobs.touch((page(0) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment).binding.buttonBottomLeft)
        Jobs.touch((page(1) as nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment).binding.privateButton)
        // the main thread takes one task at a time (the next queued, due or not), no frame drawn, as a busy phone's does: the private profile,
        // stored meanwhile, reaches the setup's pages before the PIN screen opens
        repeat(60) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).runOneTask() }
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsPinCodeFragment }
        return main
    }

    /** J54: the PIN screen's Cancel, on the first entry, closes it: the person is back in the setup. */
    @Test
    fun j54CancelClosesThePinScreen() {
        val main = openPinScreenFromTheSetup()
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment>(main)
        assertEquals(main.getString(R.string.cancel), screen.binding.actionButton.text.toString())
        // the keypad's button under the price text cancels too (the handler they share), and says so
        assertEquals(main.getString(R.string.cancel), screen.binding.meta.buyButton.text.toString())
        // the person reads the screen first: the privacy step's own next (its role sent) has come meanwhile
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/profile" && it.second.contains("\"role\"") } }
        Jobs.idleFor(400)
        Jobs.touch(screen.binding.actionButton)
        Jobs.idleUntil { main.navController.currentDestination?.id != R.id.settingsPinCodeFragment }
        assertEquals(R.id.profile_setup_navigation, main.navController.currentDestination?.parent?.id)
        // back on the setup's privacy page, where the private choice was made, shown once the pages are built
        val setup = ProfileJobs.await<nu.veldezo.event_core.feature.profile.setup.ProfileSetupFragment>(main)
        fun shown() = setup.pagerAdapter?.fragmentAt(setup.binding.viewPager.currentItem)?.takeIf { (it.view?.width ?: 0) > 0 && (it.view?.height ?: 0) > 0 }
        Jobs.idleUntil(clock = true) { shown() != null }
        Jobs.idleFor(400)
        assertTrue("${shown()} at ${setup.binding.viewPager.currentItem}", shown() is nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment)
    }

    /**
     * J55: the fan-hub settings (settings' fan-hub row) of a participant whose fan hub is open: "close" turns it off
     * for the participant, and the row then offers to open it; the screen's back button leads back to settings; the
     * about row leads to the fan hub's about screen.
     */
    @Test
    fun j55FanHubSettingsCloseTheFanHub() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true, fanHub = true)
        ProfileJobs.served["PATCH /v1/events/42/participants/99"] = ProfileJobs.PARTICIPANT.replace("FANHUB", "false")
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.MIBENIX_SETTINGS)
        val fanHub = ProfileJobs.await<nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment>(main)
        fun rows() = (0 until fanHub.adapter.itemCount).map { (fanHub.adapter.currentList[it] as app.event.model.Button).action }
        Jobs.idleUntil { nu.veldezo.event_core.data.model.SettingsButtonAction.CLOSE_MIBENIX in rows() }
        // the server keeps what it is sent: the profile fetched after the change has the fan hub closed
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile(startNumber = "1234", participant = true, fanHub = false)
        ProfileJobs.tapRow(fanHub.binding.container, nu.veldezo.event_core.data.model.SettingsButtonAction.CLOSE_MIBENIX)
        Jobs.idleUntil { ProfileJobs.requests.any { it.first == "PATCH /v1/events/42/participants/99" } }
        val sent = ProfileJobs.requests.firstOrNull { it.first == "PATCH /v1/events/42/participants/99" }?.second
        assertEquals(ProfileJobs.sent(), """{"fan_hub":false}""", sent)
        Jobs.idleUntil { nu.veldezo.event_core.data.model.SettingsButtonAction.OPEN_MIBENIX in rows() }
        assertEquals(ProfileJobs.sent(), listOf(nu.veldezo.event_core.data.model.SettingsButtonAction.OPEN_MIBENIX, nu.veldezo.event_core.data.model.SettingsButtonAction.MIBENIX_ABOUT), rows())
        // the screen's back button goes back to settings, whose fan-hub row opens the screen again
        Jobs.touch(fanHub.binding.back)
        Jobs.idleUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        assertEquals(R.id.settingsFragment, main.navController.currentDestination?.id)
        val settingsAgain = ProfileJobs.await<nu.veldezo.event_core.feature.settings.SettingsFragment>(main)
        Jobs.idleUntil(clock = true) { (settingsAgain.adapter?.itemCount ?: 0) > 0 }
        ProfileJobs.tapRow(settingsAgain.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.MIBENIX_SETTINGS)
        val again = ProfileJobs.await<nu.veldezo.event_core.feature.settings.mibenix.MibenixSettingsFragment>(main)
        Jobs.idleUntil { again.adapter.itemCount > 1 }
        ProfileJobs.tapRow(again.binding.container, nu.veldezo.event_core.data.model.SettingsButtonAction.MIBENIX_ABOUT)
        assertEquals(R.id.mibenixAboutFragment, main.navController.currentDestination?.id)
    }

    /** J56: the about sheet (settings' about row) shows the build's version name and code and this year. */
    @Test
    fun j56AboutShowsTheVersion() {
        ProfileJobs.signIn()
        ProfileJobs.served["GET /v1/events/42/profile"] = ProfileJobs.profile()
        val main = ProfileJobs.startOnTimeline()
        val settings = openSettings(main)
        ProfileJobs.tapRow(settings.getBinding().recyclerView, nu.veldezo.event_core.data.model.SettingsButtonAction.ABOUT)
        ProfileJobs.await<nu.veldezo.event_core.feature.about.AboutBottomSheetFragment>(main)
        val texts = ProfileJobs.allTexts(main)
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.about_version, "1.0")))
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.about_build, 1)))
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.about_copyright, java.time.Year.now().value)))
    }

    /**
     * J52: the gender row's screen opens on the stored gender and shows its save button, not its loader; a tap on the field opens the genders as a
     * popup, the picked one shows in the field, and save shows the loader, sends it to the event profile and closes
     * the screen.
     */
    @Test
    fun j52EditProfileGenderIsPickedAndSaved() {
        val main = openSignedInEditProfileRow(nu.veldezo.event_core.data.model.SettingsButtonAction.GENDER)
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment>(main)
        Jobs.idleUntil { screen.binding.gender.text == main.getString(R.string.general_gender_male) }
        assertEquals(main.getString(R.string.general_gender_male), screen.binding.gender.text)
        assertTrue(screen.binding.saveButton.isShown && !screen.binding.loader.isShown)
        HomeJobs.tapAt(screen.binding.gender.editText)
        Jobs.idleFor(200)
        val popup = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowWindowManagerImpl>(main.windowManager).views
            .flatMap { HomeJobs.views(it) }.filter { it.isShown }.filterIsInstance<android.widget.ListView>().single()
        assertEquals(screen.genders.size, popup.adapter.count)
        Jobs.touch(popup.getChildAt(1))
        Jobs.idleFor(300)
        assertEquals(main.getString(screen.genders[1].translatedName), screen.binding.gender.text)
        Jobs.touch(screen.binding.saveButton)
        Jobs.idleUntil { screen.binding.loader.isShown }
        assertTrue(screen.binding.loader.isShown && !screen.binding.saveButton.isShown)
        assertSavedAndClosed(main, """{"gender":"${screen.genders[1].key}"}""")
    }

    /**
     * J52: the date-of-birth row's screen opens on the stored date and shows its save button, not its loader; a tap on the field opens the date
     * picker, the picked date shows in the field, and save shows the loader, sends it to the event profile and closes
     * the screen.
     */
    @Test
    fun j52EditProfileDateOfBirthIsPickedAndSaved() {
        val main = openSignedInEditProfileRow(nu.veldezo.event_core.data.model.SettingsButtonAction.DATE_OF_BIRTH)
        Jobs.framesByClock()
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment>(main)
        Jobs.idleUntil { screen.binding.dateOfBirth.text == "1957-10-29" }
        assertEquals("1957-10-29", screen.binding.dateOfBirth.text)
        assertTrue(screen.binding.saveButton.isShown && !screen.binding.loader.isShown)
        HomeJobs.tapAt(screen.binding.dateOfBirth.editText)
        Jobs.idleFor(200)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        assertTrue(picker.isShowing)
        // it opens on the stored date
        assertEquals(listOf(1957, java.util.Calendar.OCTOBER, 29), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        picker.updateDate(2001, java.util.Calendar.DECEMBER, 5)
        Jobs.touch(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        Jobs.idleFor(300)
        assertEquals("2001-12-05", screen.binding.dateOfBirth.text)
        Jobs.touch(screen.binding.saveButton)
        Jobs.idleUntil { screen.binding.loader.isShown }
        assertTrue(screen.binding.loader.isShown && !screen.binding.saveButton.isShown)
        assertSavedAndClosed(main, """{"date_of_birth":"2001-12-05"}""")
    }

    /** J52: Save on the date-of-birth screen, with no new date picked, sends the stored date and closes the screen. */
    @Test
    fun j52EditProfileDateOfBirthSavesTheStoredDate() {
        val main = openSignedInEditProfileRow(nu.veldezo.event_core.data.model.SettingsButtonAction.DATE_OF_BIRTH)
        Jobs.framesByClock()
        val screen = ProfileJobs.await<nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment>(main)
        Jobs.idleUntil { screen.binding.dateOfBirth.text == "1957-10-29" }
        // the person reads the screen, then taps Save
        Jobs.idleFor(300)
        Jobs.touch(screen.binding.saveButton)
        assertSavedAndClosed(main, """{"date_of_birth":"1957-10-29"}""")
    }
}
