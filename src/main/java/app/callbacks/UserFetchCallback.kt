package app.callbacks

import app.messaging.MessagingCoroutine
import app.usersync.UserSyncTask
import com.garnoro.close.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** A fetched user (kind 28): stored by the user sync (MessagingCoroutine kind 13) off the main thread. */
class UserFetchCallback(private val kind: Int, private val sync: UserSyncTask) : (User) -> Unit {
    override fun invoke(user: User) {
        require(kind == 28) { "UserFetchCallback kind $kind" }
        CoroutineScope(Dispatchers.IO).launch { MessagingCoroutine(13, sync, user, null).execute() }
    }
}
