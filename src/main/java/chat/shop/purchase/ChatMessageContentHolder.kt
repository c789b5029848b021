package chat.shop.purchase

import android.view.View
import messages.ChatMessageContent

/**
 * Binds one chat message's content into the detail dialog's view (ChatObserver picks the binder by
 * the message type: ActionBarBinder for surveys and web pages, ShopProductBinder for shop products).
 * Declared nowhere in the sources; written from its implementations and its caller.
 */
interface ChatMessageContentHolder {
    fun bind(itemView: View, chatMessageContent: ChatMessageContent)
}
