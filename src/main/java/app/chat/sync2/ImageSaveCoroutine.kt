/*
 * Writes an image's bytes to app storage, in a folder chosen by the key's image type, and records
 * the image's metadata in the image meta table. The metadata then goes to the success callback on
 * the main thread. Failures are logged, and the callback is skipped.
 */
package app.chat.sync2

import cache.CacheKey
import com.garnoro.close.model.ImageMeta
import com.garnoro.close.model.transfer.ImageData
import com.garnoro.close.utils.LogForCrashlyticsException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.Date

suspend fun saveImageFile(
    imageService: ImageService,
    imageKey: CacheKey,
    imageData: ImageData,
    success: ((ImageMeta) -> Unit)?
) {
    val imagesDir = File(imageService.application.filesDir, "close/images/${imageKey.type().directory}")
    // Create the images dir if it is not created yet
    if (!imagesDir.exists()) {
        imagesDir.mkdirs()
    }
    var imageMeta: ImageMeta? = null
    if (imagesDir.exists()) {
        // The file is named by the key's id, or by its local id when the key has no id; a file
        // already under that name is overwritten.
        val dstFile = File(
            imagesDir,
            imageKey.id?.toString() ?: imageKey.localId.toString()
        )
        // If dstFile already exists, the file will be overwritten
        dstFile.exists()
        try {
            FileOutputStream(dstFile).use { outputStream ->
                outputStream.write(imageData.imageData)
            }
            imageMeta = ImageMeta(
                imageKey, imageData.width, imageData.height, imageData.format,
                dstFile.path, Date()
            )
            // Inserts the meta when none is stored for the key, and updates the stored one only
            // when it differs.
            imageService.imageMetaDao.get(imageKey)?.let { imageMetaFromCache ->
                if (imageMetaFromCache != imageMeta) {
                    imageService.imageMetaDao.update(imageMeta)
                }
            } ?: imageService.imageMetaDao.insert(imageMeta)
        } catch (e: Throwable) {
            imageMeta = null
            AppConstants.log(e)
        }
    } else {
        AppConstants.log(LogForCrashlyticsException("Could not create file dir", null))
    }
    imageMeta?.let { meta ->
        success?.let { callback ->
            withContext(Dispatchers.Main) {
                callback(meta)
            }
        }
    }
}
