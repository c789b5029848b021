package com.garnoro.close.model

import cache.CacheKey
import java.util.Date

/**
 * A row of the `image_meta` table of [com.garnoro.close.persistence.CloseDatabase] (primary key: imageKey).
 * The fields follow the table's columns in order; the constructor takes them in that order. Rows
 * with equal columns are equal (the sync services compare stored and received rows).
 */
data class ImageMeta(
    @JvmField var imageKey: CacheKey,
    @JvmField var width: Long,
    @JvmField var height: Long,
    @JvmField var format: String,
    @JvmField var imagePath: String,
    @JvmField var updatedAt: Date,
) {
    /** Where the image is loaded from (the chat rows load it by this address). */
    val url: String get() = imagePath

    /** The image's cache signature: its update time. */
    val signature: Date get() = updatedAt

    /** The image's owner id (its cache key's id); images are matched to messages by it. */
    val id: String? get() = imageKey.id
}
