/*
 * Applies one action to a queued item, then releases a permit on the shared Semaphore at the end
 * of every branch. Mode 0 deletes the item. Mode 1 clears its error, sets it to READY and saves
 * it. Any other mode deletes the item and removes the image stored under a QUEUE_ITEM key with its
 * id.
 */
package app.chat.sync2

import com.garnoro.close.utils.LogForCrashlyticsException
import java.util.Calendar
import java.util.concurrent.Semaphore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.QueueStatus
import cache.CacheKey
import com.garnoro.close.model.QueueItem

class QueueItemWorker(
    private val mode: Int, // 0: cancel, 1: retry, otherwise: remove the item and its image
    private val queueItem: QueueItem,
    private val queueManager: ChatServices,
    private val semaphore: Semaphore
) {
    suspend fun run() {
        when (mode) {
            0 -> {
                LogForCrashlyticsException("Cancel, mark as CANCELLED queue item ${queueItem.id}")
                queueManager.queueItemDao.delete(queueItem)
                semaphore.release()
            }
            1 -> {
                queueItem.lastError = null
                queueItem.status = QueueStatus.READY.name

                // With a delay of 30 seconds, scheduledAt becomes now plus 30 seconds. A delay of
                // zero or below keeps the old scheduledAt.
                if (queueItem.retryConfig.delaySeconds > 0) {
                    val calendar = Calendar.getInstance()
                    calendar.add(Calendar.SECOND, queueItem.retryConfig.delaySeconds)
                    queueItem.scheduledAt = calendar.time
                }

                queueManager.queueItemDao.update(queueItem)
                semaphore.release()
            }
            else -> {
                val id = queueItem.id
                queueManager.queueItemDao.delete(queueItem)
                val cacheKey = CacheKey("QUEUE_ITEM", id)
                val imageService = queueManager.imageService
                // Because the deletion runs in its own coroutine, the permit is released before
                // the file and meta row are gone.
                GlobalScope.launch(Dispatchers.IO) {
                    imageService.deleteImage(cacheKey)
                }
                semaphore.release()
            }
        }
    }
}
