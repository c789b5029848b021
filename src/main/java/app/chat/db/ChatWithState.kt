package app.chat.db

import com.garnoro.close.model.Chat
import com.garnoro.close.model.LocalChatState

/** A chat with its local state (unread counts, last opened tab, presence); a chat never opened has none. */
data class ChatWithState(
    @JvmField val chat: Chat,
    @JvmField val localState: LocalChatState?,
)
