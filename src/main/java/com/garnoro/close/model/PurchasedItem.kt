package com.garnoro.close.model

/**
 * A row of the `purchased_item` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order, with the
 * types that the purchased item DAO reads.
 */
data class PurchasedItem(
    @JvmField var uuid: String?,
    @JvmField var purchasedItemCollectionUuid: String?,
    @JvmField var typeCode: Long,
    @JvmField var templateCode: Long,
    @JvmField var sortOrder: Long,
    @JvmField var scanCode: String?,
    @JvmField var humanReadableCode: String?,
    @JvmField var numberOfImages: Int,
    @JvmField var numberOfTicketImages: Int,
    @JvmField var name: String?,
    @JvmField var description: String?,
    @JvmField var currency: String?,
    @JvmField var price: Int?,
    @JvmField var tax: Int?,
    @JvmField var priceInclTax: Int?,
    @JvmField var infoUrl: String?,
    @JvmField var infoButtonText: String?,
    @JvmField var buyMoreUrl: String?,
    @JvmField var buyMoreButtonText: String?,
    @JvmField var receiver: String?,
    @JvmField var receiverState: String?,
) {
    /** The names the purchases viewer reads: the presentation template, the scan code and the price (in cents). */
    val templateId: Long get() = templateCode

    val code: String? get() = scanCode

    val amount: Int? get() = price

    /** Who holds the ticket (its receiver), as the ticket pages resolve the holder's text (TicketItemsMapper). */
    val holderId: String? get() = receiver
}
