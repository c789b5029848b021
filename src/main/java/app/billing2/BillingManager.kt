/*
 * Wraps the Play Billing client for a lifecycle owner: onCreate builds the client and starts the
 * connection, and a successful setup sets connectedState, which the suspending methods wait on
 * before they call Play. loadInventory joins product details for the fixed one-time and
 * subscription ids, and launchBillingFlow uses that list to open the purchase sheet. Results from
 * the sheet and from queryPurchases both pass through onPurchasesUpdated. It forwards each new
 * purchase token once to purchaseFlow, reports cancellations to analytics and passes already-owned
 * lists to eventFlow. onCreate must run before any method that touches billingClient.
 */
package app.billing2

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.analytics.AnalyticsEvent
import app.coroutines.AnalyticsTracker
import app.event.EventTheme
import app.remoteapi.InAppPaymentApi
import app.scope.CoroutineErrorHandler
import app.analytics.AnalyticsParams
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nu.veldezo.event_core.data.remote.request.MetaRequest
import nu.veldezo.event_core.data.remote.request.UpdatePaymentRequest
import timber.log.Timber

/**
 * One instance serves as lifecycle observer, purchase listener and connection listener, because it
 * is passed both to setListener and to startConnection.
 */
class BillingManager(
    private val context: Context,
    val dataSource: InAppPaymentApi,
    val analytics: AnalyticsTracker,
) : DefaultLifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in onCreate, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var billingClient: BillingClient
    /**
     * Becomes true only when setup reports OK; callers suspend on first { it } until then.
     */
    val connectedState = MutableStateFlow(false)

    /** True while a purchase is being verified with the backend. */
    val verifyingState = MutableStateFlow(false)

    /**
     * Read only when a purchase is cancelled, to tag the analytics event; while it is null, a
     * cancellation sends nothing.
     */
    var pendingPaymentId: String? = null

    /**
     * An unbuffered rendezvous channel: each send suspends until a collector takes the purchase.
     * Through receiveAsFlow, each purchase reaches only one collector.
     */
    private val purchaseChannel = Channel<Purchase>()
    val purchaseFlow = purchaseChannel.receiveAsFlow()

    /**
     * Public and unbuffered, so a sender waits until some collector of eventFlow receives the
     * list.
     */
    val eventChannel = Channel<List<Purchase>>()
    val eventFlow = eventChannel.receiveAsFlow()

    /** The backend's verdict on a verified purchase: true for VALID, false for any other final status. */
    val purchaseSuccessChannel = Channel<Boolean>()
    val purchaseSuccessFlow = purchaseSuccessChannel.receiveAsFlow()

    // Maintain a set of processed purchase tokens
    val processedTokens = mutableSetOf<String>()

    /**
     * Any code other than OK is only logged, so connectedState stays false and every waiting
     * caller keeps suspending.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        with(billingResult) {
            Timber.d("onBillingSetupFinished: $responseCode $debugMessage")
            if (responseCode == BillingResponseCode.OK) {
                MainScope().launch(CoroutineErrorHandler(null)) {
                    connectedState.value = true
                }
            }
        }
    }

    /**
     * Passes this instance again, so the next setup result comes back to onBillingSetupFinished.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
        billingClient.startConnection(this)
    }

    /**
     * Builds the backend request from the app package, the product id and the purchase token. The
     * metadata is a MetaRequest only for the first one-time id with a current event id, for
     * example "event 7" gives MetaRequest("event 7"). Every other case, including having no
     * current event, gets a bare Any().
     */
    fun createUpdatePaymentRequest(
        purchase: Purchase,
        productId: String,
    ): UpdatePaymentRequest {
        val packageName = context.packageName
        val purchaseToken = purchase.purchaseToken

        val meta = if (productId == Companion.oneTimeProductIds.first()) {
            EventTheme.currentEvent.value?.id?.let { MetaRequest(it) } ?: Any()
        } else {
            Any()
        }

        return UpdatePaymentRequest(packageName, productId, purchaseToken, meta)
    }

    /**
     * Runs the two queries one after the other, so the result lists one-time products first, then
     * subscriptions. Either part is empty when its id list is empty or its query returns no list.
     */
    suspend fun loadInventory(): List<ProductDetails> {
        val inAppProducts = loadOneTimeProducts().also {
            Timber.d("loadInventory: inAppProducts: $it")
        }
        val subsProducts = loadSubscriptionProducts().also {
            Timber.d("loadInventory: subsProducts: $it")
        }
        return inAppProducts + subsProducts
    }

    /**
     * Does not wait for connectedState. retryCount 2 allows up to three calls 500 ms apart. When
     * the count reaches 0, it returns quietly even if the last result was not OK.
     */
    suspend fun acknowledgePurchase(
        purchase: Purchase,
        retryCount: Int,
    ) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val result = billingClient.acknowledgePurchase(acknowledgePurchaseParams)

        if (result.responseCode == BillingResponseCode.OK || retryCount <= 0) {
            return
        }

        // Delay before the next retry
        delay(500)
        acknowledgePurchase(purchase, retryCount - 1)
    }

    /**
     * Each recursive attempt waits for the connection again. retryCount 2 gives up to three
     * attempts, then throws. This differs from acknowledgePurchase, which gives up silently.
     */
    suspend fun consumePurchase(
        purchase: Purchase,
        retryCount: Int,
    ) {
        // Wait until the billing client is connected
        connectedState.first { it }

        // Create an instance of the consume params object and set the token.
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        val result = billingClient.consumePurchase(consumeParams)

        if (result.billingResult.responseCode == BillingResponseCode.OK) {
            return
        }

        // Retry if the result is not successful
        if (retryCount > 0) {
            // Delay before the next retry
            delay(500)
            consumePurchase(purchase, retryCount - 1)
            return
        }

        throw Exception("Failed to consume purchase after multiple attempts")
    }

    /**
     * Queries Play for every one-time id with product type "inapp", using the suspending KTX
     * extension.
     */
    private suspend fun loadOneTimeProducts(): List<ProductDetails> {
        if (oneTimeProductIds.isEmpty()) {
            Timber.d("One time products are empty")
            return emptyList()
        }

        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(oneTimeProductIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType("inapp")
                .build()
        })

        // Runs the query on the IO dispatcher and suspends the caller until Play answers.
        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }

        // A null list becomes empty, so a failed query looks the same as a store with no such
        // products.
        return result.productDetailsList ?: emptyList()
    }

    /**
     * Same query with type "subs". Only these details carry subscriptionOfferDetails, which
     * launchBillingFlow turns into an offer token.
     */
    private suspend fun loadSubscriptionProducts(): List<ProductDetails> {
        if (subscriptionProductIds.isEmpty()) {
            Timber.d("Subscriptions are empty")
            return emptyList()
        }

        val params = QueryProductDetailsParams.newBuilder()
        params.setProductList(subscriptionProductIds.map { id ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(id)
                .setProductType("subs")
                .build()
        })

        val result = withContext(Dispatchers.IO) {
            billingClient.queryProductDetails(params.build())
        }

        return result.productDetailsList ?: emptyList()
    }

    /**
     * Called by Play after the sheet closes and directly by queryPurchases. Response codes other
     * than the three handled below are dropped without a log.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                val purchaseList = purchases!!

                // Looks for an acknowledged non-renewing purchase; the result is not used further
                var latestPurchase: Purchase? = null
                // Walks acknowledged purchases newest first and stops at the first auto-renewing
                // one. For example, [non-renewing at t=3, renewing at t=2] yields the t=3
                // purchase, while a renewing purchase at t=5 yields null.
                for (purchase in purchaseList.filter { it.isAcknowledged }.sortedByDescending { it.purchaseTime }) {
                    if (purchase.isAutoRenewing) {
                        break
                    }
                    if (!purchase.isAutoRenewing && latestPurchase == null) {
                        latestPurchase = purchase
                    }
                }

                // The token is added before the send, so the same purchase arriving from both the
                // sheet and a query is forwarded only once per process. The loop suspends on each
                // send until a collector takes it.
                MainScope().launch(CoroutineErrorHandler(null)) {
                    for (purchase in purchaseList) {
                        if (processedTokens.add(purchase.purchaseToken)) {
                            purchaseChannel.send(purchase)
                        }
                    }
                }
            }

            BillingResponseCode.USER_CANCELED -> {
                pendingPaymentId?.let {
                    analytics.sender.forward(
                        AnalyticsEvent("tracx_plus_payment_result_cancelled", AnalyticsParams(it, 1))
                    )
                }
            }

            // A null purchase list is sent as an empty list. The send runs on a new IO scope, not
            // on the main scope.
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                CoroutineScope(Dispatchers.IO).launch(CoroutineErrorHandler(null)) {
                    eventChannel.send(purchases.orEmpty())
                }
            }
        }
    }

    /**
     * Subscriptions are queried before one-time products. Each result goes through
     * onPurchasesUpdated as if Play had reported it, so the same token check and code handling
     * apply.
     */
    suspend fun queryPurchases() {
        // Wait until the billing client is connected
        connectedState.first { it }

        val subsResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType("subs")
                .build()
        )
        onPurchasesUpdated(subsResult.billingResult, subsResult.purchasesList)

        val inAppResult = billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder()
                .setProductType("inapp")
                .build()
        )
        onPurchasesUpdated(inAppResult.billingResult, inAppResult.purchasesList)
    }

    /**
     * Builds a new client on every onCreate. Pending purchases are enabled for one-time products
     * only.
     */
    override fun onCreate(owner: LifecycleOwner) {
        Timber.d("ON_CREATE")

        billingClient = BillingClient
            .newBuilder(context)
            .setListener(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .build()

        // A freshly built client is not ready yet, so in practice this always starts the
        // connection.
        if (!billingClient.isReady) {
            Timber.d("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    /**
     * Opens Play's purchase sheet for [productId] over [activity], once the client is connected and the product is
     * known (a subscription with its first offer); nothing opens for an unknown product. The purchase comes back
     * through onPurchasesUpdated; access follows only from the backend's verdict on it (purchaseSuccessFlow).
     */
    suspend fun launchBillingFlow(activity: Activity, productId: String) {
        connectedState.first { it }
        // Reloads both product lists on every launch. An id missing from the store returns without
        // any log or result.
        val details = loadInventory().firstOrNull { it.productId == productId } ?: return
        // The offer token is the first subscription offer. One-time products have no offer
        // details, so no token is set for them.
        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply { details.subscriptionOfferDetails?.firstOrNull()?.let { setOfferToken(it.offerToken) } }
            .build()
        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()
        // The sheet must be launched on the main thread. The returned BillingResult is not
        // inspected here.
        withContext(Dispatchers.Main) {
            billingClient.launchBillingFlow(activity, params)
        }
    }

    /** Asks Play again for the purchases this account owns; they go through the same checks as new ones. */
    fun restorePurchases() {
        MainScope().launch(CoroutineErrorHandler(null)) {
            queryPurchases()
        }
    }

    /**
     * These ids drive both product queries. The first one-time id also selects the event metadata
     * in createUpdatePaymentRequest.
     */
    companion object {
        val subscriptionProductIds = listOf("maratoncdmxtelcel_unlimited_events")
        val oneTimeProductIds = listOf("maratoncdmxtelcel_one_time_event")
    }

    /**
     * Refreshes the purchases ([queryPurchases]) as the purchase screen's task calls it, with its own continuation:
     * returns COROUTINE_SUSPENDED and resumes [continuation] later, or returns the result at once.
     */
    @Suppress("UNCHECKED_CAST")
    fun refresh(continuation: kotlin.coroutines.Continuation<*>): Any? =
        (suspend { queryPurchases() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
}

/**
 * The store's products ([BillingManager.loadInventory]) as the participant detail screen's task calls it, with its
 * own continuation: returns COROUTINE_SUSPENDED and resumes [continuation] later, or returns the list at once.
 */
@Suppress("UNCHECKED_CAST")
fun BillingManager.queryProductDetails(continuation: kotlin.coroutines.Continuation<*>): Any? =
    (suspend { loadInventory() }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<List<ProductDetails>>)
