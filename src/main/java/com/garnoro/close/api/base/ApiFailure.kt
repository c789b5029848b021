/*
 * Holds an API failure's type, plus an optional code, message and the Retrofit call that failed,
 * with a secondary constructor for each combination. toString renders all of them and shows the
 * call as its request body in UTF-8 text, with token and pub_key values partly masked.
 */
package com.garnoro.close.api.base

import okhttp3.RequestBody
import okio.Buffer
import retrofit2.Call

class ApiFailure(val failureType: ApiFailureType) {
    var code: Long? = null
    var message: String? = null
    var call: Call<*>? = null

    constructor(
            failureType: ApiFailureType,
            code: Long?,
            message: String?,
            call: Call<*>
    ) : this(failureType) {
        this.code = code
        this.message = message
        this.call = call
    }

    constructor(
            failureType: ApiFailureType,
            code: Long?,
            message: String?
    ) : this(failureType) {
        this.code = code
        this.message = message
    }

    constructor(failureType: ApiFailureType, message: String?, call: Call<*>) : this(failureType) {
        this.message = message
        this.call = call
    }

    constructor(failureType: ApiFailureType, message: String?) : this(failureType) {
        this.message = message
    }

    /**
     * Returns an empty string when there is no call or no body, or when writing the body throws,
     * since any Throwable is swallowed.
     */
    private fun callToString(call: Call<*>?): String {
        try {
            val buffer = Buffer()
            val requestBodyBuffered: RequestBody? = call?.request()?.body
            if (requestBodyBuffered != null) {
                requestBodyBuffered.writeTo(buffer)
                val requestBodyJson = buffer.readUtf8()
                // Keeps the first four characters of a token and the last sixteen of a pub_key;
                // for example "token": "abcdefgh" becomes "token":"abcd...hidden". Values shorter
                // than four or sixteen characters do not match and are left as they are.
                return requestBodyJson.replace(
                        "\"token\"\\s*:\\s*\"([^\"]{4})[^\"]*\"".toRegex(),
                        "\"token\":\"$1...hidden\"").replace(
                        "\"pub_key\"\\s*:\\s*\"[^\"]*([^\"]{16})\"".toRegex(),
                        "\"pub_key\":\"hidden...$1\"")
            }
        } catch (e: Throwable) {
            // no op
        }
        return ""
    }

    override fun toString(): String {
        return "ApiFailure(" +
                "failureType=$failureType, " +
                "code=$code, " +
                "message=$message, " +
                "call=${callToString(call)}" +
                ")"
    }
}
