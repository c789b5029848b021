package com.garnoro.close.model

/**
 * A row of the `shop_product_property` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ShopProductProperty(
    @JvmField var uuid: String,
    @JvmField var shopProductUuid: String,
    @JvmField var groupCode: Long,
    @JvmField var groupSortOrder: Long,
    @JvmField var groupName: String,
    @JvmField var keyCode: Long,
    @JvmField var keySortOrder: Long,
    @JvmField var keyName: String,
    @JvmField var value: String,
)
