package app.chat.sync2

import cache.CacheKey
import images.ImageType
import model.ChatTimetableMessage
import model.ChatTimetableWithLinks

/** A collection's purchased items, as the chat message sync's delete reads them (collection.purchasedItems). */
val ChatTimetableWithLinks.purchasedItems: List<ChatTimetableMessage>
    get() = items

/**
 * A purchased item's product images, as ChatMessageSyncJob's delete reads them (item.shopProduct.images). No model or
 * DAO links a purchased item to a shop product, so these are the item's own stored images by its uuid (proof,
 * artwork, ticket artwork): the images PurchasedItemCollectionService enqueues for it and drops with its collection.
 */
val ChatTimetableMessage.shopProduct: PurchasedItemImages
    get() = PurchasedItemImages(item.uuid)

class PurchasedItemImages(uuid: String?) {
    val images: List<ItemImage>? = uuid?.let { id ->
        listOf(ImageType.PURCHASED_ITEM_PROOF, ImageType.PURCHASED_ITEM_ARTWORK, ImageType.TICKET_ARTWORK).map { ItemImage(CacheKey(it, id)) }
    }

    class ItemImage(val imageKey: CacheKey)
}
