/*
 * Handles taps on a web page chat row. One mode shows the detail dialog for the message, keyed by
 * its uuid, with the holder's fragment as controller. The other asks that fragment to open the
 * message. The two public constructors differ only in argument order, and that order picks the
 * mode.
 */
package app.chat.adapter

import android.os.Bundle
import android.view.View
import chatdialog.ChatMessageDialogFragment
import com.garnoro.close.model.ChatMessage

// Mode 0 opens the message detail dialog, mode 1 opens the message's URL.
internal class WebPageClickListener private constructor(
    private val mode: Int,
    private val chatMessage: ChatMessage,
    private val holder: WebPageViewHolder
) : View.OnClickListener {

    constructor(holder: WebPageViewHolder, chatMessage: ChatMessage) : this(
        mode = 1,
        chatMessage = chatMessage,
        holder = holder
    )

    constructor(chatMessage: ChatMessage, holder: WebPageViewHolder) : this(
        mode = 0,
        chatMessage = chatMessage,
        holder = holder
    )

    override fun onClick(view: View) {
        // Any mode other than 0 takes the URL branch.
        when (mode) {
            0 -> {
                val uuid = chatMessage.uuid
                val chatMessageDialog = ChatMessageDialogFragment()
                val bundle = Bundle()
                bundle.putString("ARGS_CHAT_MESSAGE_UUID", uuid)
                chatMessageDialog.arguments = bundle
                chatMessageDialog.chatController = holder.chatActivity
                chatMessageDialog.show(holder.fragmentManager, "ChatMessageDetailFragment")
            }
            else -> {
                holder.chatActivity.openUrl(chatMessage)
            }
        }
    }
}
