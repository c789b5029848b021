package network

import coil3.network.NetworkHeaders
import coil3.network.NetworkResponseBody
import okio.BufferedSource

/*
 * coil-network-okhttp's response/request conversion (AppHelpers.buildFromRequest = toNetworkResponse,
 * buildDocument = toRequest) names coil's network types under these names.
 */

/** A request as coil's network layer gives it (url, method, headers, body). */
typealias ShopRequest = coil3.network.NetworkRequest

/** Coil's network headers of a name -> values map (NetworkHeaders' own constructor is private: built through its Builder). */
fun HeaderMap(values: Map<String, List<String>>): NetworkHeaders {
    val builder = NetworkHeaders.Builder()
    for ((name, list) in values) builder.set(name, list)
    return builder.build()
}

/** Coil's network response body. */
typealias BodyHandle = NetworkResponseBody

/** A response body that reads [source] (coil's NetworkResponseBody(source)). */
fun BodyHandle(source: BufferedSource): NetworkResponseBody = NetworkResponseBody(source)
