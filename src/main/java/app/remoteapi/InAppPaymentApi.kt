/*
 * Retrofit interface for Google in-app payments. It submits a payment, reads the account's
 * tracx-plus subscription and checks a payment's status by purchase token. Every reply is wrapped
 * in InAppPaymentsBaseResponse around the specific response type.
 */
package app.remoteapi

import nu.veldezo.event_core.data.remote.request.UpdatePaymentRequest
import nu.veldezo.event_core.data.remote.response.AccountSubscriptionResponse
import nu.veldezo.event_core.data.remote.response.InAppPaymentsBaseResponse
import nu.veldezo.event_core.data.remote.response.PaymentStatusResponse
import nu.veldezo.event_core.data.remote.response.UpdatePaymentResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface InAppPaymentApi {

    @POST("payments/google/payment")
    suspend fun submitPayment(@Body body: UpdatePaymentRequest): InAppPaymentsBaseResponse<UpdatePaymentResponse>

    @GET("account/subscriptions/tracx-plus")
    suspend fun getTracxPlusSubscription(): InAppPaymentsBaseResponse<AccountSubscriptionResponse>

    /**
     * The purchase token goes into the path; Retrofit URL-encodes it because encoded is not set.
     */
    @GET("payments/google/status/{purchaseToken}")
    suspend fun getPaymentStatus(
        @Path("purchaseToken") purchaseToken: String
    ): InAppPaymentsBaseResponse<PaymentStatusResponse>
}
