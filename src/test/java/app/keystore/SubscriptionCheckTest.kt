package app.keystore

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.remoteapi.InAppPaymentApi
import app.util3.CommonUtils
import com.squareup.moshi.Moshi
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
        val payments = Proxy.newProxyInstance(InAppPaymentApi::class.java.classLoader, arrayOf(InAppPaymentApi::class.java)) { _, _, _ ->
            calls++
            throw java.io.IOException("accounts down")
        } as InAppPaymentApi
        val check = TypedHolder(payments)

        // Logged out: refused without asking the account.
        assertFalse(check.isSubscriptionActive())
        assertEquals(0, calls)

        // Logged in, but the account's subscription request fails: still refused.
        CommonUtils.defaultPreferences.edit().putString("token", """{"token":"t","refresh_token":"r"}""").commit()
        assertFalse(check.isSubscriptionActive())
    }
}
