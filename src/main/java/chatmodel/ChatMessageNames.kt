package chatmodel

// Files of this package's users name the chat list's rows here; they are written in `messages`.
typealias ChatMessageContent = messages.ChatMessageContent
