/*
 * Carries the settings one image load runs with: target size, scale and precision, an optional
 * disk cache key, the file system, separate memory, disk and network cache policies, and extras.
 */
package app.imageload

import android.content.Context
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import images.ImageExtras
import coil3.size.Size
import okio.FileSystem

data class ImageRequestOptions(
    val context: Context,
    val size: Size,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: ImageExtras
) {
    /**
     * Replaces the generated text only so that it starts with "Options(" rather than the class
     * name; the generated equality and hashing still cover all ten properties, context included.
     */
    override fun toString(): String {
        return "Options(context=" + context + ", size=" + size + ", scale=" + scale + ", precision=" + precision +
            ", diskCacheKey=" + diskCacheKey + ", fileSystem=" + fileSystem + ", memoryCachePolicy=" +
            memoryCachePolicy + ", diskCachePolicy=" + diskCachePolicy + ", networkCachePolicy=" +
            networkCachePolicy + ", extras=" + extras + ")"
    }
}
