package app.chat.sync2

import app.chat.db.PurchasedItemDaoImpl
import cache.CacheKey
import images.ImageType
import app.chat.sync.ItemProofMessage
import com.garnoro.close.api.facade.PurchasedItemCollectionApiFacade

class PurchasedItemCollectionService(
    val purchasedItemCollectionDao: PurchasedItemDaoImpl,
    val purchasedItemCollectionApiFacade: PurchasedItemCollectionApiFacade,
    val imageService: ImageService,
) {
    /**
     * Enqueues all three image types for every item, whatever its counts.
     */
    fun enqueueItemImages(itemProofMessage: ItemProofMessage){
        itemProofMessage.items.forEach {
            val uuid = it.purchasedItem().uuid
            imageService.enqueue(
                cacheKey = CacheKey(
                    type = ImageType.PURCHASED_ITEM_PROOF,
                    id = uuid
                )
            )
            imageService.enqueue(
                cacheKey = CacheKey(
                    type = ImageType.PURCHASED_ITEM_ARTWORK,
                    id = uuid
                )
            )
            imageService.enqueue(
                cacheKey = CacheKey(
                    type = ImageType.TICKET_ARTWORK,
                    id = uuid
                )
            )
        }
    }

    /**
     * Enqueues only the types the counts allow. The same urls list is passed for each type.
     */
    fun enqueueItemImageLists(itemProofMessage: ItemProofMessage) {
        for (item in itemProofMessage.items) {
            val uuid = item.purchasedItem().uuid
            val urls = item.purchasedItem().urls
            val ticketArtworkUrlCount = item.purchasedItem().ticketArtworkUrlCount
            val proofCount = item.purchasedItem().proofCount

            // Ticket artwork is fetched only when at least one artwork URL is counted.
            if (ticketArtworkUrlCount > 0) {
                imageService.enqueueAll(
                    cacheKey = CacheKey(
                        type = ImageType.TICKET_ARTWORK,
                        id = uuid
                    ),
                    urls = urls,
                )
            }

            // One proof is enough to fetch proof images.
            if (proofCount > 0) {
                imageService.enqueueAll(
                    cacheKey = CacheKey(
                        type = ImageType.PURCHASED_ITEM_PROOF,
                        id = uuid
                    ),
                    urls = urls,
                )
            }

            // Artwork needs at least two proofs. Example: proofCount 1 fetches proof only, while
            // proofCount 2 fetches proof and artwork.
            if (proofCount > 1) {
                imageService.enqueueAll(
                    cacheKey = CacheKey(
                        type = ImageType.PURCHASED_ITEM_ARTWORK,
                        id = uuid
                    ),
                    urls = urls,
                )
            }
        }
    }

    /**
     * Stores a collection fetched for a message (i0_2 kind 10) with its items and links it to the message: a stored
     * collection is updated, a stored link kept; then queues the items' images their counts allow (ticket images: ticket
     * artwork; images: proof, and artwork from two on).
     */
    fun savePurchasedItemCollection(chatMessageUuid: String, collection: model.ChatTimetableWithLinks) {
        if (purchasedItemCollectionDao.getPurchasedItemCollection(collection.collection.uuid) == null) purchasedItemCollectionDao.insertPurchasedItemCollectionFull(collection)
        else purchasedItemCollectionDao.upsertPurchasedItemCollectionFull(collection)
        if (purchasedItemCollectionDao.getChatMessageLink(chatMessageUuid) == null) {
            purchasedItemCollectionDao.insertChatMessageLink(com.garnoro.close.model.ChatMessagePurchasedItemCollection(chatMessageUuid, collection.collection.uuid))
        }
        enqueueItemImageLists(ItemProofMessage(collection.items.mapNotNull { m ->
            m.item.uuid?.let { ItemProofMessage.Item(ItemProofMessage.PurchasedItemProof(it, listOf(), m.item.numberOfTicketImages, m.item.numberOfImages)) }
        }))
    }

    /**
     * Drops the stored images of a collection that is being deleted (ChatMessageSyncJob, when its last message
     * link goes): for every item the three image types enqueued for it above (proof, artwork, ticket artwork).
     */
    fun deletePurchasedItemCollection(collection: model.ChatTimetableWithLinks) {
        for (item in collection.items) {
            val uuid = item.item.uuid ?: continue
            imageService.deleteImage(CacheKey(type = ImageType.PURCHASED_ITEM_PROOF, id = uuid))
            imageService.deleteImage(CacheKey(type = ImageType.PURCHASED_ITEM_ARTWORK, id = uuid))
            imageService.deleteImage(CacheKey(type = ImageType.TICKET_ARTWORK, id = uuid))
        }
    }
}
