package app.chat.sync2

import cache.CacheKey
import com.garnoro.close.model.PublicImage
import kotlin.coroutines.Continuation

/**
 * The body ImageService runs on the IO dispatcher for a public image that has to come through the
 * channel: reads the stored public image of [imageKey] and hands it (or null) to [handler].
 * Declared nowhere in the sources; written from ImageService's call.
 */
class ImageLambda(
    private val imageService: ImageService,
    private val imageKey: CacheKey,
    private val handler: (PublicImage?) -> Unit,
    private val completion: Continuation<Unit>?,
) {
    fun invokeSuspend(result: Any): Any {
        handler(imageService.publicImageDao.findByImageKey(imageKey))
        return Unit
    }
}
