package com.garnoro.close.model

/**
 * A row of the `purchased_item_collection` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class PurchasedItemCollection(
    @JvmField var uuid: String?,
)
