package ms

import app.chat.db.ChatWithState
import com.garnoro.close.model.ImageMeta
import com.garnoro.close.model.Show

// The chat's user content (the messages shown to the user).
typealias ChatContent = messages.ChatMessageContent

/** What the chat screen's header and tabs show: the show, the chat with its local state, the show's cover image and the user's content. */
data class ChatContentState(
    @JvmField val show: Show?,
    @JvmField val chatWithState: ChatWithState?,
    @JvmField val coverImage: ImageMeta?,
    @JvmField val userContentList: List<ChatContent>?,
)
