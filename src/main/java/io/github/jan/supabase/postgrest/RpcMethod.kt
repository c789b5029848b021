package io.github.jan.supabase.postgrest

import io.ktor.http.HttpMethod

/**
 * Definition of the method to use for the rpc call.
 */
enum class RpcMethod(
    val httpMethod: HttpMethod
) {
    /**
     * HEAD Http Method, used for operations that don't change the state of the server
     */
    HEAD(HttpMethod.HEAD),

    /**
     * POST Http Method, used for operations that change the state of the server
     */
    POST(HttpMethod.POST),

    /**
     * GET Http Method, used for operations that don't change the state of the server
     */
    GET(HttpMethod.GET)
}
