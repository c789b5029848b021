package network.adapters

import http.HttpCallFactory

/**
 * Retrofit's HTTP service method under the name the copied suspend service method extends: it keeps the
 * Retrofit instance, the call factory and the response converter, and adapts the call made for one
 * invocation of a service method (args: the method's arguments).
 */
abstract class HttpServiceHandler(
    @JvmField val retrofit: RetrofitInstance,
    @JvmField val callFactory: HttpCallFactory,
    @JvmField val responseConverter: ResponseConverter,
) {
    abstract fun invokeCall(invocation: InvocationContext, args: Array<Any?>): Any?
}
