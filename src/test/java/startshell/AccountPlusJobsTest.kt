package startshell

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.splash.SplashActivity
import nu.veldezo.eventapp.EventApplication
import nu.veldezo.shared.components.VeldezoInput
import nu.veldezo.sportid.login.LoginActivity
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
 * Jobs J57-J62 (SportID account) and J65-J69 (Plus), each driven from the start: the event API and the accounts API
 * are served from this test (MockWebServer), the app's own screens are navigated and clicked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class AccountPlusJobsTest {

    /** What the served APIs answer and what they were asked. */
    object Served {
        val main = MockWebServer()
        val accounts = MockWebServer()
        val requests = CopyOnWriteArrayList<RecordedRequest>()
        val bodies = CopyOnWriteArrayList<String>()

        /** Extra answers by path (method + " " + path), tried before the defaults. */
        val answers = java.util.concurrent.ConcurrentHashMap<String, MockResponse>()

        /** A token the servers refuse (401), as after it expired; null: none. */
        @Volatile var rejectToken: String? = null

        const val EVENT = """{"id":42,"name":"Harbour Night Run","state":"before","city":"Lisbon","date_from":"2026-12-20T08:00:00Z","features":["profile","tracx_plus","mibenix","recap_video"]}"""

        const val SETTINGS = """{"role":null,"start_number":null,"newsletter":false,"general_updates":true,"live_tracking_updates":false,"onboarded":1}"""

        const val USER = """{"id":7,"first_name":"Ana","last_name":"Costa","email":"ana@example.org","avatar":{"thumbnail":null,"280x280":null}}"""
        const val TOKEN = """{"api_token":{"token":"tok-1","refresh_token":"ref-1"},"user":$USER}"""

        private fun dispatcher() = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val body = request.body.readUtf8()
                requests.add(request)
                bodies.add(request.method + " " + request.requestUrl!!.encodedPath + " " + body)
                val path = request.requestUrl!!.encodedPath
                answers[request.method + " " + path]?.let { return it }
                if (rejectToken != null && request.getHeader("Authorization") == "Bearer $rejectToken") return MockResponse().setResponseCode(401)
                val page = """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,""" +
                    """"current_page":1,"total_pages":1,"links":{}}},"events":[$EVENT]}"""
                return when (path) {
                    "/v1/events" -> MockResponse().setBody(page)
                    "/v1/events/42" -> MockResponse().setBody(EVENT)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }

        fun start() {
            main.dispatcher = dispatcher()
            accounts.dispatcher = dispatcher()
            main.start()
            accounts.start()
            System.setProperty("baseurl.main", main.url("/v1/").toString())
            System.setProperty("baseurl.accounts", accounts.url("/").toString())
        }

        fun sent(prefix: String) = bodies.filter { it.startsWith(prefix) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serveTheApis() {
            stopKoinAndFirebase()
            Served.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() {
            Served.main.shutdown()
            Served.accounts.shutdown()
        }
    }

    /** androidx.startup's provider as the manifest declares it, which a device starts with the app (the Robolectric host installs no providers). */
    @Before
    fun startInitializationProvider() {
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "com.mylaps.eventapp.maratoncdmxtelcel.androidx-startup")
    }

    @Before
    fun clearServed() {
        Served.requests.clear()
        Served.bodies.clear()
        Served.answers.clear()
        Served.rejectToken = null
    }

    @After
    fun stopAppServices() {
        closeAndRunOn(launched)
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        stopKoinAndFirebase()
    }

    /** The activities the test started (closed at its end). */
    private val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** [Jobs.idleUntil] (frames on the clock), answering [done]. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        Jobs.idleUntil(done = done)
        return done()
    }

    /** The start with the one served event: its timeline (with a feed, under the header), welcome overlay closed; frames run on the clock. */
    private fun startMain(): MainActivity {
        serveAnaOnTheFeed()
        onboarded()
        Jobs.framesByClock()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        // the first visit's welcome overlay comes over the timeline: closed
        idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        if (main.navController.currentDestination?.id != R.id.timeline) main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        assertEquals(R.id.timeline, main.navController.currentDestination?.id)
        // the served event is themed, with its features
        assertTrue(idleUntil { nu.veldezo.event_core.global.Feature.PROFILE.isEnabled() })
        return main
    }

    private fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    private inline fun <reified T : View> View.descendants(): List<T> = allViews().filterIsInstance<T>()

    /** The screen of type [T] the nav host shows, once its view is made. */
    private inline fun <reified T : Fragment> shown(main: MainActivity): T {
        val host = main.supportFragmentManager.findFragmentById(R.id.event_nav_host)!!
        assertTrue(idleUntil { host.childFragmentManager.fragments.any { it is T && it.view != null } })
        return host.childFragmentManager.fragments.last { it is T } as T
    }

    /** Timeline -> settings (its header's Settings button), then a tap on the settings row of [action]; answers the activity it starts. */
    private fun settingsButton(main: MainActivity, action: SettingsButtonAction): Intent {
        val header = shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.composeView
        touchText(header, main.getString(R.string.label_settings))
        idleUntil { main.navController.currentDestination?.id == R.id.settingsFragment }
        val settings = shown<nu.veldezo.event_core.feature.settings.SettingsFragment>(main)
        // a returning user: the event's settings are stored (what onboarding saves; its role step saves nothing in
        // this build), so the account rows show
        Served.answers["PATCH /v1/events/42/settings"] = MockResponse().setBody(Served.SETTINGS)
        val saved = kotlinx.coroutines.runBlocking(kotlinx.coroutines.Dispatchers.IO) {
            settings.viewModelLazy.value.settingsRepository.updateSettings(mapOf("general_updates" to true))
        }
        val list = settings.requireView().descendants<RecyclerView>().first()
        assertTrue("saved ${saved.status} ${saved.error}; rows ${(list.adapter as ListAdapter<*, *>).currentList}",
            idleUntil { (list.adapter as ListAdapter<*, *>).currentList.any { (it as? app.event.model.Button)?.action == action } })
        val position = (list.adapter as ListAdapter<*, *>).currentList.indexOfFirst { (it as? app.event.model.Button)?.action == action }
        list.scrollToPosition(position)
        idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        Jobs.tap(list.findViewHolderForAdapterPosition(position)!!.itemView)
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    private fun type(input: VeldezoInput, text: String) {
        HomeJobs.typeInto(input.editText, text)
        Jobs.frame()
    }

    @Test
    fun j57LogInFromSettings() {
        Served.answers["POST /v2/auth/login"] = MockResponse().setBody(Served.TOKEN)
        val main = startMain()
        val intent = settingsButton(main, SettingsButtonAction.LOG_IN)
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).also { launched += it }.setup().get()
        Jobs.frame()
        val form = login.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.login.VeldezoLoginFragment
        type(form.binding.email, "ana@example.org")
        type(form.binding.password, "secret12")
        Jobs.tap(form.binding.loginButton)
        assertTrue(idleUntil { login.isFinishing })
        assertEquals(listOf("POST /v2/auth/login {\"email\":\"ana@example.org\",\"password\":\"secret12\"}"), Served.sent("POST /v2/auth/login"))
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
        // the token pair is stored as JSON under "token"
        val stored = PreferenceManager.getDefaultSharedPreferences(login).getString("token", null)
        assertEquals("{\"token\":\"tok-1\",\"refresh_token\":\"ref-1\"}", stored)
    }

    @Test
    fun j58RegisterFromSettings() {
        // an account whose e-mail address still has to be verified: no token comes back
        Served.answers["POST /v2/auth/register"] = MockResponse().setBody("""{"api_token":null,"user":${Served.USER}}""")
        val main = startMain()
        val intent = settingsButton(main, SettingsButtonAction.REGISTER)
        assertEquals(nu.veldezo.sportid.register.RegisterActivity::class.java.name, intent.component?.className)
        val register = Robolectric.buildActivity(nu.veldezo.sportid.register.RegisterActivity::class.java, intent).also { launched += it }.setup().get()
        Jobs.frame()
        val form = register.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.register.VeldezoRegisterFragment
        type(form.binding.firstName, "Ana")
        type(form.binding.lastName, "Costa")
        type(form.binding.email, "ana@example.org")
        type(form.binding.password, "secret12")
        // the date of birth is picked in the date dialog
        HomeJobs.tapAt(form.binding.dateOfBirth.editText)
        Jobs.idleFor(100)
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        picker.updateDate(1990, java.util.Calendar.MAY, 12)
        Jobs.tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        Jobs.tap(form.binding.termsCheck)
        Jobs.tap(form.binding.registerButton)
        assertTrue(idleUntil { register.isFinishing })
        val sent = Served.sent("POST /v2/auth/register")
        assertEquals(1, sent.size)
        val body = org.json.JSONObject(sent[0].substringAfter("register "))
        assertEquals("ana@example.org", body.getString("email"))
        assertEquals("secret12", body.getString("password"))
        assertEquals("Ana", body.getString("first_name"))
        assertEquals("Costa", body.getString("last_name"))
        assertEquals("12-05-1990", body.getString("date_of_birth"))
        // the caller is told which address to verify
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertEquals("ana@example.org", shadowOf(register).resultIntent.getStringExtra("extra_email"))
    }

    @Test
    fun j59ForgotPasswordFromLogin() {
        Served.answers["POST /v1/forgot-password/request"] = MockResponse().setBody("{}")
        val main = startMain()
        val login = Robolectric.buildActivity(LoginActivity::class.java, settingsButton(main, SettingsButtonAction.LOG_IN)).also { launched += it }.setup().get()
        Jobs.frame()
        val loginForm = login.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.login.VeldezoLoginFragment
        Jobs.tap(loginForm.binding.forgotPasswordButton)
        val forgotIntent = shadowOf(login).nextStartedActivity
        assertEquals(nu.veldezo.sportid.password.forgot.ForgotPasswordActivity::class.java.name, forgotIntent.component?.className)
        val forgot = Robolectric.buildActivity(nu.veldezo.sportid.password.forgot.ForgotPasswordActivity::class.java, forgotIntent).also { launched += it }.setup().get()
        Jobs.frame()
        val form = forgot.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.password.forgot.VeldezoForgotPasswordFragment
        type(form.binding.email, "ana@example.org")
        Jobs.tap(form.binding.resetButton)
        assertTrue(idleUntil { forgot.isFinishing })
        assertEquals(listOf("POST /v1/forgot-password/request {\"email\":\"ana@example.org\"}"), Served.sent("POST /v1/forgot-password/request"))
        // the success modal opens, closing by itself
        val modal = shadowOf(forgot).nextStartedActivity
        assertEquals(nu.veldezo.sportid.successmodal.SuccessModalActivity::class.java.name, modal.component?.className)
        assertTrue(modal.getBooleanExtra("close_automatically", false))
        assertEquals(R.string.forgot_password_confirmation_title, modal.getIntExtra("title", 0))
    }

    /** J57's way in: settings -> log in with the served token; answers the main activity, back on settings. */
    private fun logIn(started: MainActivity? = null): MainActivity {
        Served.answers["POST /v2/auth/login"] = MockResponse().setBody(Served.TOKEN)
        val main = started ?: startMain()
        val login = Robolectric.buildActivity(LoginActivity::class.java, settingsButton(main, SettingsButtonAction.LOG_IN)).also { launched += it }.setup().get()
        Jobs.frame()
        val form = login.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.login.VeldezoLoginFragment
        type(form.binding.email, "ana@example.org")
        type(form.binding.password, "secret12")
        Jobs.tap(form.binding.loginButton)
        assertTrue(idleUntil { login.isFinishing })
        return main
    }

    @Test
    fun j60ChangePasswordOfTheSignedInAccount() {
        val main = logIn()
        Served.answers["POST /v1/user/update"] = MockResponse().setBody("""{"data":${Served.USER}}""")
        // no screen of the app starts the account's change-password activity: it is handed its intent
        val change = Robolectric.buildActivity(nu.veldezo.sportid.password.change.ChangePasswordActivity::class.java,
            Intent(main, nu.veldezo.sportid.password.change.ChangePasswordActivity::class.java)).also { launched += it }.setup().get()
        Jobs.frame()
        val form = change.supportFragmentManager.findFragmentById(R.id.content) as nu.veldezo.sportid.password.change.VeldezoChangePasswordFragment
        type(form.binding.currentPasswordInput, "secret12")
        type(form.binding.newPasswordInput, "newsecret34")
        Jobs.tap(form.binding.saveButton)
        assertTrue(idleUntil { change.isFinishing })
        assertEquals(listOf("POST /v1/user/update {\"current_password\":\"secret12\",\"password\":\"newsecret34\"}"), Served.sent("POST /v1/user/update"))
        val request = Served.requests.first { it.requestUrl!!.encodedPath == "/v1/user/update" }
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
        assertEquals(Activity.RESULT_OK, shadowOf(change).resultCode)
    }

    @Test
    fun j62RefusedRefreshLogsOut() {
        val main = logIn()
        // the server no longer takes the token, nor its refresh
        Served.rejectToken = "tok-1"
        Served.answers["POST /v1/token/refresh"] = MockResponse().setResponseCode(401)
        Served.requests.clear()
        // the app is started again: its event calls carry the token
        onboarded()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup()
        val prefs = PreferenceManager.getDefaultSharedPreferences(main)
        assertTrue(Served.requests.joinToString("\n") { it.method + " " + it.path + " " + it.getHeader("Authorization") } + "\nprefs " + prefs.all,
            idleUntil { prefs.getString("token", null) == null })
        val withToken = Served.requests.filter { it.getHeader("Authorization") == "Bearer tok-1" }
        assertTrue(withToken.isNotEmpty())
        assertTrue(withToken.all { it.getHeader("Accept-Language") != null && it.getHeader("Accept") == "application/json" })
        assertEquals(listOf("POST /v1/token/refresh {\"refresh_token\":\"ref-1\"}"), Served.sent("POST /v1/token/refresh").distinct())
    }

    /** The semantics nodes (merged tree) of the Compose views under [root]. */
    private fun composeNodes(root: View): List<androidx.compose.ui.semantics.SemanticsNode> {
        fun all(n: androidx.compose.ui.semantics.SemanticsNode): List<androidx.compose.ui.semantics.SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        return root.allViews().filterIsInstance<androidx.compose.ui.platform.ViewRootForTest>().flatMap { all(it.semanticsOwner.rootSemanticsNode) }
    }

    private fun texts(node: androidx.compose.ui.semantics.SemanticsNode) =
        node.config.getOrElseNullable(androidx.compose.ui.semantics.SemanticsProperties.Text) { null }.orEmpty().map { it.text }

    private fun shows(root: View, text: String) = composeNodes(root).any { text in texts(it) }

    private val onClick = androidx.compose.ui.semantics.SemanticsActions.OnClick

    /** Touches the clickable composable that shows [text] through the window, as a person would, once it shows there. */
    private fun touchText(root: View, text: String) {
        var touched = false
        assertTrue("$text: not shown to touch", idleUntil { touched || !root.isLayoutRequested && Jobs.touchText(root, text).also { touched = it } })
        Jobs.idleFor(100)
    }

    /** The participant sheet's unlock-Plus button, tapped: answers the subscribe screen it opens. */
    private fun subscribeFromParticipantSheet(main: MainActivity): nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment {
        val sheet = participantSheet(main)
        val unlock = sheet.requireView().findViewById<View>(R.id.unlockPlusButton)
        assertEquals(View.VISIBLE, unlock.visibility)
        Jobs.tap(unlock)
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe })
        return shown(main)
    }

    /** Serves Ana (7) and the timeline's feed with her start (served before the start, which loads the feed). */
    private fun serveAnaOnTheFeed() {
        val ana = """{"id":7,"first_name":"Ana","last_name":"Silva","start_number":"101","start":"2026-12-17T08:00:00Z",""" +
            """"race_id":5,"race_distance":10000.0,"state":"before","speed":0.0}"""
        Served.answers["GET /v1/events/42/participants/7"] = MockResponse().setBody(ana)
        Served.answers["GET /v1/events/42/timeline"] = MockResponse().setBody("""{"id":1,"header":[],"shortcuts":[],"updates":[""" +
            """{"type":"participant_started","title":"Ana started","participant":$ana,"published_from":"2026-12-17T08:00:00Z"}]}""")
    }

    /** The participant sheet of Ana (7), opened as a person does: a tap on her row of the timeline's feed. */
    private fun participantSheet(main: MainActivity): nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment {
        val started = { row: Any -> row is nu.veldezo.event_core.data.model.ListUpdate.ParticipantStarted }
        // after a login the timeline may be shown anew while the feed loads (seen under a full run): the row is looked up
        // on the timeline shown at each try, and tapped again when no sheet opened
        repeat(3) {
            if (main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment) return@repeat
            val timeline = shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
            repeat(3) { idleUntil { timeline.updateAdapter.currentList.any(started) } }
            assertTrue(timeline.updateAdapter.currentList.any(started))
            Jobs.tap(HomeJobs.feedRow(timeline, pick = started))
            idleUntil { main.navController.currentDestination?.id == R.id.participantDetailBottomSheetFragment }
        }
        assertEquals(R.id.participantDetailBottomSheetFragment, main.navController.currentDestination?.id)
        return shown(main)
    }

    @Test
    fun j65PlusOfferOpensThePlansAndBillingAnswersUnpaid() {
        val main = startMain()
        val screen = subscribeFromParticipantSheet(main)
        // Play Billing lists no products here: the screen offers the default plans
        assertTrue(idleUntil { shows(screen.requireView(), "Single Event") && shows(screen.requireView(), "Unlimited Plus") })
        // signed out, a plan tap asks to log in first; Cancel closes the dialog and clears the flag (the plans lie below
        // the window: the screen is dragged up until the plan shows whole, once the frames have laid the new screen out)
        Jobs.dragUntil(screen.requireView()) { Jobs.touchText(screen.requireView(), "Single Event") }
        Jobs.idleFor(100)
        fun dialog() = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        assertTrue(idleUntil { dialog() != null })
        assertEquals(main.getString(R.string.login_to_continue), dialog()!!.findViewById<TextView>(R.id.titleTextView).text.toString())
        // its message says why (not logged in, so no Plus can be bought yet), not the title again
        assertTrue(dialog()!!.findViewById<TextView>(R.id.messageTextView).run { isShown && text.toString() !in listOf("", main.getString(R.string.login_to_continue)) })
        Jobs.tap(dialog()!!.findViewById(R.id.negativeTextView))
        assertTrue(idleUntil { dialog() == null && !screen.subscribeViewModel.uiState.value.showLoginDialog })
        // a plan tap again, once the screen has redrawn without the dialog, and the dialog's login button opens the profile (sign-in)
        repeat(50) { Jobs.frame() }
        Jobs.dragUntil(screen.requireView()) { Jobs.touchText(screen.requireView(), "Unlimited Plus") }
        Jobs.idleFor(100)
        assertTrue(idleUntil { dialog() != null })
        Jobs.tap(dialog()!!.findViewById(R.id.positiveTextView))
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.profile })
        // billing was set up at the start (the process lifecycle's create): its client built and asked to connect; Play
        // Billing finds no store here and answers unavailable, so the client stays unconnected
        val billing = screen.purchaseHandler
        assertEquals(com.android.billingclient.api.BillingClient.ConnectionState.DISCONNECTED, billing.billingClient.connectionState)
        assertTrue(org.robolectric.shadows.ShadowLog.getLogsForTag("BillingManager")
            .any { it.msg.startsWith("onBillingSetupFinished: ${com.android.billingclient.api.BillingClient.BillingResponseCode.BILLING_UNAVAILABLE} ") })
        // signed in (settings' log in), a plan tap and Restore go to the billing manager, which waits for the client's
        // connection: no purchase sheet opens, nothing is paid, verified or granted
        repeat(5) { if (main.navController.currentDestination?.id != R.id.timeline) main.onBackPressedDispatcher.onBackPressed(); Jobs.idleFor(100) }
        // the header, scrolled away with the feed, back in view (as a person's scroll up brings it)
        shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.appBarLayout.setExpanded(true, false)
        logIn(main)
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.timeline })
        val plans = subscribeFromParticipantSheet(main)
        assertTrue(idleUntil { shows(plans.requireView(), "Single Event") })
        while (shadowOf(main).nextStartedActivity != null) Unit
        Jobs.dragUntil(plans.requireView()) { Jobs.touchText(plans.requireView(), "Single Event") }
        Jobs.idleFor(100)
        Jobs.dragUntil(plans.requireView()) { Jobs.touchText(plans.requireView(), main.getString(R.string.tracx_plus_restore_purchases)) }
        Jobs.idleFor(100)
        repeat(50) { Jobs.frame() }
        assertEquals(null, dialog())
        assertTrue(billing.pendingPaymentId != null && billing.pendingPaymentId == plans.subscribeViewModel.purchaseEventTrackingUUID.value)
        assertEquals(false, billing.connectedState.value)
        assertEquals(null, shadowOf(main).nextStartedActivity)
        assertTrue(Served.bodies.none { it.contains("payments") })
        assertEquals(R.id.tracxPlusSubscribe, main.navController.currentDestination?.id)
    }

    @Test
    fun j66LearnMoreGetPlusGoesBackToSubscribe() {
        val main = startMain()
        val subscribe = subscribeFromParticipantSheet(main)
        val learnMore = main.getString(R.string.learn_more)
        assertTrue(idleUntil { shows(subscribe.requireView(), learnMore) })
        touchText(subscribe.requireView(), learnMore)
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.learnMore })
        val screen = shown<nu.veldezo.event_core.feature.plus.subscribe.learnmore.TracxPlusLearnMoreFragment>(main)
        val join = main.getString(R.string.timeline_tracx_plus_signup_title)
        assertTrue(idleUntil { shows(screen.requireView(), join) })
        // the join button lies below the cards: the screen dragged up until it shows whole, then touched
        Jobs.dragUntil(screen.requireView()) { Jobs.touchText(screen.requireView(), join) }
        Jobs.idleFor(100)
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.tracxPlusSubscribe })
        // back on the one subscribe screen: back leaves it for the timeline, not for learn more
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.timeline })
    }

    @Test
    fun j69RaceRecapStaysLockedWithoutPlus() {
        // an event still to be run, with its registration page
        val event = Served.EVENT.removeSuffix("}") + ""","register_url":"https://example.org/register"}"""
        Served.answers["GET /v1/events"] = MockResponse().setBody(
            """{"meta":{"pagination":{"total":1,"count":1,"per_page":30,"current_page":1,"total_pages":1,"links":{}}},"events":[$event]}""")
        Served.answers["GET /v1/events/42"] = MockResponse().setBody(event)
        val main = logIn()
        main.onBackPressedDispatcher.onBackPressed()
        idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        // the participant sheet's recap teaser (the looping video card), touched once it shows whole in the window
        val sheet = participantSheet(main).requireView()
        val teaser = sheet.findViewById<View>(R.id.recapVideoBanner)
        assertTrue(idleUntil { composeNodes(teaser).any { onClick in it.config } })
        Jobs.dragUntil(sheet.findViewById(R.id.scrollView)) { Jobs.touchNode(teaser, composeNodes(teaser).first { onClick in it.config }) }
        assertTrue(idleUntil { main.navController.currentDestination?.id == R.id.draveRo })
        val screen = shown<nu.veldezo.event_core.feature.plus.race_recap.DraveRoStatusFragment>(main)
        // the subscription check answers no Plus: the locked texts, no video asked for
        assertTrue(idleUntil { screen.viewModel().uiState.value.loadingState == app.dravero.RecapLocked && screen.viewModel().uiState.value.isMainButtonEnabled })
        val state = screen.viewModel().uiState.value
        assertEquals(false, state.hasTracxPlus)
        assertEquals(R.string.race_recap_title_locked_title, state.title)
        assertTrue(Served.requests.none { it.requestUrl!!.encodedPath.endsWith("/video") })
        // the check asked the account, which has no subscription to show (404)
        assertTrue(Served.sent("GET /v1/account/subscriptions/tracx-plus").isNotEmpty())
        assertTrue(idleUntil { shows(screen.requireView(), main.getString(R.string.race_recap_title_locked_title)) })
        // its button leads where the screen's click does for an event not yet finished: registration
        touchText(screen.requireView(), main.getString(R.string.your_results))
        assertEquals("https://example.org/register", shadowOf(main).nextStartedActivity?.data?.toString())
    }
}
