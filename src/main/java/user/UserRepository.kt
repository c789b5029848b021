package user

import app.chat.db.UserDao
import app.chat.sync2.ImageService
import com.garnoro.close.api.facade.UserApiFacade

/**
 * The chat users: stored in [userDao], fetched through [userApiFacade], their profile images through
 * [imageService]. Built by [app.chat.sync2.ApiServiceFactory] (case 3); [app.chat.sync2.AppUserService]
 * holds it as its user service. Declared nowhere in the sources; written from its callers.
 */
class UserRepository(
    val userDao: UserDao,
    val imageService: ImageService,
    val userApiFacade: UserApiFacade,
)
