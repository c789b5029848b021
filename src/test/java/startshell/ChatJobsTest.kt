package startshell

import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.push.PushMessageService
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/** The event API and the Close chat API served from a test, and the small steps the chat jobs' tests share. */
object ChatServers {
    val events = MockWebServer()
    val close = MockWebServer()

    /** The events the event API serves (JSON objects as the event adapter reads them). */
    var servedEvents = listOf<String>()

    /** The signed-in user's event profile the event API serves (none: 404). */
    var servedProfile: String? = null

    /** The events' timeline the event API serves (none: 404). */
    var servedTimeline: String? = null

    /** The Close API's answers by "METHOD path"; anything else answers 404. */
    val closeAnswers = mutableMapOf<String, String>()

    /** Every request the Close API got, in order. */
    val closeRequests = CopyOnWriteArrayList<RecordedRequest>()

    private var started = false

    fun start() {
        if (started) return
        started = true
        events.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.requestUrl!!.encodedPath
                val page = """{"meta":{"pagination":{"total":${servedEvents.size},"count":${servedEvents.size},"per_page":30,""" +
                    """"current_page":1,"total_pages":1,"links":{}}},"events":[${servedEvents.joinToString(",")}]}"""
                val one = servedEvents.firstOrNull { it.startsWith("""{"id":${path.removePrefix("/v1/events/")},""") }
                return when {
                    path == "/v1/events" -> MockResponse().setBody(page)
                    path.endsWith("/profile") && servedProfile != null -> MockResponse().setBody(servedProfile!!)
                    path.endsWith("/timeline") && servedTimeline != null -> MockResponse().setBody(servedTimeline!!)
                    one != null -> MockResponse().setBody(one)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        close.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                closeRequests.add(request)
                if (request.requestUrl!!.encodedPath.startsWith("/v1/images/")) return MockResponse().setBody(okio.Buffer().write(standin.StandInServer.placeholderPng()))
                val answer = closeAnswers["${request.method} ${request.requestUrl!!.encodedPath}"]
                return if (answer != null) MockResponse().setBody(answer) else MockResponse().setResponseCode(404)
            }
        }
        events.start()
        close.start()
        // the app reads its base URLs when it builds its clients, the Close SDK its properties when it is first used
        System.setProperty("baseurl.main", events.url("/v1/").toString())
        System.setProperty("api_base_url", close.url("/").toString())
        System.setProperty("api_access_token", "close-test-token")
    }

    fun stop() {
        events.shutdown()
        close.shutdown()
        started = false
    }

    /** The activities the tests started (closed after each test). */
    val launched = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    /** [Jobs.idleUntil] for up to [timeoutMs] (frames on the clock, so delayed posts, the chat's service start, come due), answering [done]. */
    fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        repeat((timeoutMs / 10_000).toInt().coerceAtLeast(1)) { Jobs.idleUntil(done = done) }
        return done()
    }

    /** The first request the Close API got for "METHOD path", waiting for it while the main looper runs. */
    fun closeRequest(methodAndPath: String): RecordedRequest? {
        val match = { closeRequests.firstOrNull { "${it.method} ${it.requestUrl!!.encodedPath}" == methodAndPath } }
        idleUntil { match() != null }
        return match()
    }

    /** The launcher, then the activity its intent starts. */
    fun startMain(): MainActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).also { launched += it }.setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).also { launched += it }.setup().get()
        idleUntil { main.navController.currentDestination != null }
        return main
    }

    /** The Close SDK's own database (the SDK's graph is made on first use, as the app's Close entry points do). */
    fun closeDb(): androidx.sqlite.db.SupportSQLiteDatabase {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        com.thecloseapp.close.channel.sdk.CloseChannelController.getInstance(app)
        return com.thecloseapp.close.channel.sdk.CloseChannelController.getGraph().chatDatabaseProvider.get().openHelper.writableDatabase
    }

    /** A channel joined on an earlier run: its show and chat rows as the SDK stores them. */
    fun storeJoinedChannel(chatId: Long, channelId: String, showName: String) {
        val db = closeDb()
        db.execSQL(
            "INSERT OR REPLACE INTO show (id, publisherId, name, eventType, chatNickname, startDateTime, endDateTime, displayStartDateTime, venue, " +
                "optInText, optOutText, useServerSms, smsInvitationMessage, chatMessageBackgroundColor, chatMessageTextColor, inviteFriendsEnabled, publicId) " +
                "VALUES (?, 1, ?, 'RACE', 'Runner', 0, 4102444800000, 0, 'Lisbon', '', '', 0, '', 'FFFFFF', '000000', 0, ?)",
            arrayOf<Any>(chatId + 500, showName, "show-$channelId"),
        )
        db.execSQL(
            "INSERT OR REPLACE INTO chat (id, showId, adminUserId, unreadMessages, userIds, invitedUserIds, invitedPhoneNumbers, publicId) " +
                "VALUES (?, ?, 0, 0, '', '', '', ?)",
            arrayOf<Any>(chatId, chatId + 500, channelId),
        )
    }

    /** A message of the chat as the SDK stores it. */
    fun storeMessage(chatId: Long, uuid: String, type: String, body: String, url: String? = null, sticky: Boolean = false) {
        closeDb().execSQL(
            "INSERT OR REPLACE INTO chat_message (uuid, chatId, sticky, fromUserId, toUserId, messageTime, type, body, url, openUrlInApp, width, height, " +
                "origin, sortOrder, updatedAt, localStateFlags) VALUES (?, ?, ?, 0, 0, ?, ?, ?, ?, 1, 640, 480, 'SHOW', 0, 0, 0)",
            arrayOf<Any?>(uuid, chatId, if (sticky) 1 else 0, System.currentTimeMillis() - 60_000, type, body, url),
        )
    }

    /** The notification tap of a Close push: MainActivity with the channel in its extras; answers the screen it starts. */
    fun openClosePush(channelId: String, infoView: Boolean = false): android.content.Intent? {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val tap = android.content.Intent(app, MainActivity::class.java)
            .putExtra(com.thecloseapp.close.channel.sdk.CloseChannelNotification.KEY_CHANNEL_ID, channelId)
            .putExtra(com.thecloseapp.close.channel.sdk.CloseChannelNotification.KEY_OPEN_IN_INFO_VIEW, infoView.toString())
        val main = Robolectric.buildActivity(MainActivity::class.java, tap).also { launched += it }.setup().get()
        val started = mutableListOf<android.content.Intent>()
        idleUntil {
            generateSequence { shadowOf(main).nextStartedActivity }.forEach { started.add(it) }
            started.any { it.component?.className == com.garnoro.close.ui.chat.ChatActivity::class.java.name }
        }
        return started.firstOrNull { it.component?.className == com.garnoro.close.ui.chat.ChatActivity::class.java.name }
    }

    /** Every text shown under [view]. */
    fun texts(view: android.view.View): List<String> =
        if (view is android.widget.TextView) listOf(view.text.toString())
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else emptyList()

    /** The channel's chat screen, opened from a Close push as a person would tap it, once [shown] is on it. */
    fun openChat(channelId: String, shown: String): com.garnoro.close.ui.chat.ChatActivity {
        val next = openClosePush(channelId)
        val chat = Robolectric.buildActivity(com.garnoro.close.ui.chat.ChatActivity::class.java, next).also { launched += it }.setup().get()
        idleUntil { shown in texts(chat.window.decorView) }
        return chat
    }

    /** Every view under [view] that [pick] takes. */
    fun views(view: android.view.View, pick: (android.view.View) -> Boolean): List<android.view.View> =
        (if (pick(view)) listOf(view) else emptyList()) +
            (if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), pick) } else emptyList())

    /**
     * A push token FCM handed out earlier, kept where the FCM library keeps it (its token store's preferences, under the
     * sender id, with the app version and time): on a Robolectric device no Google Play services hands tokens out.
     * The store's no-backup marker file goes with it, as FCM leaves it: the store is opened on FCM's own thread after the
     * app's start, and one opened without the marker takes the values it finds for a restored backup and clears them.
     */
    fun storeFcmToken(token: String) {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        java.io.File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode
        app.getSharedPreferences("com.google.android.gms.appid", android.content.Context.MODE_PRIVATE).edit().putString(
            "|T|${app.getString(R.string.gcm_defaultSenderId)}|*", """{"token":"$token","appVersion":"$version","timestamp":${System.currentTimeMillis()}}""",
        ).commit()
    }

    /** How many requests the Close API got for "METHOD path". */
    fun closeCount(methodAndPath: String) = closeRequests.count { "${it.method} ${it.requestUrl!!.encodedPath}" == methodAndPath }

    fun event(id: Long, name: String, closeCode: String? = null, closeEventId: String? = null) =
        """{"id":$id,"name":"$name","state":"before","city":"Lisbon"""" +
            (if (closeCode != null) ""","close_code":"$closeCode"""" else "") +
            (if (closeEventId != null) ""","close_event_id":"$closeEventId"""" else "") + "}"
}

