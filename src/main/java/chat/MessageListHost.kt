package chat

import android.view.View
import android.view.ViewGroup
import messages.MessageContent
import recycler.BaseViewHolder

/**
 * The host of a chat message list (declared nowhere; written from app.eventfilter.SettingsAdapter kind 1): it makes
 * the holder for a row type and gives the options each message row is bound with.
 */
interface MessageListHost {
    val holderFactory: MessageHolderFactory
    val bindOptions: Any?
}

/** Makes the holder of a chat row of the given type (a MessageViewHolder). */
fun interface MessageHolderFactory {
    fun create(viewType: Int, parent: ViewGroup, attachToRoot: Boolean): BaseViewHolder
}

/** A chat message row: bound with its position, its message, whether it is highlighted and the host's options. */
abstract class MessageViewHolder(view: View) : BaseViewHolder(view) {
    abstract fun bind(position: Int, content: MessageContent, highlighted: Boolean, options: Any?)
}
