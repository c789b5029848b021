package messages

import com.garnoro.close.model.ChatMessage

/** A carousel: the rows of the messages that share [ChatMessage.carousel], under its first message. */
class GroupItem(
    chatMessage: ChatMessage,
    @JvmField val items: MutableList<MessageContent>,
) : ChatMessageContent(chatMessage) {

    override fun copyContent(): ChatMessageContent = GroupItem(chatMessage.copy(), items.mapTo(ArrayList()) { it.copyItem() })

    override fun equals(other: Any?): Boolean = other is GroupItem && super.equals(other) && other.items == items

    override fun hashCode(): Int = chatMessage.hashCode()
}
