package com.garnoro.close.model

/**
 * A row of the `invitation` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class Invitation(
    @JvmField var id: Long,
    @JvmField var chatId: Long,
    @JvmField var showId: Long,
    @JvmField var invitedByUserId: Long,
    @JvmField var purchasedItemCollectionUuid: String,
)
