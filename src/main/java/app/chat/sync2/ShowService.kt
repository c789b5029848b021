package app.chat.sync2

import app.chat.db.ShowDao
import com.garnoro.close.api.facade.ShowApiFacade

/**
 * showApiFacade is a plain parameter and is not kept as a property.
 */
class ShowService(
    val showDao: ShowDao,
    private val imageService: ImageService,
    showApiFacade: ShowApiFacade,
)
{
    /** The stored show of the id, or null. */
    fun getShow(showId: Long): com.garnoro.close.model.Show? = showDao.findById(showId)

    /** The show store the chat screen observes shows from ([ShowDao.observeShow]). */
    val showRepository: ShowDao get() = showDao

    /** The stored show of the id, read again whenever it changes (the chat view model observes it). */
    fun observeShow(showId: Long): androidx.lifecycle.LiveData<com.garnoro.close.model.Show?> = showDao.observeShow(showId)

    /** Loads the show's cover image; [success] gets the image's key and its meta, [failure] the key and the failure. */
    fun loadCoverImage(showId: Long, success: (Any?, Any?) -> Unit, failure: (Any?, Any?) -> Unit) =
        loadShowImage(cache.CacheKey(images.ImageType.SHOW_COVER.name, showId), success, failure)

    /** Loads the show's background image, as [loadCoverImage] does the cover. */
    fun loadBackgroundImage(showId: Long, success: (Any?, Any?) -> Unit, failure: (Any?, Any?) -> Unit) =
        loadShowImage(cache.CacheKey(images.ImageType.SHOW_BACKGROUND.name, showId), success, failure)

    private fun loadShowImage(key: cache.CacheKey, success: (Any?, Any?) -> Unit, failure: (Any?, Any?) -> Unit) {
        imageService.loadImage(key, { success(key, (it as? List<*>)?.firstOrNull() ?: it) }, { failure(key, it) })
    }

    /** The show store, as the chat's tracking tasks name it. */
    val dao: app.chat.db.ShowDao get() = showDao
}
