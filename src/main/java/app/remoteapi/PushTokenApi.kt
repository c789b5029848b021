/*
 * Retrofit interface that registers and deletes push tokens.
 */
package app.remoteapi

import nu.veldezo.shared.data.network.Enveloped
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface PushTokenApi {

    /**
     * The reply is typed Any, so callers get no typed result from registration.
     */
    @Enveloped
    @POST("push-tokens")
    suspend fun registerPushToken(@Body body: Map<String, String>): Any

    /**
     * The DELETE sends no body; each map entry becomes its own query parameter.
     */
    @DELETE("push-tokens")
    suspend fun deletePushToken(@QueryMap map: Map<String, String>)

}
