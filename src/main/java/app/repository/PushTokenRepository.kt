/*
 * Sends the device's push token to the API as a one-entry map keyed "token", and returns the
 * Resource that the network-call wrapper gives back.
 */
package app.repository

import config.ConfigBridge
import app.network.Resource
import app.remoteapi.PushTokenApi
import app.util.SharedUtils.Companion.runNetworkCall as safeApiCall

/**
 * Registers the device's push token with the app's API.
 */
class PushTokenRepository(
    val api: PushTokenApi,
    val configBridge: ConfigBridge,
) {
    suspend fun registerPushToken(token: String): Resource<Any> = safeApiCall { api.registerPushToken(mapOf("token" to token)) }

    /**
     * Only delegates to registerPushToken, so both names make the same single request.
     */
    suspend fun pushToken(token: String): Resource<Any> = registerPushToken(token)
}
