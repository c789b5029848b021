package app.imageload

import cache.model.CacheKey
import coil3.decode.DataSource
import images.CachedImage
import images.LoadedImage

/**
 * The result of a successful image request.
 */
data class SuccessResult(
    override val image: LoadedImage,
    override val request: ImageRequest,

    /**
     * Where the image was loaded from.
     */
    val dataSource: DataSource,

    /**
     * The memory cache key for this result, if any.
     */
    val memoryCacheKey: CacheKey?,

    /**
     * The disk cache key for this result, if any.
     */
    val diskCacheKey: String?,

    /**
     * `true` if [image] has been sampled.
     */
    val isSampled: Boolean,

    /**
     * `true` if the placeholder was cached.
     */
    val isPlaceholderCached: Boolean
) : ImageResult {

    /**
     * This builds a result for an image served from memory. It records no memory or disk cache key
     * and marks the image as neither sampled nor placeholder-cached.
     */
    constructor(image: CachedImage, request: ImageRequest) : this(
        image = image,
        request = request,
        dataSource = DataSource.MEMORY,
        memoryCacheKey = null,
        diskCacheKey = null,
        isSampled = false,
        isPlaceholderCached = false
    )
}
