/*
 * Tests how OneTimePurchaseCoroutine treats the backend's verdict on a Play purchase. A fake
 * InAppPaymentApi either fails the submit or accepts it. After that it hands out one queued status
 * per status poll and throws once the queue is empty or absent. BillingManager is built over that
 * fake, and each test reads the outcome from the manager: the verdict sent on
 * purchaseSuccessChannel, the verifyingState flag and the processedTokens set. RankingPrefs is
 * initialised with the test context before each test.
 */
package app.billing2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsForwarder
import app.coroutines.AnalyticsTracker
import app.remoteapi.InAppPaymentApi
import com.android.billingclient.api.Purchase
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import kotlinx.coroutines.async
import kotlinx.coroutines.test.runTest
import nu.veldezo.event_core.data.remote.request.UpdatePaymentRequest
import nu.veldezo.event_core.data.remote.response.AccountSubscriptionResponse
import nu.veldezo.event_core.data.remote.response.InAppPaymentResponseStatus
import nu.veldezo.event_core.data.remote.response.InAppPaymentResponseStatus.INVALID
import nu.veldezo.event_core.data.remote.response.InAppPaymentResponseStatus.PENDING
import nu.veldezo.event_core.data.remote.response.InAppPaymentsBaseResponse
import nu.veldezo.event_core.data.remote.response.PaymentStatusResponse
import nu.veldezo.event_core.data.remote.response.PurchaseProduct
import nu.veldezo.event_core.data.remote.response.UpdatePaymentResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import prefs.RankingPrefs

/** The backend's verdict on a Play purchase (OneTimePurchaseCoroutine): only VALID unlocks Plus. */
@RunWith(RobolectricTestRunner::class)
class PurchaseVerificationTest {

    /** The payments API answering the status polls from [states] (none left: the call fails). */
    private class PaymentsApi(private val states: ArrayDeque<InAppPaymentResponseStatus>?, val submitFails: Boolean = false) :
        InAppPaymentApi {
        /**
         * Counts status polls, including those that throw.
         */
        var polls = 0
        override suspend fun submitPayment(body: UpdatePaymentRequest): InAppPaymentsBaseResponse<UpdatePaymentResponse> {
            // Fails before any poll, so a run with this flag never reads the queue.
            if (submitFails) throw java.io.IOException("payments down")
            return InAppPaymentsBaseResponse(UpdatePaymentResponse())
        }
        /**
         * Not part of the purchase flow tested here; a call would throw.
         */
        override suspend fun getTracxPlusSubscription(): InAppPaymentsBaseResponse<AccountSubscriptionResponse> =
            throw UnsupportedOperationException()
        /**
         * Each poll takes the next queued status; an empty queue, or none at all, makes the poll
         * throw like a network failure.
         */
        override suspend fun getPaymentStatus(purchaseToken: String): InAppPaymentsBaseResponse<PaymentStatusResponse> {
            polls++
            val state = states?.removeFirstOrNull() ?: throw java.io.IOException("status down")
            // Only the status varies; package, product and token are fixed.
            return InAppPaymentsBaseResponse(PaymentStatusResponse("pkg", PurchaseProduct(1, "Plus"), state, "t1"))
        }
    }

    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * A Play purchase parsed from its JSON, so purchaseToken is "tok-1", the same token the
     * request carries.
     */
    private val purchase = Purchase(
        """{"orderId":"GPA.1","packageName":"pkg","productId":"p","purchaseTime":1,"purchaseState":0,"purchaseToken":"tok-1"}""",
        "sig"
    )
    private val request = UpdatePaymentRequest("pkg", "p", "tok-1", Any())

    @Before
    fun setUp() {
        RankingPrefs.init(app, Moshi.Builder().build())
    }

    private fun manager(api: InAppPaymentApi) =
        BillingManager(app, api, AnalyticsTracker(AnalyticsForwarder(FirebaseAnalytics.getInstance(app)), 0))

    @Test
    fun subscriptionIsRefusedUnlessTheBackendSaysValid() = runTest {
        // Pending is polled again; the final INVALID is reported as a refused payment.
        val api = PaymentsApi(ArrayDeque(listOf(PENDING, INVALID)))
        val manager = manager(api)
        // Started with async so the test can take the verdict from the channel while run is still
        // going, and only then await it.
        val run = async { OneTimePurchaseCoroutine(1, manager, request, purchase, "p").run() }
        assertFalse(manager.purchaseSuccessChannel.receive())
        run.await()
        // Two polls: PENDING leads to a second poll, which returns INVALID and ends the loop, so
        // the fake's queue is never exhausted.
        assertEquals(2, api.polls)
        // Verification is no longer shown as in progress once run returns.
        assertFalse(manager.verifyingState.value)

        // A submit the backend refuses gives no verdict at all (nothing unlocks).
        val failing = manager(PaymentsApi(null, submitFails = true))
        OneTimePurchaseCoroutine(1, failing, request, purchase, "p").run()
        // tryReceive fails because nothing was sent on the channel.
        assertTrue(failing.purchaseSuccessChannel.tryReceive().isFailure)
    }

    @Test
    fun failedOneTimePurchaseIsNoLongerCountedAsProcessed() = runTest {
        // The verification fails while polling: the purchase's token leaves processedTokens, so a
        // later purchase update or restore sends it to verification again.
        val manager = manager(PaymentsApi(null))
        // Marked processed first, so the check below shows the failure removing it.
        manager.processedTokens.add(purchase.purchaseToken)
        OneTimePurchaseCoroutine(0, manager, request, purchase, "p").run()
        assertFalse(manager.processedTokens.contains(purchase.purchaseToken))
        assertTrue(manager.purchaseSuccessChannel.tryReceive().isFailure)
    }
}
