/*
 * Adapts Retrofit's callback to a pair of Kotlin lambdas, so every outcome ends in one call to
 * successCallback or failureCallback. onFailure sorts thrown errors into ApiFailure types, and
 * onResponse does the same for HTTP results. Both route through handleFailure or handleSuccess,
 * which read the HttpLogger's apiLogCache and empty it so the next log starts fresh. handleFailure
 * also masks secrets in that log before sending it to crash logging.
 */
package com.garnoro.close.sa.api

import android.util.Log
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.garnoro.close.api.base.ApiFailure
import com.garnoro.close.api.base.ApiFailureType
import com.garnoro.close.utils.LogForCrashlyticsException
import httplog.HttpLogger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.IOException
import java.util.regex.Matcher
import java.util.regex.Pattern

class SmartAccessApiCallback<T>(
    val successCallback : (T) -> Unit,
    val failureCallback : (ApiFailure) -> Unit,
    private val logger: HttpLogger
) : Callback<T> {

    companion object {
        private const val TAG = "SmartAccessApiCallback"
    }

    /**
     * Masks the cached log and clears the cache, reports WARN or ERROR failures to crash logging,
     * and then hands the failure to the caller.
     */
    private fun handleFailure(failure: ApiFailure) {
        val apiLogCache = logger.apiLogCache
        var log = apiLogCache.toString()
        // Mask tokens and public keys in the cached HTTP log
        val tokenPattern: Pattern = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]{4})[^\"]*\"")
        val tokenMatcher: Matcher = tokenPattern.matcher(log)
        log = tokenMatcher.replaceAll("\"token\":\"$1...hidden\"")

        // The greedy prefix leaves the last sixteen characters in the capture, so only the key's
        // tail survives after "hidden...".
        val pubKeyPattern: Pattern = Pattern.compile("\"pub_key\"\\s*:\\s*\"[^\"]*([^\"]{16})\"")
        val pubKeyMatcher: Matcher = pubKeyPattern.matcher(log)
        log = pubKeyMatcher.replaceAll("\"pub_key\":\"hidden...$1\"")
        apiLogCache.setLength(0)

        val builder = StringBuilder()
        builder.appendLine("SmartAccess API Failure - Log:\n${log}")
        builder.append("Failure:\n${failure}\n")

        // Failure types whose log level is neither WARN nor ERROR skip crash logging and only
        // reach failureCallback.
        when (failure.failureType.logLevel) {
            Log.WARN -> LogForCrashlyticsException(builder.toString())
            Log.ERROR -> LogForCrashlyticsException(builder.toString())
        }
        failureCallback.invoke(failure)
    }

    private fun handleSuccess(success: T) {
        val apiLogCache = logger.apiLogCache
        var log = apiLogCache.toString()
        val tokenPattern: Pattern = Pattern.compile("\"token\"\\s*:\\s*\"([^\"]{4})[^\"]*\"")
        val tokenMatcher: Matcher = tokenPattern.matcher(log)
        log = tokenMatcher.replaceAll("\"token\":\"$1...hidden\"")

        val pubKeyPattern: Pattern = Pattern.compile("\"pub_key\"\\s*:\\s*\"[^\"]*([^\"]{16})\"")
        val pubKeyMatcher: Matcher = pubKeyPattern.matcher(log)
        log = pubKeyMatcher.replaceAll("\"pub_key\":\"hidden...$1\"")
        apiLogCache.setLength(0)

        successCallback.invoke(success)
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        if (t is JsonDataException) {
            handleFailure(ApiFailure(ApiFailureType.DESERIALIZATION_FAILURE, t.message, call))
        } else if (t is JsonEncodingException) {
            handleFailure(ApiFailure(ApiFailureType.DESERIALIZATION_FAILURE, t.message, call))
        } else if (t is IOException) {
            handleFailure(ApiFailure(ApiFailureType.INTERNET_OFFLINE, t.message, call))
        }
        else {
            handleFailure(ApiFailure(ApiFailureType.UNKNOWN, t.message, call))
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {

        val okResponse = response.raw()
        // isSuccessful covers codes 200 to 299. A 204 with no body yields EMPTY_RESPONSE, while a
        // 404 becomes HTTP_ERROR carrying code 404 and the status message.
        if (okResponse.isSuccessful) {
            val body = response.body()
            if (body != null) {
                handleSuccess(body)
            } else {
                handleFailure(ApiFailure(ApiFailureType.EMPTY_RESPONSE, "HTTP 200 and no body", call))
            }
        } else {
            handleFailure(ApiFailure(ApiFailureType.HTTP_ERROR, okResponse.code.toLong(), okResponse.message, call))
        }

        logger.apiLogCache.setLength(0)
    }
}
