package app.network.auth

import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.model.NetworkError

/**
 * Declared nowhere in the sources; written from SharedUtils.runNetworkCall, its one caller: the
 * Moshi that parses an HTTP error body into a NetworkError, and the NetworkError made from a bare
 * status code when there is no body to parse (the HTTP code, or the fixed codes runNetworkCall
 * gives a timeout, an unknown host, a JSON failure and any other failure).
 */
object NetworkErrors {
    @JvmStatic
    val moshi: Moshi = Moshi.Builder().build()

    @JvmStatic
    fun createNetworkError(status: Int): NetworkError = NetworkError(message = null, status = status)
}
