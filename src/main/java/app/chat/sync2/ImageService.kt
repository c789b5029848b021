package app.chat.sync2

import android.app.Application
import app.chat.db.ImageMetaDao
import app.chat.db.PublicImageDao
import cache.CacheKey
import com.garnoro.close.model.PublicImage as ChatImageEntity
import app.channel.ChannelAccessHandler
import app.support2.CompatBridge
import com.garnoro.close.api.facade.ImageApiFacade
import com.garnoro.close.utils.LogForCrashlyticsException
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ImageService(
    val application: Application,
    val imageMetaDao: ImageMetaDao,
    val publicImageDao: PublicImageDao,
    val imageApiFacade: ImageApiFacade
) {
    /**
     * Runs on IO, and the success callback is invoked from that IO coroutine. A file found on disk
     * is delivered as a one-element list. A missing or unreadable file is requested instead.
     */
    fun loadImage(imageKey: CacheKey, successCallBack: (Any) -> Unit, failureCallback: (Any) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            val imageMeta = imageMetaDao.findByImageKey(imageKey)

            if (imageMeta == null) {
                requestImageData(imageKey, null, successCallBack, failureCallback)
                return@launch
            }

            val imageFile = File(imageMeta.imagePath)
            if (!imageFile.exists() || !imageFile.canRead()) {
                LogForCrashlyticsException("File has meta data, but can not be found on disk", null)
                imageMetaDao.deleteAdapter(imageMeta)
                requestImageData(imageKey, null, successCallBack, failureCallback)
                return@launch
            }

            successCallBack(listOf(imageMeta))
        }
    }

    // Use a single query per batch to fetch the meta records rather than per-image queries
    fun loadImages(images: ArrayList<CacheKey>, successCallBack: (Any) -> Unit, failureCallback: (Any) -> Unit) {
        // An empty list returns without launching a coroutine.
        if (images.isEmpty()) return
        GlobalScope.launch(Dispatchers.IO) {
            ImageBatchLoader(images, this@ImageService, successCallBack, failureCallback).load()
        }
    }

    // Stores new public images and replaces changed ones, deleting the outdated local image
    fun savePublicImages(publicImages: List<ChatImageEntity>?) {
        publicImages?.forEach {
            val existing = publicImageDao.findByImageKey(it.imageKey)
            if (existing == null) {
                publicImageDao.insert(it)
            } else if (existing != it) {
                deleteImage(it.imageKey)
                publicImageDao.update(it)
            }
        }
    }

    /**
     * Does nothing when there is no meta row. Otherwise the row is deleted even if the file was
     * already gone.
     */
    fun deleteImage(imageKey: CacheKey) {
        val imageMeta = imageMetaDao.findByImageKey(imageKey)
        if (imageMeta != null) {
            val imageFile = File(imageMeta.imagePath)
            if (imageFile.exists()) {
                imageFile.delete()
            }
            imageMetaDao.deleteAdapter(imageMeta)
        }
    }

    // Requests the image unless its file is already on disk and readable
    fun requestImageIfMissing(imageKey: CacheKey, list: List<ChatImageEntity>?) {
        val meta = imageMetaDao.findByImageKey(imageKey)
        if (meta == null || (File(meta.imagePath).let { !it.exists() || !it.canRead() })) {
            // The callbacks are empty, so the outcome of this request is discarded.
            requestImageData(imageKey, list, {}, {})
        }
    }

    fun requestImageData(
        imageKey: CacheKey,
        publicImages: List<ChatImageEntity>?,
        successCallback: (Any) -> Unit,
        failureCallback: (Any) -> Unit
    ) {
        val imageCallback = ImageRequestCallback(this, imageKey, successCallback)

        // Public keys download directly only when the given list has a matching entry with a
        // non-empty URL. Otherwise they go through channel access. Non-public keys go through the
        // image API.
        if (imageKey.imageType().isPublic) {
            publicImages?.find { it.imageKey == imageKey }?.let {
                if (it.url.isNotEmpty()) {
                    GlobalScope.launch(Dispatchers.IO) {
                        CompatBridge.downloadPublicImage(it, imageCallback, failureCallback, null)
                    }
                    // Returning here skips the channel fallback. A missing entry or an empty URL
                    // falls through to it.
                    return
                }
            }

            val channelHandler = ChannelAccessHandler(imageKey, this, imageCallback, failureCallback)
            GlobalScope.launch(Dispatchers.IO) {
                ImageLambda(this@ImageService, imageKey, channelHandler, null).invokeSuspend(Unit)
            }
        } else {
            imageApiFacade.getImageData(imageKey, { imageCallback(it) }, failureCallback)
        }
    }

    /** Deletes the image's file where saveImageFile writes it, whether or not its meta row is left. */
    fun deleteImageFile(imageKey: CacheKey) {
        val imagesDir = File(application.filesDir, "close/images/${imageKey.type().directory}")
        val imageFile = File(imagesDir, imageKey.id?.toString() ?: imageKey.localId.toString())
        if (imageFile.exists()) {
            imageFile.delete()
        }
    }

    /**
     * The same batch load with typed callbacks (ChatMessageRepository.fetchChatMessageDetails): [successCallBack]
     * gets the stored images found, [failureCallback] each failure.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadImages(images: List<CacheKey>, successCallBack: Function1<List<Image>, *>, failureCallback: Function1<Any?, *>) {
        val keys: ArrayList<CacheKey> = ArrayList(images)
        val success: (Any) -> Unit = { successCallBack(it as List<Image>) }
        val failure: (Any) -> Unit = { failureCallback(it) }
        loadImages(keys, success, failure)
    }

    /** Queues the image under this key for download when it is not stored yet (PurchasedItemCollectionService). */
    fun enqueue(cacheKey: CacheKey) = requestImageIfMissing(cacheKey, null)

    /**
     * The same for an item's image list (PurchasedItemCollectionService passes the item's urls): the image is
     * requested by its key, as every keyed request of this service is; the urls are not read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun enqueueAll(cacheKey: CacheKey, urls: List<String>) = requestImageIfMissing(cacheKey, null)
}
