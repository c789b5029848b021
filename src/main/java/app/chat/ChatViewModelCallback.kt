/*
 * Acts on its argument by mode: mode 0 passes a Show to k on the view model's show, mode 1 maps a
 * Chat to its show's LiveData, and other modes take the selected message content. For each content
 * the previous show source is removed first, so show follows only the current message's chat,
 * which is switch-mapped through a mode 1 instance and attached with a mode 0 one.
 */
package app.chat

import adapter.ObserverAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import app.ui.handlers.k
import com.garnoro.close.model.Chat
import com.garnoro.close.model.Show
import chatstate.ChatMessageContent

class ChatViewModelCallback(
    val viewModel: ChatViewModel,
    val mode: Int
) : (Any?) -> Any? {

    /**
     * This is kept per instance, so an old source is removed only if one instance receives every
     * message.
     */
    private var lastShowSource: LiveData<Show>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0 -> {
                val show = p1 as Show
                viewModel.show.k(show)
                return Unit
            }

            1 -> {
                val chat = p1 as Chat
                return viewModel.showService.showRepository.observeShow(chat.showId)
            }

            else -> {
                val content = p1 as ChatMessageContent?
                viewModel.chatMessageContent.k(content)
                lastShowSource?.let { viewModel.show.removeSource(it) }
                lastShowSource = null
                // For null content, show keeps its last value but no longer follows any chat.
                if (content != null) {
                    val chatMessage = content.message
                    val showSource = viewModel.chatService.chatRepository.observeChat(chatMessage.chatId)
                        .switchMap(ChatViewModelCallback(viewModel, 1) as (Chat) -> LiveData<Show>?)
                    viewModel.show.addSource(
                        showSource,
                        ObserverAdapter(ChatViewModelCallback(viewModel, 0), 5)
                    )
                    lastShowSource = showSource
                }
                return Unit
            }
        }
    }

}
