package com.garnoro.close.sa.api.response

/**
 * The gateway's registration answer: [crypted] holds the smart access key encrypted with the
 * user's public key, [payload] the user data encrypted with that key.
 */
class RegisterUserResponse(
    val crypted: String = "",
    val payload: String = "",
)
