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
}
