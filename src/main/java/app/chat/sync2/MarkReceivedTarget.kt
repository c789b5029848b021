package app.chat.sync2

/**
 * Which change a message receipt answers, as ChatMessageRepository passes it to
 * ChatMessageApiFacade.markChatMessagesAsReceived (the lists set in the request say the same).
 * Declared nowhere in the sources; written from its caller: ALL, the receipt covers every list set.
 */
enum class MarkReceivedTarget {
    ALL,
}
