package messages

import com.garnoro.close.model.ImageMeta
import com.garnoro.close.model.QueueItem

/** A message the user sent that still waits in the send queue, shown until the stored message replaces it. */
class QueuedChatMessageContent(
    @JvmField val queueItem: QueueItem,
    @JvmField var imageMeta: ImageMeta? = null,
) : MessageContent() {

    fun copyContent(): QueuedChatMessageContent = QueuedChatMessageContent(queueItem.copy(), imageMeta?.copy())

    override fun copyItem(): MessageContent = copyContent()

    override fun sortKey(): Long = queueItem.createdAt.time

    override fun equals(other: Any?): Boolean =
        other is QueuedChatMessageContent && other.queueItem == queueItem && other.imageMeta == imageMeta

    override fun hashCode(): Int = queueItem.hashCode()
}
