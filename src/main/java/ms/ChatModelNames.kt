package ms

// The chat fragment names the chat list's rows under this package; they are written in `messages`.
typealias MessageContent = messages.MessageContent
typealias ChatMessageContent = messages.ChatMessageContent
typealias QueuedChatMessageContent = messages.QueuedChatMessageContent
typealias ChatMessageGroup = messages.ChatMessageGroup
typealias GroupItem = messages.GroupItem
typealias InfoHeaderItem = messages.InfoHeaderItem
