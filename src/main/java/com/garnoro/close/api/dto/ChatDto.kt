package com.garnoro.close.api.dto

/** A chat as the Close API sends it (ChatConverter maps it to and from the chat table's row). */
data class ChatDto(
    val id: Long,
    val showId: Long,
    val adminUserId: Long,
    val unreadMessages: Long,
    val userIds: List<Long>,
    val invitedUserIds: List<Long>,
    val invitedPhoneNumbers: List<PhoneContactDto>,
    val publicId: String,
)
