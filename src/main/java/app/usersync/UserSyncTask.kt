package app.usersync

import app.chat.sync2.ImageService
import app.userstore.UserStore
import com.garnoro.close.api.facade.UserApiFacade

/** The chat-user sync's parts (MessagingCoroutine kinds 11 and 13): the local user rows, the user API and the image cache. */
class UserSyncTask(
    val userStore: UserStore,
    val userApiFacade: UserApiFacade,
    val imageService: ImageService,
)
