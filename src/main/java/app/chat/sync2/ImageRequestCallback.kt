package app.chat.sync2

import cache.CacheKey
import com.garnoro.close.model.transfer.ImageData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Receives the data of a requested image: stores it as the image's file on the IO dispatcher
 * ([saveImageFile]) and hands the stored meta to [successCallback] as a one-element list, as
 * [ImageService.loadImage] does for an image already on disk. Declared nowhere in the sources;
 * written from ImageService's calls.
 */
class ImageRequestCallback(
    private val imageService: ImageService,
    private val imageKey: CacheKey,
    private val successCallback: (Any) -> Unit,
) : (ImageData) -> Unit {

    override fun invoke(imageData: ImageData) {
        GlobalScope.launch(Dispatchers.IO) {
            saveImageFile(imageService, imageKey, imageData) { meta -> successCallback(listOf(meta)) }
        }
    }
}
