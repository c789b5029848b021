package com.garnoro.close.model

import cache.CacheKey

/**
 * A row of the `public_image` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: imageKey).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class PublicImage(
    @JvmField var imageKey: CacheKey,
    @JvmField var url: String,
    @JvmField var width: Long,
    @JvmField var height: Long,
    @JvmField var format: String,
)
