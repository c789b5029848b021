/*
 * Signs the user out by optionally telling the server, then wiping the local account data and both
 * preference files. Its dependencies come from Koin on first use. The server call comes first
 * because it needs the stored token, which clearing the preferences removes.
 */
package app.auth

import androidx.core.content.edit
import app.auth2.AuthRepository
import app.logging.AppLog
import app.network.dataOrNull
import app.util3.CommonUtils
import com.squareup.moshi.Moshi
import nu.veldezo.shared.data.network.Status
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import retrofit2.Retrofit

object LogoutHelper : KoinComponent {

    private val repository: AuthRepository by inject()
    private val sportIdSetting: Retrofit by inject(named("sport_id"))

    /**
     * The accounts library's Moshi (Koin "sport_id"), which EventApplication hands to CommonUtils and
     * the chat for reading the stored token.
     */
    val moshi: Moshi by inject(named("sport_id"))

    /**
     * With callServer true and a stored token, it attempts the server logout. The outcome and any
     * exception are only logged, so the local cleanup runs whatever the server does.
     */
    suspend fun logout(callServer: Boolean) {
        if (callServer) {
            CommonUtils.getAuthToken()?.let { token ->
                try {
                    val response = repository.logout(token.token, token.refreshToken)
                    when (response.status) {
                        Status.SUCCESS -> {
                            AppLog.logger.info("#LOGOUT# - Successful")
                        }
                        Status.ERROR -> {
                            AppLog.logger.info("#LOGOUT#\n${response.error?.message}")
                        }
                    }
                } catch (e: Exception) {
                    AppLog.logger.error(e)
                }
            }
        }

        // Resets the tracked user id and clears the locally stored user data
        repository.clearUser()

        // Both preference files are emptied completely, including the stored token.
        CommonUtils.defaultPreferences.edit {
            clear()
        }

        CommonUtils.shouldBackupPreferences.edit {
            clear()
        }
    }

    /**
     * Returns the user for the given id, or null when the response carries no data.
     */
    suspend fun fetchUser(sportId: String) = repository.getUser(sportId).dataOrNull()
}
