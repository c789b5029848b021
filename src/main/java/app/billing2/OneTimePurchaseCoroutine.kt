/*
 * Handles a purchase that the billing library has returned. It submits the payment request to the
 * backend, then polls the payment status by purchase token until it is no longer PENDING. run
 * picks the flow from mode. Both flows set manager.verifyingState to true while polling and false
 * afterwards, start PurchaseAcknowledgeCoroutine, and send true on purchaseSuccessChannel only for
 * VALID, otherwise tracking a payment failure and sending false. On an exception the one-time flow
 * also starts an acknowledge with mode 2 and removes the token from processedTokens.
 */
package app.billing2

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams
import app.event.EventTheme
import app.logging.AppLog
import app.ui.util.CallbackExceptionHandler
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.remote.request.UpdatePaymentRequest
import nu.veldezo.event_core.data.remote.response.InAppPaymentResponseStatus

class OneTimePurchaseCoroutine(
    private val mode: Int,
    private val manager: BillingManager,
    private val request: UpdatePaymentRequest,
    private val purchase: Purchase,
    private val productId: String,
) {
    suspend fun run() {
        // Mode 0 selects the one-time event flow; every other value selects the unlimited events
        // flow.
        if (mode == 0) {
            buyOneTimeEvent()
        } else subscribeUnlimitedEvents()
    }

    private suspend fun subscribeUnlimitedEvents() {
        val connectedState = manager.verifyingState
        val dataSource = manager.dataSource
        try {
            dataSource.submitPayment(request)
            // verifyingState is set only after submitPayment returns, so a failed submit goes
            // straight to the catch with the flag unchanged.
            connectedState.value = true
            var purchaseResult = InAppPaymentResponseStatus.PENDING
            // Poll the backend until the payment is no longer pending
            while (purchaseResult === InAppPaymentResponseStatus.PENDING) {
                // Each pass queries by purchase token, and the 5 second wait happens only while
                // the state is still PENDING, so a non-pending first answer ends the loop at once.
                val paymentResult = dataSource.getPaymentStatus(purchase.purchaseToken)
                purchaseResult = paymentResult.data.state
                if (purchaseResult === InAppPaymentResponseStatus.PENDING) {
                    delay(5000L)
                }
            }
            connectedState.value = false
            // The acknowledge runs in a new IO scope and is not awaited, so the outcome below is
            // sent without waiting for it; its errors go to CallbackExceptionHandler.
            CoroutineScope(Dispatchers.IO).launch(CallbackExceptionHandler(null)) {
                PurchaseAcknowledgeCoroutine(1, manager, purchase).invokeSuspend()
            }
            // Only VALID counts as success; any other non-pending state is reported as a failed
            // payment.
            when (purchaseResult) {
                InAppPaymentResponseStatus.VALID -> {
                    manager.purchaseSuccessChannel.send(true)
                }
                else -> {
                    manager.analytics.trackPaymentFailed(productId)
                    manager.purchaseSuccessChannel.send(false)
                }
            }
        } catch (e: Throwable) {
            AppLog.logger.error("Error on subscribing unlimited events: $e")
            manager.analytics.trackPaymentFailed(productId)
        }
    }

    private suspend fun buyOneTimeEvent() {
        val connectedState = manager.verifyingState
        val dataSource = manager.dataSource
        val analytics = manager.analytics
        try {
            AppLog.logger.info("Processing purchase for one time event ${EventTheme.eventId}")
            dataSource.submitPayment(request)
            connectedState.value = true
            var purchaseResult = InAppPaymentResponseStatus.PENDING
            // Poll the backend until the payment is no longer pending
            while (purchaseResult === InAppPaymentResponseStatus.PENDING) {
                AppLog.logger.info("Verifying purchase for one time event ${EventTheme.eventId}")
                // Unlike the unlimited flow, each pass first waits 10 seconds, so a still-pending
                // round takes about 15 seconds (10 + 5).
                delay(10000L)
                val paymentResult = dataSource.getPaymentStatus(purchase.purchaseToken)
                AppLog.logger.info(
                    "Result of verifying purchase for one time event ${EventTheme.eventId}: ${paymentResult.data.state}"
                )
                purchaseResult = paymentResult.data.state
                if (purchaseResult === InAppPaymentResponseStatus.PENDING) {
                    delay(5000L)
                }
            }
            connectedState.value = false
            // withContext suspends until the acknowledge finishes, so the outcome is sent only
            // afterwards, and an exception from it lands in the catch below.
            withContext(Dispatchers.IO) {
                PurchaseAcknowledgeCoroutine(0, manager, purchase).invokeSuspend()
            }
            when (purchaseResult) {
                InAppPaymentResponseStatus.VALID -> {
                    // Success here also forwards an analytics success event built from productId
                    // and 1 before the channel is told.
                    analytics.sender.forward(
                        AnalyticsEvent("tracx_plus_payment_result_success", AnalyticsParams(productId, 1))
                    )
                    manager.purchaseSuccessChannel.send(true)
                }
                else -> {
                    analytics.trackPaymentFailed(productId)
                    manager.purchaseSuccessChannel.send(false)
                }
            }
        } catch (e: Throwable) {
            AppLog.logger.error("Error on buying one time event ${EventTheme.eventId}: $e")
            analytics.trackPaymentFailed(productId)

            // This acknowledge uses mode 2 and is not awaited, so the token removal below runs
            // right away.
            CoroutineScope(Dispatchers.IO).launch(CallbackExceptionHandler(null)) {
                PurchaseAcknowledgeCoroutine(2, manager, purchase).invokeSuspend()
            }

            // Removes the purchase token from processedTokens, so this order no longer counts as
            // processed.
            manager.processedTokens.remove(purchase.purchaseToken)
        }
    }
}
