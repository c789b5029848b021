package com.garnoro.close.sa.api.response

/**
 * The gateway's status answer; [payload] is encrypted with the user's smart access key.
 */
class GetStatusResponse(
    val payload: String = "",
)
