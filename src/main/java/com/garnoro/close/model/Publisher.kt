package com.garnoro.close.model

/**
 * A row of the `publisher` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: id).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class Publisher(
    @JvmField var id: Long,
    @JvmField var uuid: String,
    @JvmField var name: String,
    @JvmField var privacyUrl: String?,
)
