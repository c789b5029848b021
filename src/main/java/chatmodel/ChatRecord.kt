package chatmodel

/** The decompiler's name for the chat store's chat entity (com.garnoro.close.model.Chat). */
typealias ChatRecord = com.garnoro.close.model.Chat
