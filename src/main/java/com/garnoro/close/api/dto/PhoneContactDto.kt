package com.garnoro.close.api.dto

/** A phone contact as the Close API sends it in a chat's invited numbers: the number and, when known, a name. */
data class PhoneContactDto(
    val phoneNumber: String,
    val name: String? = null,
)
