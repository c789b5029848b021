package app.chat.viewmodel

import messages.ChatMessageContent
import messages.ChatMessageGroup
import messages.MessageContent

/**
 * Groups the info rows of one carousel into one row: messages sharing a carousel name become a
 * [ChatMessageGroup] headed by the first of them (in carousel order), placed where that message
 * stood; messages of no carousel stay as they are. Declared nowhere in the sources; written from its
 * caller (the chat view model's image callback).
 */
class GroupCarouselMessagesUseCase {

    fun groupMessages(messages: Collection<ChatMessageContent>): List<MessageContent> {
        val carousels = messages.filter { it.chatMessage.carousel != null }
            .groupBy { it.chatMessage.carousel }
            .mapValues { (_, rows) -> rows.sortedBy { it.chatMessage.carouselSortOrder ?: 0L } }
        val result = ArrayList<MessageContent>()
        val placed = HashSet<String?>()
        for (row in messages) {
            val carousel = row.chatMessage.carousel
            if (carousel == null) {
                result.add(row)
            } else if (placed.add(carousel)) {
                val rows = carousels.getValue(carousel)
                val first = rows.first()
                result.add(ChatMessageGroup(first.chatMessage, rows, rows.drop(1), first.imageMeta))
            }
        }
        return result
    }
}
