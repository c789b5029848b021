package com.garnoro.close.model

/**
 * A row of the `shop_product` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ShopProduct(
    @JvmField var uuid: String,
    @JvmField var typeCode: Long,
    @JvmField var templateCode: Long,
    @JvmField var numberOfImages: Long,
    @JvmField var name: String?,
    @JvmField var description: String?,
    @JvmField var minimumQuantity: Long,
    @JvmField var maximumQuantity: Long,
    @JvmField var startQuantity: Long,
    @JvmField var buyButtonText: String?,
    @JvmField var currency: String?,
    @JvmField var price: Long?,
    @JvmField var tax: Long?,
    @JvmField var priceInclTax: Long?,
    @JvmField var paymentOptions: String,
) {
    /** The quantity range and preset quantity as the shop's detail view reads them (ShopProductBinder). */
    val minQuantity: Int
        get() = minimumQuantity.toInt()

    val maxQuantity: Int
        get() = maximumQuantity.toInt()

    val defaultQuantity: Int
        get() = startQuantity.toInt()

    /** The buy button's text (ShopProductBinder). */
    val buyButtonLabel: String?
        get() = buyButtonText
}
