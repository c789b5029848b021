package app.chat.enums

// The chat rows name the sender of a message (ChatMessage.origin) under this name.
typealias SenderType = enums.ChatUserType
