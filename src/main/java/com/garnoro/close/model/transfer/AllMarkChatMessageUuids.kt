package com.garnoro.close.model.transfer

/**
 * The receipt the SDK sends for received chat messages: the uuids of the inserted, updated and
 * deleted ones (a list left null is not sent). Declared nowhere in the sources; written from its
 * callers.
 */
class AllMarkChatMessageUuids {
    var insertedChatMessageUuids: List<ChatMessageUuid>? = null
    var updatedChatMessageUuids: List<ChatMessageUuid>? = null
    var deletedChatMessageUuids: List<ChatMessageUuid>? = null
}
