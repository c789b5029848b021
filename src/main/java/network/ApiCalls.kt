package network

import app.network.Resource
import kotlin.coroutines.Continuation

/**
 * The network call wrapper under the name the merged suspend bodies of
 * app.coroutines.SuspendLambdaContinuation call it by: the same calls as [app.network.ApiCalls]
 * (the request block is run through the app's runNetworkCall with the caller's continuation; a
 * succeeded resource's data is read).
 */
object ApiCalls {
    /** The block's Resource, or the suspension marker when the caller must suspend. */
    @JvmStatic
    fun safeApiCall(continuation: Continuation<*>, block: Any?): Any? =
        app.network.ApiCalls.safeCall(continuation, block)

    /** The resource's data when it succeeded, else null. */
    @JvmStatic
    fun dataOrNull(resource: Resource<*>): Any? = app.network.ApiCalls.getOrNull(resource)

    /** [safeApiCall] under the name the merged flow lambdas call it by. */
    @JvmStatic
    fun call(continuation: Continuation<*>, block: Any?): Any? = safeApiCall(continuation, block)

    /** [dataOrNull] under the name the merged flow lambdas call it by. */
    @JvmStatic
    fun valueOrNull(resource: Resource<*>): Any? = dataOrNull(resource)
}
