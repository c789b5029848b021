/*
 * Checks two things: building the Closer API client fails with CloseChannelException when its base
 * URL or access token is missing, and BaseApiFacade's failure callback turns ApiFailure values
 * into the app's own Failure subtypes.
 */
package com.garnoro.close.api

import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.garnoro.close.api.base.BaseApiFacade
import com.garnoro.close.api.base.Failure
import com.thecloseapp.close.channel.sdk.CloseChannelConfig
import com.thecloseapp.close.channel.sdk.CloseChannelException
import errors.BackendError
import errors.ErrorType
import errors.HttpError
import errors.NetworkError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CloserApiCreatorTest {
    @Test(expected = CloseChannelException::class)
    fun missingBaseUrlSettingFails() {
        // With the property cleared, CloseChannelConfig.fromSettings has no base URL, so the
        // constructor is expected to throw.
        System.clearProperty("api_base_url")
        CloserApiClient(CloseChannelConfig.fromSettings())
    }

    @Test(expected = CloseChannelException::class)
    fun missingAccessTokenFails() {
        // The URL is well-formed, so the expected exception is tied to the null access token.
        CloserApiCreator.createApi("http://127.0.0.1:1/", null)
    }

    @Test
    fun facadeFailuresAreConverted() {
        val received = ArrayList<Failure>()
        val callback = BaseApiFacade().baseFailureCallback { received.add(it) }
        callback(ApiFailure(ApiFailureType.INTERNET_OFFLINE, "offline"))
        callback(ApiFailure(ApiFailureType.HTTP_ERROR, 401L, "Unauthorized"))
        callback(ApiFailure(ApiFailureType.EMPTY_RESPONSE, "no body"))
        // Received holds the callbacks in call order: offline becomes a NetworkError, 401 an
        // HttpError keeping its code, empty response a BackendError.
        assertTrue(received[0] is NetworkError)
        assertEquals(401L, (received[1] as HttpError).code)
        assertEquals(ErrorType.EMPTY_RETURN_OBJECT, (received[2] as BackendError).errorType)
    }
}
