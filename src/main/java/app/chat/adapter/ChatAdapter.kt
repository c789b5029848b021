package app.chat.adapter

/** The chat messages list (ChatMessageAdapter) under the name its row listeners use. */
typealias ChatAdapter = app.chat.viewmodel.ChatMessageAdapter
