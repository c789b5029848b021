package com.garnoro.close.model

import java.util.Date

/**
 * A row of the `photo_filter` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class PhotoFilter(
    @JvmField var photoFilterId: Long,
    @JvmField var showId: Long,
    @JvmField var name: String,
    @JvmField var chatId: Long,
    @JvmField var active: Long,
    @JvmField var startDateTime: Date,
    @JvmField var endDateTime: Date,
    @JvmField var id: Long,
)
