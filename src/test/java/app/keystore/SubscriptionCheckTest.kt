/*
 * Tests TypedHolder.isSubscriptionActive with InAppPaymentApi proxies. Login is a "token" entry,
 * holding a token and refresh token as JSON, in CommonUtils.defaultPreferences, so CommonUtils is
 * initialised first in each test. Without that entry the check answers false and makes no call.
 * With it, the check asks getTracxPlusSubscription and answers false when the request fails.
 * Otherwise it is true only when a subscription's start and end lie around now.
 */
package app.keystore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.remoteapi.InAppPaymentApi
import app.util3.CommonUtils
import nu.veldezo.event_core.data.remote.response.AccountSubscriptionResponse
import nu.veldezo.event_core.data.remote.response.AccountSubscriptions
import nu.veldezo.event_core.data.remote.response.InAppPaymentsBaseResponse
import java.time.ZonedDateTime
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Plus entitlement (TypedHolder.checkSubscription, as isSubscriptionActive): it refuses without an account answer. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionCheckTest {

    @Test
    fun refusesWhenLoggedOutOrWhenTheAccountRequestFails() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CommonUtils.initialize(app, Moshi.Builder().build())
        var calls = 0
        // Counts and fails every API call.
        val payments = Proxy.newProxyInstance(InAppPaymentApi::class.java.classLoader, arrayOf(InAppPaymentApi::class.java)) { _, _, _ ->
            calls++
            throw java.io.IOException("accounts down")
        } as InAppPaymentApi
        val check = TypedHolder(payments)

        // Logged out: refused without asking the account.
        assertFalse(check.isSubscriptionActive())
        // No call at all: the logged-out case is decided before the account is asked.
        assertEquals(0, calls)

        // Logged in, but the account's subscription request fails: still refused.
        CommonUtils.defaultPreferences.edit().putString("token", """{"token":"t","refresh_token":"r"}""").commit()
        // The proxy's IOException does not escape; it becomes a refusal.
        assertFalse(check.isSubscriptionActive())
    }

    @Test
    fun theAccountsAnswerDecides() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        CommonUtils.initialize(app, Moshi.Builder().build())
        // commit writes synchronously, so the stored login is visible to the next check.
        CommonUtils.defaultPreferences.edit().putString("token", """{"token":"t","refresh_token":"r"}""").commit()
        // A var the proxy reads on each call, so reassigning it changes the next answer without a
        // new TypedHolder.
        var answer = AccountSubscriptionResponse(emptyList(), emptyList())
        // Any API method other than getTracxPlusSubscription fails the test.
        val payments = Proxy.newProxyInstance(InAppPaymentApi::class.java.classLoader, arrayOf(InAppPaymentApi::class.java)) { _, method, _ ->
            assertEquals("getTracxPlusSubscription", method.name)
            InAppPaymentsBaseResponse(answer)
        } as InAppPaymentApi
        val check = TypedHolder(payments)
        val now = ZonedDateTime.now()

        // The account answers: no event bought, no subscription (or only an ended one): refused.
        assertFalse(check.isSubscriptionActive())
        // One subscription that ran from two years ago to one year ago, so it ended before now.
        answer = AccountSubscriptionResponse(emptyList(), listOf(AccountSubscriptions(now.minusYears(2), now.minusYears(1))))
        assertFalse(check.isSubscriptionActive())

        // A running subscription grants it.
        answer = AccountSubscriptionResponse(emptyList(), listOf(AccountSubscriptions(now.minusDays(1), now.plusDays(1))))
        // Started a day ago and ends tomorrow, so now falls inside it.
        assertTrue(check.isSubscriptionActive())
    }
}
