package messages

import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.ImageMeta

/**
 * A message shown together with the messages grouped under it (two stacked images, ...):
 * [messages] are the rows drawn in it, [groupedMessages] the messages no longer shown on their own.
 */
class ChatMessageGroup(
    chatMessage: ChatMessage,
    @JvmField val messages: List<MessageContent>,
    @JvmField val groupedMessages: List<ChatMessageContent>,
    imageMeta: ImageMeta? = null,
) : ChatMessageContent(chatMessage, imageMeta) {

    override fun copyContent(): ChatMessageContent =
        ChatMessageGroup(chatMessage.copy(), messages.map { it.copyItem() }, groupedMessages.map { it.copyContent() }, imageMeta?.copy())

    override fun equals(other: Any?): Boolean =
        other is ChatMessageGroup && super.equals(other) && other.messages == messages && other.groupedMessages == groupedMessages

    override fun hashCode(): Int = chatMessage.hashCode()
}
