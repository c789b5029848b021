package com.garnoro.close.model.transfer

import com.garnoro.close.model.ChatMessage

/**
 * One chat-message sync response of the Close API: the new, updated and deleted messages since the last sync
 * (a list may be null) and the response's total count. Declared nowhere in the sources; written from its
 * callers (ChatMessagesCallback, FetchChatMessagesAction).
 */
class AllChatMessages {
    var chatMessages: List<ChatMessage>? = null
    var updatedChatMessages: List<ChatMessage>? = null
    var deletedChatMessages: List<ChatMessage>? = null
    var totalSize: Int = 0
}
