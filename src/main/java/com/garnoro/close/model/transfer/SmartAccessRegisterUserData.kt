package com.garnoro.close.model.transfer

/**
 * The gateway's answer to a smart access registration, as the SDK hands it on: the smart access
 * key encrypted with the user's public key, and the user data encrypted with that key.
 */
class SmartAccessRegisterUserData(
    val crypted: String,
    val payload: String,
)
