package com.garnoro.close.sa.api.request

import com.squareup.moshi.Json

/**
 * Body of the smart access gateway's user registration: the keys of [GetStatusRequest] plus the
 * user's public key.
 */
class RegisterUserRequest(
    val clus: String,
    val clev: String,
    val clec: String,
    @Json(name = "pub_key") val pubKey: String,
)
