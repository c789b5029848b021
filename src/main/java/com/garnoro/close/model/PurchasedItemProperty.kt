package com.garnoro.close.model

/**
 * A row of the `purchased_item_property` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: uuid).
 * The fields follow the table's columns in order; the constructor takes them in that order, with the
 * types that the purchased item DAO reads.
 */
data class PurchasedItemProperty(
    @JvmField var uuid: String?,
    @JvmField var purchasedItemUuid: String?,
    @JvmField var groupCode: Int,
    @JvmField var groupSortOrder: Int,
    @JvmField var groupName: String?,
    @JvmField var keyCode: Int,
    @JvmField var keySortOrder: Int,
    @JvmField var keyName: String?,
    @JvmField var value: String?,
) {
    /** The property's group (its category heading) and its key's name, as the purchases viewer shows them. */
    val category: String? get() = groupName

    val name: String? get() = keyName
}
