package app.chat.sync

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsTracker
import app.base.BaseViewModel
import app.chat.db.QueueDao
import app.chat.sync2.ChatMessageRepository
import app.chat.sync2.QueueService
import com.garnoro.close.model.ChatMessage
import com.garnoro.close.model.QueueItem
import com.thecloseapp.close.channel.sdk.CloseChannelController
import messages.ChatMessageContent
import messages.MessageContent
import messages.QueuedChatMessageContent
import timber.log.Timber

/**
 * Written new from its caller (declared nowhere): the chat image viewer's view model. The fragment sets which message
 * or queued photo to open and which chat; imagesViewerObservable merges the chat's image/video messages and its
 * queued photo uploads (ImageSourceCollector kinds 2 and 3) into one list in time order; statusObservable carries a
 * short status text (save/share) for the screen.
 */
class ChatSyncViewModel : BaseViewModel() {
    var chatMessageUuid: String? = null
    var queueItemId: Long? = null
    var chatId: Long? = null
    var sticky: Boolean? = null

    val imagesViewerObservable = MediatorLiveData<List<MessageContent>>()
    val statusObservable = MutableLiveData<String?>()

    val chatMessageService: ChatMessageRepository
    val queueService: QueueService

    private var messages: List<MessageContent> = emptyList()
    private var queued: List<MessageContent> = emptyList()

    init {
        val graph = CloseChannelController.getGraph()
        chatMessageService = graph.chatMessageRepositoryProvider.get()
        queueService = QueueService(QueueDao(graph.chatDatabaseProvider.get()))
    }

    /** The chat's stored image and video messages arrived. */
    fun setMessages(items: List<ChatMessage>?) {
        messages = items.orEmpty().map { ChatMessageContent(it) }
        publish()
    }

    /** The chat's queued photo uploads arrived. */
    fun setQueuedItems(items: List<QueueItem>?) {
        queued = items.orEmpty().map { QueuedChatMessageContent(it) }
        publish()
    }

    private fun publish() {
        imagesViewerObservable.value = (messages + queued).sortedBy { content ->
            when (content) {
                is ChatMessageContent -> content.chatMessage.messageTime.time
                is QueuedChatMessageContent -> content.queueItem.createdAt.time
                else -> content.sortKey()
            }
        }
    }

    /** Reports that a page of the viewer was shown. */
    fun trackMessageViewed(messageContent: MessageContent, tracker: AnalyticsTracker) {
        val id = when (messageContent) {
            is ChatMessageContent -> messageContent.chatMessage.uuid
            is QueuedChatMessageContent -> messageContent.queueItem.uuid
            else -> null
        }
        Timber.d("Image viewed: chat %s, message %s (%s)", chatId, id, tracker)
    }
}
