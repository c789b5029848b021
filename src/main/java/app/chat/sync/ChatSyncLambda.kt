package app.chat.sync

import android.content.Context
import app.chat.sync2.AppUserService
import com.garnoro.close.model.AppUser

/**
 * The bodies of [AppUserService]'s app-user writes, which the service runs on the IO dispatcher:
 * saving the user in the Close database, and sending a changed user to the Close API. Declared
 * nowhere in the sources; written from the service's calls and its comments.
 */
object ChatSyncLambda {

    /** Sends the user to the Close API; once stored there it is saved unchanged and success runs. */
    fun syncAppUser(service: AppUserService, updatedAppUser: AppUser, success: (() -> Unit)?) {
        service.api.updateAppUser(
            updatedAppUser,
            {
                updatedAppUser.appUserDataChanged = false
                saveAppUser(service, updatedAppUser, service.context)
                success?.invoke()
            },
            { },
        )
    }

    /** Saves the changed user, marked as changed, then syncs it. */
    fun updateAppUser(service: AppUserService, updatedAppUser: AppUser, context: Context) {
        updatedAppUser.appUserDataChanged = true
        saveAppUser(service, updatedAppUser, context)
        syncAppUser(service, updatedAppUser, null)
    }

    /** Stores the user in the database and makes it the service's in-memory user. */
    fun saveAppUser(service: AppUserService, updatedAppUser: AppUser, context: Context) {
        service.store.update(updatedAppUser)
        service.appUser = updatedAppUser
    }
}
