package chatmodel

/** The decompiler's name for the chat store's chat entity (com.garnoro.close.model.Chat). */
typealias ChatRecord = com.garnoro.close.model.Chat

/** A chat row read back by a join whose publicId column may be null (stored as an empty id then). */
fun ChatRecord(
    id: Long, showId: Long, adminUserId: Long, unreadMessages: Long, userIds: List<Long>, invitedUserIds: List<Long>,
    invitedPhoneNumbers: List<String>, publicId: String?,
): ChatRecord = com.garnoro.close.model.Chat(
    id, showId, adminUserId, unreadMessages, userIds, invitedUserIds, invitedPhoneNumbers, publicId.orEmpty(),
)
