package app.chat.sync

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import app.chat.db.ImageMetaDao
import app.chat.db.PurchasedItemDaoImpl
import cache.CacheKey
import images.ImageType
import kotlinx.coroutines.Dispatchers
import model.ChatTimetableWithLinks
import models.PurchasedItemEntry
import models.PurchasedItemImage

/**
 * Written new from its caller (declared nowhere; PurchasesViewerFragment): a chat message's purchased items, live.
 * Each time the message's link (its collection and items) changes, every item is paired with its stored images of the
 * requested types (the image cache's metadata under CacheKey(type, item uuid); null where none is stored yet). The
 * image lookups run on the IO dispatcher.
 */
class GetPurchasedItemUseCase(
    private val purchasedItemDao: PurchasedItemDaoImpl,
    private val imageMetaDao: ImageMetaDao,
) {
    fun getPurchasedItems(messageUuid: String, imageTypes: List<ImageType>): LiveData<List<PurchasedItemEntry>> =
        purchasedItemDao.observeChatMessageLinks(messageUuid).switchMap { links ->
            liveData(Dispatchers.IO) {
                val items = (links as ChatTimetableWithLinks?)?.items.orEmpty()
                emit(items.map { message ->
                    val uuid = message.item.uuid
                    PurchasedItemEntry(message, imageTypes.associateWith { type ->
                        uuid?.let { imageMetaDao.findByImageKey(CacheKey(type, it)) }
                            ?.let { PurchasedItemImage(it.url, it.updatedAt.time) }
                    })
                })
            }
        }
}
