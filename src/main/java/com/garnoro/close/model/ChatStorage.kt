package com.garnoro.close.model

import model.StorageValueType

/**
 * A row of the `chat_storage` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ChatStorage(
    @JvmField var id: Long,
    @JvmField var chatId: Long,
    @JvmField var showId: Long,
    @JvmField var type: StorageValueType,
    @JvmField var name: String,
    @JvmField var value: String,
)
