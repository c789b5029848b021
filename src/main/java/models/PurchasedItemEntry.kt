package models

import images.ImageType

/** A purchased item as the purchases viewer pages it: the item with its properties, and its images (proof, artwork) by type. */
class PurchasedItemEntry(
    @JvmField val item: model.ChatTimetableMessage,
    @JvmField val images: Map<ImageType, PurchasedItemImage?>,
)

/** Where a purchased item's image is loaded from, and its version (its cache signature). */
class PurchasedItemImage(
    @JvmField val url: String,
    @JvmField val version: Long,
)
