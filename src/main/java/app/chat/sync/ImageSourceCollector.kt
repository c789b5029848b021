package app.chat.sync

import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.QueueItem

/**
 * Written new from its caller (declared nowhere): the image viewer's source observers, chosen by kind. Kind 2 takes
 * the chat's image/video messages, kind 3 its queued photo uploads; both go to the view model's merged list.
 */
@Suppress("UNCHECKED_CAST")
class ImageSourceCollector(val viewModel: ChatSyncViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            2 -> viewModel.setMessages(value as List<ChatMessage>?)
            else -> viewModel.setQueuedItems(value as List<QueueItem>?)
        }
    }
}
