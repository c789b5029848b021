package com.garnoro.close.model

/**
 * A row of the `chat` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class Chat(
    @JvmField var id: Long,
    @JvmField var showId: Long,
    @JvmField var adminUserId: Long,
    @JvmField var unreadMessages: Long,
    @JvmField var userIds: List<Long>,
    @JvmField var invitedUserIds: List<Long>,
    @JvmField var invitedPhoneNumbers: List<String>,
    @JvmField var publicId: String,
) {
    /** The chat's public id, by which in-app links and the analytics name it, and its participants (the chat's users). */
    val hash: String get() = publicId

    val participants: List<Long> get() = userIds

    /** The chat's public id, as the smart access registration passes it (the API's "clec", SmartAccessRegisterContinuation). */
    val externalId: String
        get() = publicId
}
