package app.chat.sync

/**
 * Written from its caller (app.chat.sync2.PurchasedItemCollectionService's image enqueueing, which nothing calls
 * yet); no library or project class was found for it. A message about purchased items whose images are to be
 * fetched: per item its uuid (the images' cache key id), its image urls, and how many ticket-artwork urls and proofs
 * it has.
 */
class ItemProofMessage(val items: List<Item>) {

    class Item(private val purchasedItem: PurchasedItemProof) {
        fun purchasedItem(): PurchasedItemProof = purchasedItem
    }

    class PurchasedItemProof(
        val uuid: String,
        val urls: List<String>,
        val ticketArtworkUrlCount: Int,
        val proofCount: Int,
    )
}
