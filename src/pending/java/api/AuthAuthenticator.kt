package api

import androidx.core.content.edit
import app.auth2.AuthRepository
import app.util3.CommonUtils
import nu.veldezo.sportid.data.model.AuthToken
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Answers a 401 from the accounts API: trades the stored refresh token for a new pair
 * (AuthRepository.refreshToken, blocking on OkHttp's thread), stores it under "token" and retries
 * the request once with it. Without a stored token, after a failed refresh, or when the retried
 * request is refused again, it gives up (null).
 */
class AuthAuthenticator : Authenticator, KoinComponent {
    private val repository: AuthRepository by inject()

    override fun authenticate(route: Route?, response: Response): Request? {
        if (response.priorResponse != null) return null
        val token = CommonUtils.getAuthToken() ?: return null
        val refreshed = repository.refreshToken(token).body()?.apiToken ?: return null
        CommonUtils.defaultPreferences.edit {
            putString("token", CommonUtils.moshi.adapter(AuthToken::class.java).toJson(refreshed))
        }
        return response.request.newBuilder().header("Authorization", "Bearer ${refreshed.token}").build()
    }
}
