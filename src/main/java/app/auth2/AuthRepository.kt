package app.auth2

import app.analytics.AnalyticsProvider
import app.network.Resource
import app.network.auth.LocationApi
import app.util.SharedUtils
import settings.SettingsStore
import app.network.auth.UserApi
import dao.SportIdDao
import nu.veldezo.shared.data.model.Gender
import nu.veldezo.sportid.data.model.AuthToken
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import scopes.ScopeProvider

/**
 * The SportID accounts API (Koin definition 9): log in, register, password reset and change,
 * token refresh and logout over UserApi, and the signed-in user kept in SportIdDatabase. Each
 * suspend call answers a Resource: SUCCESS with the body, or ERROR with the server's status.
 */
class AuthRepository(
    private val settingsStore: SettingsStore,
    val api: UserApi,
    val locationApi: LocationApi,
    private val scopeProvider: ScopeProvider,
    private val analytics: AnalyticsProvider,
) : KoinComponent {

    private val dao: SportIdDao by inject()

    suspend fun authenticate(email: String, password: String): Resource<Any?> = call {
        val token: UserToken = api.login(mapOf("email" to email, "password" to password))
        storeUser(token.user)
        token
    }

    suspend fun register(
        email: String,
        password: String,
        gender: Gender?,
        firstName: String,
        lastName: String,
        dateOfBirth: String?,
    ): Resource<Any?> = call {
        val data = mutableMapOf<String, Any>(
            "email" to email,
            "password" to password,
            "first_name" to firstName,
            "last_name" to lastName,
        )
        gender?.let { data["gender"] = it.name.lowercase() }
        dateOfBirth?.takeIf { it.isNotEmpty() }?.let { data["date_of_birth"] = it }
        val token = api.register(data)
        storeUser(token.user)
        token
    }

    suspend fun resetPassword(email: String): Resource<Any?> = call {
        api.requestPasswordReset(mapOf("email" to email))
    }

    suspend fun changePassword(currentPassword: String, newPassword: String): Resource<Any?> = call {
        val user = api.updateProfile(mapOf("current_password" to currentPassword, "password" to newPassword))
        storeUser(user)
        user
    }

    suspend fun logout(accessToken: String, refreshToken: String): Resource<Any?> = call {
        api.logout(mapOf("token" to accessToken, "refresh_token" to refreshToken))
    }

    /** Blocking, for OkHttp's authenticator thread. */
    fun refreshToken(token: AuthToken): Response<UserToken> =
        api.refreshToken(mapOf("refresh_token" to token.refreshToken)).execute()

    suspend fun getUser(sportId: String): Resource<Any?> = call {
        dao.getUser(sportId.toLong())
    }

    suspend fun storeUser(user: User) {
        dao.insertUser(user)
    }

    /** Forgets the signed-in user: the stored user row and the analytics user id. */
    suspend fun clearUser() {
        analytics.setUserId(null)
        dao.deleteAll()
    }

    /** The app's network call wrapper: an HTTP error answers the server's message (its error body). */
    private suspend fun call(block: suspend () -> Any?): Resource<Any?> = SharedUtils.runNetworkCall { block() ?: Unit }

    /** Uploads the signed-in user's avatar (JPEG bytes); SUCCESS carries the Response with the updated user. */
    suspend fun uploadAccountImage(bytes: ByteArray): Resource<Any?> = call {
        api.uploadAvatar(bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
    }

    /** Uploads the image of a location (JPEG bytes); SUCCESS carries the updated Location. */
    suspend fun uploadLocationImage(locationId: Long, bytes: ByteArray): Resource<Any?> = call {
        locationApi.updateLocationImage(locationId, bytes.toRequestBody("image/jpeg".toMediaTypeOrNull()))
    }
}
