package chat

/** The chat's message list adapter under the name the participant sheet's chat rows name it (one class, two names). */
typealias ChatMessagesAdapter = app.chat.viewmodel.ChatMessageAdapter
