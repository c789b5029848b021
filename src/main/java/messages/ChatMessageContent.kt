package messages

import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.ImageMeta
import enums.ChatUserType

/** A stored chat message as one row, with the image it shows once that is loaded. */
open class ChatMessageContent(
    @JvmField val chatMessage: ChatMessage,
    @JvmField var imageMeta: ImageMeta? = null,
) : MessageContent() {

    /** Who sent the message: the row's side and style follow it. */
    fun senderType(): ChatUserType = chatMessage.origin

    /** A copy with the rows the message links to (its survey, timetable, shop product, purchased items). */
    open fun copyContent(): ChatMessageContent = ChatMessageContent(chatMessage.copy(), imageMeta?.copy()).also {
        it.survey = survey; it.timetable = timetable; it.shopProductWithMessages = shopProductWithMessages; it.purchasedItems = purchasedItems
    }

    override fun copyItem(): MessageContent = copyContent()

    override fun sortKey(): Long = chatMessage.infoSpaceSortOrder

    override fun equals(other: Any?): Boolean =
        other is ChatMessageContent && other.javaClass == javaClass && other.chatMessage == chatMessage && other.imageMeta == imageMeta &&
            other.shopProductWithMessages?.entity == shopProductWithMessages?.entity && other.survey == survey && other.timetable == timetable &&
            other.purchasedItems == purchasedItems

    override fun hashCode(): Int = chatMessage.hashCode()

    /** The message's survey once loaded, and the queued row this message replaced when it was sent. */
    @JvmField var survey: com.garnoro.close.model.Survey? = null

    @JvmField var queuedContent: QueuedChatMessageContent? = null

    /** The message's timetable with its time slots, once loaded (timetable messages). */
    @JvmField var timetable: app.chat.model.ChatTimetable? = null

    /** The row's message ([chatMessage]), as the chat view model's callers name it. */
    val message: ChatMessage get() = chatMessage

    /** The shop product the message offers, once loaded (shop product messages). */
    @JvmField var shopProductWithMessages: shop.ShopProductWithMessages? = null

    /** The message's kind, which picks the row type of the chat list (SettingsAdapter). */
    fun contentType(): enums.ChatMessageType = chatMessage.messageType()

    /** The message's attachments: one per message (its own kind), as the message detail dialog reads them. */
    val attachments: List<MessageAttachment> get() = listOf(MessageAttachment(this))

    /** The message's purchased item collection with its items, once loaded (purchased item collection messages; the ticket link looks for a ticket in it). */
    @JvmField var purchasedItems: model.ChatTimetableWithLinks? = null
}
