package chatusers

import app.chat.db.UserDao
import app.chat.sync2.ChatDeeplinkService
import com.garnoro.close.api.facade.UserApiFacade

/**
 * The users of a chat: the chat from [chatService], the stored users in [userDao], missing ones
 * from [userApiFacade]; the purchases and ticket view models hold one. Declared nowhere in the
 * sources; written from its callers, which only make it.
 */
class ChatUsersRepository(
    val chatService: ChatDeeplinkService,
    val userDao: UserDao,
    val userApiFacade: UserApiFacade,
)
