package app.chat.adapter

import android.view.View
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.ui.chat.ChatFragment

/** A tap on a chat row's single image ([kind] 0) opens it in the image viewer, on a video ([kind] 1) in the video viewer. */
class VideoClickListener(
    private val holder: ChatItemViewHolder,
    private val chatMessage: ChatMessage,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val fragment = holder.chatAdapter as ChatFragment
        if (kind == 1) fragment.goToVideoViewer(chatMessage) else fragment.goToImageViewer(chatMessage)
    }
}
