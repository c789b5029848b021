package app.chat.content

// Files of this package's users name the chat list's rows here; they are written in `messages`.
typealias ChatMessageContent = messages.ChatMessageContent
typealias ChatMessageGroup = messages.ChatMessageGroup
typealias MessageContent = messages.MessageContent
typealias QueuedChatMessageContent = messages.QueuedChatMessageContent
