package chatmodel

/** The decompiler's name for the chat store's local chat state entity (com.garnoro.close.model.LocalChatState). */
typealias LocalChatStateRecord = com.garnoro.close.model.LocalChatState
