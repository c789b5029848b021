package com.garnoro.close.model.transfer

import app.chat.contacts.PhoneType

/**
 * A phone number of the device's contacts: [phoneHashed] is the number in its international form
 * (the key the contacts are matched by), [phoneNumberOnDevice] the number as stored on the device.
 */
data class PhoneContact(
    val id: String,
    val displayName: String?,
    val phoneHashed: String,
    val phoneNumberOnDevice: String,
    val phoneType: PhoneType,
)
