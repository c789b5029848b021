/*
 * Runs SmartAccessApiClient.registerUser against an HttpServer on a loopback port, with
 * baseurl.gateway pointed at it before each test and cleared after. The handler records each
 * request body and replies with whatever the status and answer fields hold, so a test sets those
 * first and then calls register. That call waits until the success or failure callback has fired.
 * The three tests cover a JSON answer, an HTTP error status and an empty body.
 */
package com.garnoro.close.sa.api

import android.os.Looper
import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.garnoro.close.sa.api.request.RegisterUserRequest
import com.garnoro.close.sa.api.response.RegisterUserResponse
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

/** Smart access registration (J76) against a gateway on this machine, set through baseurl.gateway. */
@RunWith(RobolectricTestRunner::class)
class SmartAccessApiClientTest {
    private lateinit var server: HttpServer
    /**
     * The handler writes requestBody and reads status and answer on the server's thread; the test
     * writes them before the request and reads requestBody afterwards.
     */
    private var status = 200
    private var answer = ""
    private var requestBody = ""

    @Before
    fun startGateway() {
        // Port 0 lets the system choose a free port, which is read back from server.address for
        // the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/api/app/") { exchange ->
            requestBody = exchange.requestBody.readBytes().decodeToString()
            val bytes = answer.toByteArray()
            // A length of -1 tells HttpServer there is no body, as in the 204 case; otherwise the
            // exact byte count is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("baseurl.gateway", "http://127.0.0.1:${server.address.port}/api/app/")
    }

    @After
    fun stopGateway() {
        System.clearProperty("baseurl.gateway")
        server.stop(0)
    }

    private fun register(): Pair<RegisterUserResponse?, ApiFailure?> {
        var success: RegisterUserResponse? = null
        var failure: ApiFailure? = null
        SmartAccessApiClient().registerUser(RegisterUserRequest("u1", "e1", "c1", "KEY"), { success = it }, { failure = it })
        val end = System.currentTimeMillis() + 10_000
        // The loop idles Robolectric's main looper every 20 ms so callbacks posted there can run,
        // and gives up after 10 seconds with both results left null.
        while (success == null && failure == null && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return success to failure
    }

    @Test
    fun registerUserPostsKeysAndReadsAnswer() {
        answer = """{"crypted":"CR","payload":"PL"}"""
        val (success, failure) = register()
        assertEquals(null, failure)
        assertEquals("CR", success!!.crypted)
        assertEquals("PL", success.payload)
        // Passing requestBody as the message shows what was sent if the check fails.
        assertTrue(requestBody, requestBody.contains("\"pub_key\":\"KEY\"") && requestBody.contains("\"clus\":\"u1\""))
    }

    @Test
    fun httpErrorReachesFailureCallback() {
        status = 503
        val (success, failure) = register()
        assertEquals(null, success)
        assertEquals(ApiFailureType.HTTP_ERROR, failure!!.failureType)
        assertEquals(503L, failure.code)
    }

    @Test
    fun emptyBodyIsAnEmptyResponse() {
        // A 204 with no body is expected to reach the failure callback as EMPTY_RESPONSE, not to
        // produce a success.
        status = 204
        val (_, failure) = register()
        assertEquals(ApiFailureType.EMPTY_RESPONSE, failure!!.failureType)
    }
}
