package startshell

import android.os.Looper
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
                    one != null -> MockResponse().setBody(one)
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        close.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                closeRequests.add(request)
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

    fun stopKoinAndFirebase() {
        org.koin.core.context.stopKoin()
        com.google.firebase.FirebaseApp.clearInstancesForTest()
    }

    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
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
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idleUntil { main.navController.currentDestination != null }
        return main
    }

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
            ChatServers.stopKoinAndFirebase()
            ChatServers.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServing() = ChatServers.stop()
    }

    @After
    fun stopAppServices() {
        ChatServers.closeAnswers.clear()
        ChatServers.closeRequests.clear()
        ChatServers.stopKoinAndFirebase()
    }

    /** J70: a new FCM token is registered with the event's Close channel user, with the notification permission. */
    @Test
    fun j70_newPushTokenIsRegisteredWithTheCloseUser() {
        ChatServers.servedEvents = listOf(ChatServers.event(70, "Channel Run", "ACCESS-70", "close-event-70"))
        ChatServers.closeAnswers["PUT /v1/app-user"] = """{"userId":7001,"pushToken":"push-token-70"}"""
        ChatServers.startMain()

        val service = Robolectric.buildService(PushMessageService::class.java).create().get()
        service.onNewToken("push-token-70")

        val put = ChatServers.closeRequest("PUT /v1/app-user")
        assertNotNull("the Close user update is sent", put)
        assertEquals("close-test-token", put!!.getHeader("Api-Access-Token"))
        val body = put.body.readUtf8()
        assertTrue(body, body.contains(""""pushToken":"push-token-70""""))
        assertTrue(body, body.contains(""""pushEnabled":true"""))
    }
}
