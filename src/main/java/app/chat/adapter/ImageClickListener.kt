package app.chat.adapter

import android.view.View
import com.garnoro.close.ui.chat.ChatFragment
import messages.ChatMessageContent
import messages.ChatMessageGroup

/** A tap on one image ([index]) of a chat row's image group opens that message's image in the viewer. */
class ImageClickListener(
    private val holder: ChatItemViewHolder,
    private val group: ChatMessageGroup,
    private val index: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val content = group.messages.getOrNull(index) as? ChatMessageContent ?: return
        (holder.chatAdapter as ChatFragment).goToImageViewer(content.chatMessage)
    }
}
