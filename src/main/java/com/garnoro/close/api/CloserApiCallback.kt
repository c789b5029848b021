/*
 * Turns the outcome of a queued Close API call into success or an ApiFailure. Exceptions arrive in
 * onFailure and are classified by type, while HTTP answers arrive in onResponse and are split by
 * status and body. A 2xx answer without a body counts as success only when the service method is
 * declared as Call<Unit>.
 */
package com.garnoro.close.api

import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Invocation
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.ParameterizedType

/**
 * Routes each Retrofit result of the Close API to exactly one of successCallback or
 * failureCallback, the same way as the smart access callback.
 */
class CloserApiCallback<T>(
    val successCallback: (T) -> Unit,
    val failureCallback: (ApiFailure) -> Unit,
) : Callback<T> {

    override fun onFailure(call: Call<T>, t: Throwable) {
        // JSON errors are matched first because Moshi's JsonEncodingException is also an
        // IOException, so the IOException branch would otherwise report it as offline.
        val type = when (t) {
            is JsonDataException, is JsonEncodingException -> ApiFailureType.DESERIALIZATION_FAILURE
            is IOException -> ApiFailureType.INTERNET_OFFLINE
            else -> ApiFailureType.UNKNOWN
        }
        failureCallback(ApiFailure(type, t.message, call))
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val okResponse = response.raw()
        if (okResponse.isSuccessful) {
            val body = response.body()
            if (body != null) {
                successCallback(body)
            } else if (isUnitCall(call)) {
                @Suppress("UNCHECKED_CAST")
                successCallback(Unit as T)
            } else {
                failureCallback(ApiFailure(ApiFailureType.EMPTY_RESPONSE, "HTTP 200 and no body", call))
            }
        } else {
            // A non-2xx status, such as 404, is passed on with its code and reason phrase.
            failureCallback(ApiFailure(ApiFailureType.HTTP_ERROR, okResponse.code.toLong(), okResponse.message, call))
        }
    }

    private fun isUnitCall(call: Call<T>): Boolean {
        // This reads the declared return type through Retrofit's Invocation tag. For
        // payOrderOffline that type is Call<Unit>, whose first type argument is Unit, so a 204
        // reply succeeds; without the tag the check is false.
        val returnType = call.request().tag(Invocation::class.java)?.method()?.genericReturnType
        return (returnType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() == Unit::class.java
    }
}
