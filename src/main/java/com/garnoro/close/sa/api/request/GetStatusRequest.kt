package com.garnoro.close.sa.api.request

/**
 * Body of the smart access gateway's status call: the user, event and event code keys.
 */
class GetStatusRequest(
    val clus: String,
    val clev: String,
    val clec: String,
)