/** The Close chat jobs (J70-J77) from the start, with the event API and the Close API served from the test. */
@RunWith(RobolectricTestRunner::class)
@Config(application = EventApplication::class)
class ChatJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() {
            // a test class before this one in the JVM may have left its EventApplication's Koin and Firebase
            stopKoinAndFirebase()
            ChatServers.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = ChatServers.stop()
    }

    @org.junit.Before
    fun framesByClock() = Jobs.framesByClock()

    @After
    fun stopAppServices() {
        closeAndRunOn(ChatServers.launched)
        ChatServers.closeAnswers.clear()
        ChatServers.closeRequests.clear()
        ChatServers.servedProfile = null
        ChatServers.servedTimeline = null
        org.robolectric.shadows.ShadowChoreographer.setPaused(false)
        // the Close SDK's graph and database outlive the test in this JVM: what it stored goes, as with a new install
        val graph = com.thecloseapp.close.channel.sdk.CloseChannelController.getGraph()
        Thread { graph.chatDatabaseProvider.get().clearAllTables() }.apply { start(); join() }
        graph.channelModule().appUserService.appUser = null
        stopKoinAndFirebase()
    }

    /**
     * J70: a signed-in start on an event with a chat access code registers the Close user once the timeline has synced
     * the profile (TimelineViewModel.registerCloseUser, the SDK's verifyUser); with the user's id, CloseChannelSetup lists
     * the user's channels and, none being the event's, joins the event's channel by its access code: the joined channel
     * is stored (its chat and show). The push token FCM holds is registered with the Close user at the join, with the
     * notification permission, and so is a new token. The verified user is kept: a second launch (a new process) reports
     * it without registering it again and lists its channels.
     */
    @Test
    fun j70_eventChannelIsJoinedByItsAccessCodeAndStored() {
        ChatServers.servedEvents = listOf(ChatServers.event(70, "Channel Run", "ACCESS-70", "close-event-70"))
        ChatServers.servedProfile = ProfileJobs.profile()
        ProfileJobs.signIn()
        ChatServers.storeFcmToken("push-token-70")
        ChatServers.closeAnswers["POST /v1/users/verified"] = """{"userId":"7001"}"""
        ChatServers.closeAnswers["GET /v1/chats"] = "[]"
        ChatServers.closeAnswers["POST /v1/chats/access-code"] =
            """{"id":70,"channelId":"close-event-70","showId":570,"subscriberCount":12,"show":{"id":570,"name":"Harbour Run Live",""" +
                """"description":"","startDate":"2026-12-20T08:00:00Z","endDate":"2026-12-20T18:00:00Z","colorHex":"FF8800","assets":[]}}"""
        ChatServers.closeAnswers["PUT /v1/app-user"] = """{"userId":7001,"pushToken":"push-token-70"}"""
        ChatServers.startMain()

        val verify = ChatServers.closeRequest("POST /v1/users/verified")
        assertNotNull("the Close user is registered", verify)
        assertTrue(verify!!.body.readUtf8().contains(""""inviteCode":"ACCESS-70""""))
        assertNotNull("the user's channels are listed", ChatServers.closeRequest("GET /v1/chats"))
        val join = ChatServers.closeRequest("POST /v1/chats/access-code")
        assertNotNull("the event's channel is joined", join)
        assertEquals("""{"accessCode":"ACCESS-70"}""", join!!.body.readUtf8())
        val stored = { ChatServers.closeDb().query("SELECT chat.id, show.name FROM chat JOIN show ON show.id = chat.showId WHERE chat.publicId = 'close-event-70'")
            .use { if (it.moveToFirst()) "${it.getLong(0)} ${it.getString(1)}" else null } }
        ChatServers.idleUntil { stored() != null }
        assertEquals("70 Harbour Run Live", stored())

        val bodyOf = { request: RecordedRequest -> request.body.clone().readUtf8() }
        val tokenPut = { token: String -> ChatServers.closeRequests.firstOrNull { it.method == "PUT" && token in bodyOf(it) } }
        // the push token comes from Firebase on a background thread: under a loaded machine it takes longer
        ChatServers.idleUntil(30_000) { tokenPut("push-token-70") != null }
        assertNotNull("the push token is registered at the join", tokenPut("push-token-70"))
        assertEquals("close-test-token", tokenPut("push-token-70")!!.getHeader("Api-Access-Token"))
        assertTrue(bodyOf(tokenPut("push-token-70")!!), bodyOf(tokenPut("push-token-70")!!).contains(""""pushEnabled":true"""))
        val userId = { ChatServers.closeDb().query("SELECT userId FROM app_user").use { if (it.moveToFirst() && !it.isNull(0)) it.getLong(0) else null } }
        ChatServers.idleUntil { userId() != null }
        assertEquals("the verified user is stored", 7001L, userId())

        Robolectric.buildService(PushMessageService::class.java).create().get().onNewToken("push-token-70b")
        ChatServers.idleUntil { tokenPut("push-token-70b") != null }
        assertNotNull("a new token is registered", tokenPut("push-token-70b"))
        assertTrue(bodyOf(tokenPut("push-token-70b")!!), bodyOf(tokenPut("push-token-70b")!!).contains(""""pushToken":"push-token-70b""""))

        // a second launch, in a new process: nothing of the first run is in memory
        closeAndRunOn(ChatServers.launched)
        com.thecloseapp.close.channel.sdk.CloseChannelController.getGraph().channelModule().appUserService.appUser = null
        val listed = ChatServers.closeCount("GET /v1/chats")
        ChatServers.startMain()
        ChatServers.idleUntil { ChatServers.closeCount("GET /v1/chats") > listed }
        assertEquals("the stored user's channels are listed", listed + 1, ChatServers.closeCount("GET /v1/chats"))
        assertEquals("the stored user is not registered again", 1, ChatServers.closeCount("POST /v1/users/verified"))
    }

    /**
     * J71: from the launcher, right after the join (J70), the timeline header's chat icon opens the joined channel's chat
     * screen (the shown event's channel, though the user follows another channel with a higher id), which shows the
     * channel's show and its messages; a Close push that asks for the info view opens the channel on its info (the sticky
     * messages).
     */
    @Test
    fun j71_theHeadersChatIconAndAClosePushOpenTheJoinedChannelWithItsMessages() {
        ChatServers.servedEvents = listOf(ChatServers.event(71, "Channel Run", "ACCESS-71", "channel-71").replace(Regex("}$"), ""","date_from":"2026-12-20T08:00:00Z"}"""))
        ChatServers.servedProfile = ProfileJobs.profile()
        // a feed, under which the timeline shows its header
        ChatServers.servedTimeline = """{"id":1,"header":[],"shortcuts":[],"updates":[""" +
            """{"type":"general","id":5,"image_url":null,"title":"Road closures","subtitle":"Sunday","sponsored":false,"published_from":"2026-12-16T08:00:00Z"}]}"""
        ProfileJobs.signIn()
        ChatServers.closeAnswers["POST /v1/users/verified"] = """{"userId":"7101"}"""
        // the user follows another event's channel, whose server id is higher
        ChatServers.closeAnswers["GET /v1/chats"] =
            """[{"id":91,"channelId":"channel-91","showId":591,"subscriberCount":5,"show":{"id":591,"name":"River Ride Live",""" +
                """"description":"","startDate":"2026-12-20T08:00:00Z","endDate":"2026-12-20T18:00:00Z","colorHex":"0088FF","assets":[]}}]"""
        ChatServers.closeAnswers["POST /v1/chats/access-code"] =
            """{"id":71,"channelId":"channel-71","showId":571,"subscriberCount":3,"show":{"id":571,"name":"Harbour Run Live",""" +
                """"description":"","startDate":"2026-12-20T08:00:00Z","endDate":"2026-12-20T18:00:00Z","colorHex":"FF8800","assets":[]}}"""
        val main = ChatServers.startMain()
        val joined = { ChatServers.closeDb().query("SELECT id FROM chat WHERE publicId = 'channel-71'").use { it.count } }
        ChatServers.idleUntil { joined() == 1 }
        assertEquals("the event's channel is joined and stored", 1, joined())
        ChatServers.storeMessage(71, "msg-71-a", "TEXT", "Gates open at seven")
        ChatServers.storeMessage(71, "msg-71-i", "TEXT", "Race packs at the expo", sticky = true)

        ChatServers.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        if (main.navController.currentDestination?.id == R.id.imageOverlayFragment) main.onBackPressedDispatcher.onBackPressed()
        ChatServers.idleUntil { main.navController.currentDestination?.id == R.id.timeline }
        // the timeline header's chat icon (EventTopSection), touched
        val header = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main).binding.composeView
        assertTrue(ChatServers.idleUntil { Jobs.touchText(header, main.getString(R.string.label_chat)) })
        ChatServers.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(com.garnoro.close.ui.chat.ChatActivity::class.java.name, opened?.component?.className)
        val chat = Robolectric.buildActivity(com.garnoro.close.ui.chat.ChatActivity::class.java, opened).also { ChatServers.launched += it }.setup()
        val shown = { ChatServers.texts(chat.get().window.decorView) }
        ChatServers.idleUntil { "Gates open at seven" in shown() }
        assertTrue("the chat screen stays open", !chat.get().isFinishing)
        assertTrue(shown().toString(), "Harbour Run Live" in shown() && "Gates open at seven" in shown())
        chat.pause()

        val next = ChatServers.openClosePush("channel-71", infoView = true)
        assertEquals(com.garnoro.close.ui.chat.ChatActivity::class.java.name, next?.component?.className)
        val pushed = Robolectric.buildActivity(com.garnoro.close.ui.chat.ChatActivity::class.java, next).also { ChatServers.launched += it }.setup().get()
        val info = { pushed.findViewById<android.view.View?>(R.id.infoRecyclerView)?.let { ChatServers.texts(it) }.orEmpty() }
        ChatServers.idleUntil { "Race packs at the expo" in info() }
        assertTrue(info().toString(), "Race packs at the expo" in info())
    }

    /** J71 (J16): the feed's chat row of an event without close_event_id opens the last opened channel. */
    @Test
    fun j71_chatRowOfAnEventWithoutChannelOpensTheLastOpenedChannel() {
        ChatServers.servedEvents = listOf(ChatServers.event(73, "Channel Run").replace("}", ""","date_from":"2026-12-20T08:00:00Z"}"""))
        ChatServers.servedTimeline = """{"id":1,"header":[],"shortcuts":[],"updates":[{"type":"chat_support"}]}"""
        ChatServers.storeJoinedChannel(73, "channel-73", "Harbour Run Live")
        ChatServers.storeMessage(73, "msg-73", "TEXT", "Gates open at seven")
        onboarded(73)
        val main = ChatServers.startMain()
        ChatServers.idleUntil { main.navController.currentDestination?.id == R.id.imageOverlayFragment }
        main.onBackPressedDispatcher.onBackPressed()
        val timeline = HomeJobs.shown<nu.veldezo.event_core.feature.timeline.TimelineFragment>(main)
        ChatServers.idleUntil { nu.veldezo.event_core.data.model.ListUpdate.ChatSupport in timeline.updateAdapter.currentList }
        val row = HomeJobs.feedRow(timeline) { it == nu.veldezo.event_core.data.model.ListUpdate.ChatSupport }
        assertTrue(ChatServers.idleUntil { HomeJobs.nodes(row).any { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config && Jobs.touchNode(row, it) } })
        ChatServers.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chat = Robolectric.buildActivity(com.garnoro.close.ui.chat.ChatActivity::class.java, shadowOf(main).nextStartedActivity)
            .also { ChatServers.launched += it }.setup().get()
        ChatServers.idleUntil { "Gates open at seven" in ChatServers.texts(chat.window.decorView) }
        assertTrue(ChatServers.texts(chat.window.decorView).toString(), "Gates open at seven" in ChatServers.texts(chat.window.decorView))
    }

    /** J72: tapping an image of the chat opens the full-screen image viewer on that image. */
    @Test
    fun j72_tappedChatImageOpensInTheImageViewer() {
        ChatServers.servedEvents = listOf(ChatServers.event(72, "Channel Run", "ACCESS-72", "channel-72"))
        ChatServers.storeJoinedChannel(72, "channel-72", "Harbour Run Live")
        ChatServers.storeMessage(72, "msg-72-a", "TEXT", "Photos from the start line")
        ChatServers.storeMessage(72, "msg-72-b", "IMAGE", "", "http://localhost:9/start.jpg")
        val chat = ChatServers.openChat("channel-72", "Photos from the start line")

        val list = chat.findViewById<android.view.View>(R.id.chatRecyclerView)
        val images = ChatServers.views(list) { it is android.widget.ImageView && it.hasOnClickListeners() && it.visibility == android.view.View.VISIBLE }
        assertTrue("tappable images: ${images.size}", images.isNotEmpty())
        Jobs.tap(images.first())
        ChatServers.idleUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(com.garnoro.close.ui.chat.viewer.ImageViewerActivity::class.java.name, next?.component?.className)

        val viewer = Robolectric.buildActivity(com.garnoro.close.ui.chat.viewer.ImageViewerActivity::class.java, next).also { ChatServers.launched += it }.setup().get()
        val fragment = viewer.supportFragmentManager.findFragmentById(R.id.fragment_container) as app.fragment.ImageViewerFragment
        ChatServers.idleUntil { fragment.selectedPosition != null }
        val selected = fragment.messageContents[fragment.selectedPosition!!] as com.garnoro.close.ui.model.ChatMessageContent
        assertEquals("msg-72-b", selected.chatMessage.uuid)
    }

    /**
     * J75: a survey message shows as its survey row; its survey, stored once the message is on screen, brings the row its
     * questions' inputs and Send; by touches with frames on the clock, an option chosen, then text typed, then Send store
     * both answers and queue them for the queue runner (J77 sends them).
     */
    @Test
    fun j75_chatSurveyIsAnsweredAndItsAnswersQueued() {
        ChatServers.servedEvents = listOf(ChatServers.event(75, "Channel Run", "ACCESS-75", "channel-75"))
        ChatServers.storeJoinedChannel(75, "channel-75", "Harbour Run Live")
        ChatServers.storeMessage(75, "msg-75-a", "TEXT", "Tell us about your race")
        ChatServers.storeMessage(75, "msg-75-s", "SURVEY", "Race day")
        val chat = ChatServers.openChat("channel-75", "Race day")
        val list = chat.findViewById<android.view.View>(R.id.chatRecyclerView)
        val button = { text: String -> ChatServers.views(list) { it is android.widget.Button && it.visibility == android.view.View.VISIBLE && it.text.toString() == text }.firstOrNull() }
        assertTrue("the survey's message is shown before its survey", "Race day" in ChatServers.texts(list) && button("Send") == null)

        // the survey with its questions, stored as the SDK stores a fetched survey (one transaction)
        val db = ChatServers.closeDb()
        db.beginTransaction()
        db.execSQL(
            "INSERT OR REPLACE INTO survey (chatMessageUuid, id, showId, hasHeaderImage, name, body, sendButtonText, cancelButtonText, editButtonText, " +
                "recoverButtonText, thankYouMessage, showSubmitButton, canEdit, status) " +
                "VALUES ('msg-75-s', 750, 1, 0, 'Race day', 'How was it?', 'Send', 'Cancel', 'Edit', 'Recover', 'Thanks', 1, 1, 'NEW')",
        )
        db.execSQL(
            "INSERT OR REPLACE INTO survey_question (id, surveyId, name, description, questionType, minimumValue, maximumValue, maximumLength) " +
                "VALUES (7501, 750, 'Did you finish?', '', 'BUTTONS', 0, 0, 0), (7502, 750, 'Anything else?', '', 'TEXT', 0, 0, 200)",
        )
        db.execSQL("INSERT OR REPLACE INTO survey_question_option (uuid, surveyQuestionId, value, name, sortOrder) VALUES ('opt-yes', 7501, 'yes', 'Yes', 0), ('opt-no', 7501, 'no', 'No', 1)")
        db.setTransactionSuccessful()
        db.endTransaction()
        assertTrue(ChatServers.texts(list).toString(), ChatServers.idleUntil(30_000) { "Did you finish?" in ChatServers.texts(list) && listOf("Yes", "Send").all { button(it) != null } })
        Jobs.tap(button("Yes")!!)
        val field = ChatServers.views(list) { it is android.widget.EditText }.single() as android.widget.EditText
        Jobs.tap(field)
        HomeJobs.typeInto(field, "Great course")
        Jobs.idleFor(300)
        Jobs.tap(button("Send")!!)

        val queued = { db.query("SELECT uuid FROM queue_item WHERE type = 'ADD_SURVEY_ANSWERS' AND chatMessageUuid = 'msg-75-s'").use { it.count } }
        ChatServers.idleUntil { queued() == 1 }
        assertEquals("the answers are queued", 1, queued())
        val answer = { id: Int -> db.query("SELECT valueString FROM survey_answer WHERE surveyQuestionId = $id AND chatId = 75").use { if (it.moveToFirst()) it.getString(0) else null } }
        assertEquals("yes", answer(7501))
        assertEquals("the typed answer, though Send took no focus", "Great course", answer(7502))
        chat.finish()
    }

    /**
     * J74: purchased tickets' message on the info tab: the open chat's sync fetches the message's purchased item
     * collection from the Close API, stores it and fetches the tickets' images; the info row holds it (ChatStateLambda
     * kind 0). A chat link ending /info/ticket/open finds that info row and opens the ticket viewer on its message, whose
     * pages show the served images; its info button opens the purchases viewer, listing the items with their holders.
     */
    @Test
    fun j74_servedTicketReachesTheInfoRowAndTheChatLinkOpensIt() {
        ChatServers.servedEvents = listOf(ChatServers.event(74, "Channel Run", "ACCESS-74", "channel-74"))
        ChatServers.storeJoinedChannel(74, "channel-74", "Harbour Run Live")
        ChatServers.storeMessage(74, "msg-74-t", "PURCHASED_ITEM_COLLECTION", "Your race ticket", sticky = true)
        ChatServers.storeMessage(74, "msg-74-l", "LINK", "Show my ticket", "https://close.example/app/chat/current/info/ticket/open")
        // the second ticket's holder, a chat user as the SDK stores one
        ChatServers.closeDb().execSQL("INSERT INTO user (id, nickname) VALUES (742, 'Ana')")
        val ticket = { uuid: String, name: String, receiver: String ->
            """{"item":{"uuid":"$uuid","purchasedItemCollectionUuid":"pic-74","typeCode":1,"templateCode":1,"sortOrder":0,"scanCode":"SCAN-$uuid",""" +
                """"humanReadableCode":"74-0001","numberOfImages":0,"numberOfTicketImages":1,"name":"$name","description":"Start wave A",""" +
                """"currency":"EUR","price":4500,"tax":0,"priceInclTax":4500,$receiver"receiverState":"NONE"},"properties":[]}"""
        }
        ChatServers.closeAnswers["GET /v1/purchased-item-collections/msg-74-t"] =
            """{"collection":{"uuid":"pic-74"},"items":[${ticket("ticket-74", "Marathon entry", "")},${ticket("ticket-742", "Relay entry", "\"receiver\":\"742\",")}]}"""
        val chat = ChatServers.openChat("channel-74", "Show my ticket")
        // the chat's sync (every 10 s while the chat is shown) fetches the ticket message's collection and stores it
        assertTrue("the ticket is fetched", ChatServers.idleUntil(25_000) { ChatServers.closeCount("GET /v1/purchased-item-collections/msg-74-t") > 0 })
        val linked = { ChatServers.closeDb().query("SELECT purchasedItemCollectionUuid FROM chat_message_x_purchased_item_collection WHERE chatMessageUuid = 'msg-74-t'").use { it.count } }
        val images = { ChatServers.closeDb().query("SELECT imageKey FROM image_meta").use { it.count } }
        ChatServers.idleUntil { linked() == 1 && images() == 2 }
        assertEquals("the served ticket is stored for its message", 1, linked())
        assertEquals("the tickets' images are fetched and stored", 2, images())

        val list = chat.findViewById<android.view.View>(R.id.chatRecyclerView)
        Jobs.tap(ChatServers.views(list) { it.hasOnClickListeners() && it is android.widget.TextView && it.text.toString() == "Show my ticket" }.first())
        ChatServers.idleUntil { shadowOf(chat).peekNextStartedActivity() != null }
        val next = shadowOf(chat).nextStartedActivity
        assertEquals(com.garnoro.close.ui.chat.viewer.TicketViewerActivity::class.java.name, next?.component?.className)
        assertEquals("the viewer opens on the info row's ticket message", "msg-74-t", next!!.getStringExtra("ARGS_CHAT_MESSAGE_UUID"))
        chat.finish()

        // the viewer pages the served tickets with their images: the user's own (no receiver) reads "You", the other its holder's name
        val viewer = Robolectric.buildActivity(com.garnoro.close.ui.chat.viewer.TicketViewerActivity::class.java, next).also { ChatServers.launched += it }.setup().get()
        val pager = viewer.findViewById<androidx.viewpager.widget.ViewPager>(R.id.ticketViewerViewPager)
        val pages = { ChatServers.views(pager) { it is android.widget.ImageView }.map { it as android.widget.ImageView } }
        ChatServers.idleUntil { pages().size == 2 && pages().all { it.drawable != null } }
        assertEquals("the viewer shows the served tickets", listOf("Marathon entry", "Relay entry"),
            ((pager.adapter as? app.pager.TicketPagerAdapter)?.items.orEmpty() as List<tickets.TicketItem>).map { it.item.details().name })
        assertEquals(listOf(viewer.getString(R.string.you), "Ana"), pages().map { it.contentDescription })
        assertTrue("each page shows its image", pages().all { it.drawable != null })

        Jobs.tap(viewer.findViewById(R.id.infoButton))
        val purchases = Robolectric.buildActivity(com.garnoro.close.ui.chat.viewer.PurchasesViewerActivity::class.java, shadowOf(viewer).nextStartedActivity)
            .also { ChatServers.launched += it }.setup().get()
        val shown = { ChatServers.texts(purchases.findViewById(R.id.purchasesViewPager)) }
        ChatServers.idleUntil { "Ana" in shown() }
        assertTrue("the purchases viewer lists the items with their holders: ${shown()}",
            shown().count { it.startsWith("Marathon entry") || it.startsWith("Relay entry") } == 2 && shown().containsAll(listOf(viewer.getString(R.string.you), "Ana")))
    }

    /** J77: a visible chat screen starts the SDK's queue runner and background service; the runner sends the queued message and survey answers, and a sent item leaves the queue. */
    @Test
    fun j77_visibleChatStartsTheQueueRunnerWhichSendsTheQueuedMessage() {
        ChatServers.servedEvents = listOf(ChatServers.event(77, "Channel Run", "ACCESS-77", "channel-77"))
        ChatServers.storeJoinedChannel(77, "channel-77", "Harbour Run Live")
        ChatServers.storeMessage(77, "msg-77-a", "TEXT", "Tell us where you are")
        // a message the user wrote that has not gone out yet
        ChatServers.closeDb().execSQL(
            "INSERT INTO queue_item (uuid, type, executeAt, createdAt, status, chatId, message, chatMessageUuid) " +
                "VALUES ('q-77', 'ADD_CHAT_MESSAGE', 0, ?, 'READY', 77, 'At the ten km sign', 'msg-77-q')",
            arrayOf<Any>(System.currentTimeMillis()),
        )
        // and the answers to a survey of the chat, saved and queued, not sent yet
        val db = ChatServers.closeDb()
        db.execSQL(
            "INSERT INTO survey (chatMessageUuid, id, showId, hasHeaderImage, name, body, sendButtonText, cancelButtonText, editButtonText, " +
                "recoverButtonText, thankYouMessage, showSubmitButton, canEdit, status) " +
                "VALUES ('msg-77-s', 770, 1, 0, 'Race day', 'How was it?', 'Send', 'Cancel', 'Edit', 'Recover', 'Thanks', 1, 1, 'SAVED')",
        )
        db.execSQL(
            "INSERT INTO survey_question (id, surveyId, name, description, questionType, minimumValue, maximumValue, maximumLength) " +
                "VALUES (7701, 770, 'Weather', '', 'TEXT', 0, 0, 100)",
        )
        db.execSQL("INSERT INTO survey_answer (surveyQuestionId, chatId, valueString) VALUES (7701, 77, 'Sunny at the start')")
        db.execSQL(
            "INSERT INTO queue_item (uuid, type, executeAt, createdAt, status, chatId, chatMessageUuid) " +
                "VALUES ('q-77-s', 'ADD_SURVEY_ANSWERS', 0, ?, 'READY', 77, 'msg-77-s')",
            arrayOf<Any>(System.currentTimeMillis()),
        )
        ChatServers.closeAnswers["POST /v1/chats/77/survey-answers"] = ""
        ChatServers.closeAnswers["POST /v1/chats/77/messages"] =
            """{"uuid":"msg-77-q","chatId":77,"sticky":false,"fromUserId":1,"toUserId":0,"messageTime":"2026-12-17T10:00:00Z",""" +
                """"type":"TEXT","body":"At the ten km sign","openUrlInApp":false,"width":0,"height":0,"origin":"APP_USER"}"""
        val chat = ChatServers.openChat("channel-77", "Tell us where you are")

        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val services = mutableListOf<android.content.Intent>()
        ChatServers.idleUntil {
            generateSequence { shadowOf(app).nextStartedService }.forEach { services.add(it) }
            services.size >= 2
        }
        val names = services.map { it.component?.className }
        assertTrue(names.toString(), com.garnoro.close.application.BackgroundService::class.java.name in names)
        val runnerIntent = services.first { it.component?.className == com.garnoro.close.application.QueueRunnerService::class.java.name }

        val runner = Robolectric.buildService(com.garnoro.close.application.QueueRunnerService::class.java, runnerIntent).create().startCommand(0, 1)
        try {
            val post = ChatServers.closeRequest("POST /v1/chats/77/messages")
            assertNotNull("the queued message is sent", post)
            val body = post!!.body.readUtf8()
            assertTrue(body, body.contains(""""text":"At the ten km sign"""") && body.contains(""""uuid":"msg-77-q""""))
            val answers = ChatServers.closeRequest("POST /v1/chats/77/survey-answers")
            assertNotNull("the queued survey answers are sent", answers)
            assertTrue(answers!!.body.readUtf8().contains("Sunny at the start"))
            assertTrue("the sent item leaves the queue", ChatServers.idleUntil { db.query("SELECT uuid FROM queue_item WHERE uuid = 'q-77-s'").use { it.count == 0 } })
            // the sent message is the API's reply, stored: its row shows it, no longer "Sending…"
            val list = chat.findViewById<android.view.View>(R.id.chatRecyclerView)
            val sending = { ChatServers.views(list) { it is android.widget.TextView && it.visibility == android.view.View.VISIBLE && it.text.toString() == "Sending…" } }
            ChatServers.idleUntil { db.query("SELECT uuid FROM chat_message WHERE uuid = 'msg-77-q'").use { it.count == 1 } && sending().isEmpty() }
            assertEquals(1, db.query("SELECT uuid FROM chat_message WHERE uuid = 'msg-77-q'").use { it.count })
            assertTrue(ChatServers.texts(list).toString(), "At the ten km sign" in ChatServers.texts(list) && sending().isEmpty())
        } finally {
            runner.destroy()
            chat.finish()
        }
    }

    /**
     * J73: a shop product of the chat shows in its row; tapping it opens the product card with price and buy button,
     * and buying asks to confirm the purchase of the chosen quantity at its total price. Confirming pays offline
     * (PaymentOrderAction): the product goes into the chat's open order, the order is paid offline, and the payment
     * result shows the success message. (The online path, PaymentStarter, is not taken: the Adyen stand-in pays nothing.)
     */
    @Test
    fun j73_chatShopProductIsOrderedAndPaidOfflineOnceTheBuyIsConfirmed() {
        ChatServers.closeAnswers["POST /v1/chats/73/orders/open/shop-products"] = ""
        ChatServers.closeAnswers["POST /v1/chats/73/orders/open/pay-offline"] = ""
        ChatServers.servedEvents = listOf(ChatServers.event(73, "Channel Run", "ACCESS-73", "channel-73"))
        ChatServers.storeJoinedChannel(73, "channel-73", "Harbour Run Live")
        ChatServers.storeMessage(73, "msg-73-a", "TEXT", "Finisher shirts on sale")
        ChatServers.storeMessage(73, "msg-73-b", "SHOP_PRODUCT", "")
        val db = ChatServers.closeDb()
        db.execSQL(
            "INSERT OR REPLACE INTO shop_product (uuid, typeCode, templateCode, numberOfImages, name, description, minimumQuantity, " +
                "maximumQuantity, startQuantity, buyButtonText, currency, price, tax, priceInclTax, paymentOptions) " +
                "VALUES ('prod-73', 1, 1, 0, 'Finisher Shirt', 'Cotton, all sizes', 1, 5, 2, NULL, 'EUR', 2500, 0, 2500, '')",
        )
        db.execSQL("INSERT OR REPLACE INTO chat_message_x_shop_product (chatMessageUuid, shopProductUuid) VALUES ('msg-73-b', 'prod-73')")
        val chat = ChatServers.openChat("channel-73", "Finisher shirts on sale")

        val list = chat.findViewById<android.view.View>(R.id.chatRecyclerView)
        ChatServers.idleUntil { "Finisher Shirt" in ChatServers.texts(list) }
        val rows = ChatServers.views(list) { it.hasOnClickListeners() && "Finisher Shirt" in ChatServers.texts(it) }
        assertTrue(ChatServers.texts(list).toString(), rows.isNotEmpty())
        Jobs.tap(rows.first())

        val card = { chat.supportFragmentManager.findFragmentByTag("ChatMessageDetailFragment")?.view }
        ChatServers.idleUntil { card()?.visibility == android.view.View.VISIBLE && "Finisher Shirt" in ChatServers.texts(card()!!) }
        val shown = card()
        assertNotNull("the product card is shown", shown)
        assertTrue(ChatServers.texts(shown!!).toString(), "Finisher Shirt" in ChatServers.texts(shown))
        val buy = shown.findViewById<android.widget.Button>(R.id.shopProductBuyButton)
        assertEquals("Buy", buy.text.toString())
        Jobs.tap(buy)
        ChatServers.idleUntil { org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() != null }

        val confirm = shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog())
        val message = confirm.message.toString()
        assertTrue(message, message.startsWith("Buy 2 x Finisher Shirt for"))
        assertTrue(message, message.contains("50"))

        Jobs.tap(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        val order = ChatServers.closeRequest("POST /v1/chats/73/orders/open/shop-products")
        assertNotNull("the product goes into the chat's open order", order)
        val body = order!!.body.readUtf8()
        assertTrue(body, "prod-73" in body && "\"quantity\":2" in body)
        assertNotNull("the open order is paid offline", ChatServers.closeRequest("POST /v1/chats/73/orders/open/pay-offline"))
        val success = chat.getString(R.string.payment_success)
        ChatServers.idleUntil { shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message?.toString() == success }
        assertEquals(success, shadowOf(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).message?.toString())
        chat.finish()
    }
}
