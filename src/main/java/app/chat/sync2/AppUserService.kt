package app.chat.sync2

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.preference.PreferenceManager
import app.chat.db.AppUserDao
import com.garnoro.close.model.AppUser
import app.chat.sync.ChatSyncLambda
import user.UserRepository as ChatNotificationService
import app.tracking.markers.HashUtils
import com.garnoro.close.api.facade.UserApiFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Keeps one in-memory AppUser and hands changes to ChatSyncLambda on the IO dispatcher without
 * waiting for them.
 */
class AppUserService(
    val context: Context,
    private val appUserDao: AppUserDao,
    private val showService: ShowService,
    private val chatService: ChatDeeplinkService,
    private val eventTypeService: EventTypeTranslationRepository,
    private val invitationService: InvitationRepository,
    imageService: ImageService,
    private val publisherService: PublisherRepository,
    userService: ChatNotificationService,
    val userApiFacade: UserApiFacade,
) {
    /**
     * Null until loadAppUser runs, or when the stored row cannot be read back.
     */
    @JvmField
    var appUser: AppUser? = null

    // Loads the app user from the database, creating an empty one if none is stored yet
    @Synchronized
    fun loadAppUser(): AppUser? {
        if (appUser == null) {
            appUser = appUserDao.get()?.apply { verificationId = preferences().getString(VERIFICATION_ID, null) }
        }
        // Checked again after the database read, so an empty user is inserted only when none was
        // stored. Reading it back makes the cached object the stored row.
        if (appUser == null) {
            appUserDao.insert(AppUser())
            appUser = appUserDao.get()
            saveApiToken(appUser)
        }
        return appUser
    }

    /**
     * Writes nothing when the user or its token is null. apply() writes the preference
     * asynchronously.
     */
    fun saveApiToken(appUser: AppUser?) {
        appUser?.apiToken?.let { apiToken ->
            val preferences = PreferenceManager.getDefaultSharedPreferences(context)
            with(preferences.edit()) {
                putString("com.thecloseapp.close.APP_USER_API_TOKEN", apiToken)
                apply()
            }
        }
    }

    /**
     * Keeps the user the Close API verified under [registrationId] as [userId]: the id in the table, the
     * verification id (which the table has no column for) in the preferences beside the API token.
     */
    fun saveVerifiedUser(registrationId: String, userId: String) {
        appUser?.let { user ->
            user.verificationId = registrationId
            user.userId = userId.toLongOrNull()
            preferences().edit().putString(VERIFICATION_ID, registrationId).apply()
            saveAppUser(user, context)
        }
    }

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(context)

    @Synchronized
    fun syncAppUser(updatedAppUser: AppUser, success: (() -> Unit)?) {
        // The lock covers only the launch. The sync runs later on IO, so calls made close together
        // can overlap.
        GlobalScope.launch(Dispatchers.IO) {
            ChatSyncLambda.syncAppUser(this@AppUserService, updatedAppUser, success)
        }
    }

    @Synchronized
    fun updateAppUser(context: Context, updatedAppUser: AppUser) {
        GlobalScope.launch(Dispatchers.IO) {
            ChatSyncLambda.updateAppUser(this@AppUserService, updatedAppUser, context)
        }
    }

    fun updateDeviceParameters(
        context: Context,
        success: (() -> Unit)?,
        failure: ((exception: Exception?) -> Unit)?
    ) {
        // Does nothing, and calls neither callback, until appUser is loaded and a device token is
        // known.
        appUser?.let { appUser ->
            if (HashUtils.deviceToken.isNotEmpty()) {
                val deviceName = Settings.Global.getString(context.contentResolver, "device_name")
                // Gives "release; display; brand; model;" plus " name" when the device_name
                // setting exists.
                var deviceParams = "${Build.VERSION.RELEASE}; ${Build.DISPLAY}; " +
                        "${Build.BRAND}; ${Build.MODEL};"
                deviceName?.let { deviceName ->
                    deviceParams = "$deviceParams $deviceName"
                }
                // markChanged is given the old value, so it must run before each assignment.
                appUser.apply {
                    markChanged(deviceParameters, deviceParams)
                    deviceParameters = deviceParams
                    markChanged(appVersion, "1.7.0 (10700)")
                    appVersion = "1.7.0 (10700)"
                }
                // An unregistered user keeps the new values locally only, and no callback fires.
                if (appUser.isRegistered) {
                    syncAppUser(appUser, null)
                    userApiFacade.setDeviceParameters(
                        appUser,
                        { success?.invoke() },
                        { exception -> failure?.invoke(exception) },
                    )
                }
            }
        }
    }

    @Synchronized
    fun saveAppUser(updatedAppUser: AppUser, context: Context) {
        GlobalScope.launch(Dispatchers.IO) {
            ChatSyncLambda.saveAppUser(this@AppUserService, updatedAppUser, context)
        }
    }

    /** The stored app user, loaded (or created) on first use. */
    fun getAppUser(): AppUser? = loadAppUser()

    /**
     * Stores the changed app user and sends it to the Close API: onSuccess gets the user id once the
     * API has it, onFailure the failure.
     */
    fun updateAppUser(updatedAppUser: AppUser, onSuccess: (String) -> Unit, onFailure: (String) -> Unit) {
        updatedAppUser.appUserDataChanged = true
        saveAppUser(updatedAppUser, context)
        userApiFacade.updateAppUser(
            updatedAppUser,
            { stored ->
                updatedAppUser.appUserDataChanged = false
                saveAppUser(updatedAppUser, context)
                onSuccess((stored.userId ?: updatedAppUser.userId)?.toString().orEmpty())
            },
            { failure -> onFailure(failure.toString()) },
        )
    }

    /** The app user's table and API, for the sync bodies of [ChatSyncLambda]. */
    internal val store: AppUserDao
        get() = appUserDao

    internal val api: UserApiFacade
        get() = userApiFacade

    /** Sends a changed app user (the chat screen's location answers); [context] is the caller's, nothing waits for the result. */
    fun syncAppUser(updatedAppUser: AppUser, context: Context) = syncAppUser(updatedAppUser, null as (() -> Unit)?)

    /** Stores a changed app user; [source] tells where the change came from (LOCAL: made on this device). */
    fun saveAppUser(updatedAppUser: AppUser, source: AppUserSaveSource) = saveAppUser(updatedAppUser, context)

    // The members FetchCoroutine kind 1 (storing a signed-in user) uses, from its Java body.

    /** Where the user's API token is saved: this service's own preference ([saveApiToken]). */
    @JvmField
    val tokenStore: storage.TokenStore = storage.TokenStore { saveApiToken(it) }

    /** The user most recently stored by FetchCoroutine kind 1 (it also becomes [appUser]). */
    @JvmField
    var currentUser: AppUser? = null

    /** Makes [user] the in-memory app user. */
    fun setAppUser(user: AppUser?) {
        appUser = user
    }

    /** [updateDeviceParameters] with the untyped callbacks FetchCoroutine passes (a producer and a one-argument function). */
    fun updateDeviceParameters(context: Context, success: (() -> Any?)?, failure: functions.UnaryFunction?) =
        updateDeviceParameters(context, success?.let { s -> { s.invoke(); Unit } }, failure?.let { f -> { e: Exception? -> f.invoke(e); Unit } })

    private companion object {
        const val VERIFICATION_ID = "com.thecloseapp.close.APP_USER_VERIFICATION_ID"
    }
}
