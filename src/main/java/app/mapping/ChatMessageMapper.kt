package app.mapping

import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.Survey
import messages.ChatMessageContent
import shop.ShopProductWithMessages

/**
 * Maps the rows loaded for one chat message into its content row (MultiLambda kind 20, through
 * Transformations.map). Declared nowhere in the sources; written from that caller:
 * kind 1 takes the message's shop product, kind 2 its survey (the first row each; none leaves it null).
 */
class ChatMessageMapper(
    @JvmField val message: ChatMessage,
    @JvmField val kind: Int,
) : (List<*>) -> ChatMessageContent {

    override fun invoke(rows: List<*>): ChatMessageContent {
        val content = ChatMessageContent(message)
        when (kind) {
            1 -> content.shopProductWithMessages = rows.firstOrNull() as ShopProductWithMessages?
            else -> content.survey = rows.firstOrNull() as Survey?
        }
        return content
    }
}
