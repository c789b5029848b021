package io.github.jan.supabase.postgrest

import cu.DefaultConfig

/**
 * Definition of the method to use for the rpc call.
 */
enum class RpcMethod(
    val httpMethod: DefaultConfig
) {
    /**
     * HEAD Http Method, used for operations that don't change the state of the server
     */
    HEAD(DefaultConfig.HEAD),

    /**
     * POST Http Method, used for operations that change the state of the server
     */
    POST(DefaultConfig.POST),

    /**
     * GET Http Method, used for operations that don't change the state of the server
     */
    GET(DefaultConfig.GET)
}
