package app.chat.sync2

/**
 * Which change a message receipt answers, as ChatMessageRepository passes it to
 * ChatMessageApiFacade.markChatMessagesAsReceived (the lists set in the request say the same).
 * Declared nowhere in the sources; written from its callers: ALL, the receipt covers every list set;
 * UPDATED and DELETED, the sync job's receipts of stored (or withheld) and of deleted messages.
 */
enum class MarkReceivedTarget {
    ALL,
    UPDATED,
    DELETED,
}

/** The receipt kinds under the name the sync job (ChatMessageSyncJob) uses. */
typealias ReceiptType = MarkReceivedTarget
