package chatentities

/** The decompiler's name for the chat store's chat-with-local-state row (app.chat.db.ChatWithState). */
typealias ChatWithState = app.chat.db.ChatWithState
