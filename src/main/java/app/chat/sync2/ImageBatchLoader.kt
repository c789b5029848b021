/*
 * Loads image metadata for a list of cache keys in chunks. Images already on disk are delivered
 * and the rest are requested through ImageService. Each chunk takes one DAO lookup, and the
 * success callback receives that chunk's readable images in a single list. After that, one server
 * request is issued per key still missing. A metadata row whose file is gone or unreadable is
 * deleted first, so later lookups treat that key as absent.
 */
package app.chat.sync2

import cache.CacheKey
import com.garnoro.close.model.ImageMeta
import com.garnoro.close.utils.LogForCrashlyticsException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageBatchLoader(
    private val imageKeys: List<CacheKey>,
    private val imageServiceRef: ImageService,
    private val successCallbackRef: (Any) -> Unit,
    private val failureCallbackRef: (Any) -> Unit,
) {
    /**
     * The callback references are copied into locals once and reused for every chunk.
     */
    suspend fun load() {
        val imageServiceLocal = imageServiceRef
        val successCallbackLocal = successCallbackRef
        val failureCallbackLocal = failureCallbackRef
        // Process in batches of 100
        for (keyBatch in imageKeys.chunked(100)) {
            val validImages = mutableListOf<ImageMeta>()
            val keysToFetchFromServer = mutableListOf<CacheKey>()

            // Single Room IN() query for all chunk keys
            val metaMap = imageServiceLocal.imageMetaDao.findByImageKeys(keyBatch).associateBy { it.imageKey }

            // For example, 250 keys give chunks of 100, 100 and 50. A key with no row, or whose
            // file cannot be read, goes to the fetch list.
            for (key in keyBatch) {
                val meta = metaMap[key]
                if (meta != null) {
                    val imageFile = File(meta.imagePath)
                    if (!imageFile.exists() || !imageFile.canRead()) {
                        LogForCrashlyticsException("File has meta data, but can not be found on disk", null)
                        imageServiceLocal.imageMetaDao.deleteAdapter(meta)
                        keysToFetchFromServer.add(key)
                        continue
                    }
                    validImages.add(meta)
                } else {
                    keysToFetchFromServer.add(key)
                }
            }

            // Deliver the images already on disk on the main thread
            if (validImages.isNotEmpty()) {
                // The callback is only called when the chunk has at least one readable image, so
                // an all-missing chunk produces no empty list.
                withContext(Dispatchers.Main) {
                    successCallbackLocal.invoke(validImages)
                }
            }

            // Request the images that are missing on disk
            keysToFetchFromServer.forEach { cacheKey ->
                imageServiceLocal.requestImageData(cacheKey, null, { successCallbackLocal(it) }, { failureCallbackLocal(it) })
            }
        }
    }
}
