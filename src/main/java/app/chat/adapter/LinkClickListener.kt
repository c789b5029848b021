package app.chat.adapter

import android.view.View
import com.garnoro.close.ui.chat.ChatFragment
import messages.ChatMessageContent

/** A tap on a chat link row's content ([kind] 0) or its text ([kind] 1) opens the message's link. */
class LinkClickListener(
    private val holder: ChatItemViewHolder,
    private val content: ChatMessageContent,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        (holder.chatAdapter as ChatFragment).openUrl(content.chatMessage)
    }
}
