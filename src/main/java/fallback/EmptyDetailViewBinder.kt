package fallback

import android.view.View
import chat.shop.purchase.ChatMessageContentHolder
import messages.ChatMessageContent

/**
 * The detail binder of message types the detail dialog has no view for (ChatObserver's fallback):
 * it binds nothing, so the dialog's view stays as inflated. Declared nowhere in the sources;
 * written from its caller.
 */
object EmptyDetailViewBinder : ChatMessageContentHolder {
    override fun bind(itemView: View, chatMessageContent: ChatMessageContent) = Unit
}
