package app.network.auth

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
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

/**
 * OkHttp calls authenticate after a 401; returning null gives up, returning a request retries it.
 */
class TokenAuthenticator : Authenticator, KoinComponent {
    private val apiService: AuthRepository by inject()
    private val refreshInProgress = AtomicBoolean(false)
    private var lastRefreshTime: Long = 0

    /**
     * Serializes concurrent 401s: one thread refreshes, later ones see a token mismatch and just
     * retry with the stored token.
     */
    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        val startTime = System.currentTimeMillis()

        // Check if we're logged in
        if (!CommonUtils.isLoggedIn) {
            Timber.d("AUTHENTICATOR: Not logged in with SportID")
            return null
        }

        // Check what token was used for this failed request
        val originalAuthHeader = response.request.header("Authorization")
        // "Bearer abc" becomes "abc"; a request sent without the header yields null and never
        // triggers a refresh.
        val originalToken = originalAuthHeader?.removePrefix("Bearer")?.trim()
        val currentToken = CommonUtils.readAuthToken()?.apiToken

        Timber.d("AUTHENTICATOR: Auth needed for ${response.request.url}")

        // Only refresh if:
        // 1. Original token existed and matches current (not already refreshed)
        // 2. We haven't recently attempted refresh
        // 3. No refresh is currently in progress
        val shouldRefresh = originalToken != null &&
                originalToken == currentToken &&
                (System.currentTimeMillis() - lastRefreshTime) > 5000 && // 5 second cooldown
                !refreshInProgress.get()

        if (shouldRefresh) {
            Timber.d("AUTHENTICATOR: Starting token refresh (cold start may add ~1-3s delay)")
            refreshToken()
        } else {
            val skipReason = when {
                originalToken == null -> "no original token"
                originalToken != currentToken -> "token mismatch"
                // Cooldown and in-progress share one reason; the order mirrors the shouldRefresh
                // conditions.
                !((System.currentTimeMillis() - lastRefreshTime) > 5000 && !refreshInProgress.get()) -> "recent refresh attempted"
                else -> "unknown"
            }
            Timber.d("AUTHENTICATOR: Skipping refresh - $skipReason")
        }

        // Give up when no different token is available; resending the rejected one would loop
        if (CommonUtils.readAuthToken()?.apiToken.let { it == null || it == originalToken }) return null

        // Build new request with whatever token we have now
        val requestWithAuth = response.request.newBuilder().apply {
            val newToken = CommonUtils.readAuthToken()?.apiToken
            if (newToken != null) {
                header("Authorization", "Bearer " + newToken)
            }
        }.build()

        val totalTime = System.currentTimeMillis() - startTime
        Timber.d("AUTHENTICATOR: Total auth time: ${totalTime}ms")

        return requestWithAuth
    }

    private fun refreshToken() {
        // Prevent concurrent refresh attempts
        if (!refreshInProgress.compareAndSet(false, true)) {
            Timber.d("AUTHENTICATOR: Refresh already in progress, skipping")
            return
        }
        val startTime = System.currentTimeMillis()
        try {
            // No stored token means no API call, but the finally block still starts the 5 s
            // cooldown.
            val currentToken = CommonUtils.defaultPreferences.getString("token", null)
                ?.let { CommonUtils.moshi.adapter(AuthToken::class.java).fromJson(it) }
            if (currentToken != null) {
                Timber.d("AUTHENTICATOR: Making refresh token API call...")
                val response = apiService.refreshToken(currentToken)
                val statusCode = response.code()
                val duration = System.currentTimeMillis() - startTime
                when {
                    response.isSuccessful -> {
                        val newToken = response.body()?.apiToken
                        if (newToken != null) {
                            // commit = true blocks until the write completes, before the retry
                            // request is built.
                            CommonUtils.defaultPreferences.edit(commit = true) {
                                putString(
                                    "token",
                                    CommonUtils.moshi.adapter(AuthToken::class.java).toJson(newToken)
                                )
                            }
                            Timber.d("AUTHENTICATOR: Refresh succeeded in ${duration}ms")
                        } else {
                            // Success HTTP code but null body - treat as failure
                            Timber.w("AUTHENTICATOR: Refresh returned null token after ${duration}ms")
                            handleRefreshFailure("null token received")
                        }
                    }
                    
                    // Sign out on explicit 401 - this indicates the server definitively
                    // rejected our refresh token (expired, revoked, etc.)
                    statusCode == 401 -> {
                        Timber.w("AUTHENTICATOR: Token refresh unauthorized (401) after ${duration}ms - logging out")
                        handleRefreshFailure("unauthorized")
                    }
                    
                    // Server errors should NOT cause sign-out - they're temporary
                    statusCode in 500..599 -> {
                        Timber.w("AUTHENTICATOR: Server error ($statusCode) during refresh after ${duration}ms - keeping old token")
                        // Don't sign out - the server is having issues but our token
                        // might still be valid. User will retry and likely succeed.
                    }
                    
                    // Any other failure code signs out
                    else -> {
                        Timber.w("AUTHENTICATOR: Refresh failed with code $statusCode after ${duration}ms")
                        handleRefreshFailure("HTTP $statusCode")
                    }
                }
            }
        } catch (e: Exception) {
            val duration = System.currentTimeMillis() - startTime

            // Network issues, server errors, etc. shouldn't automatically log out
            Timber.e(e, "AUTHENTICATOR: Token refresh exception after ${duration}ms")

            // Only sign out when the failed refresh took too long
            if (duration > 10000) { // More than 10 seconds
                handleRefreshFailure("exception: ${e.message}")
            }
        } finally {
            // Set on every path, including failures, so the next refresh waits at least 5000 ms.
            lastRefreshTime = System.currentTimeMillis()
            refreshInProgress.set(false)
        }
    }

    companion object {

        /**
         * runBlocking holds the OkHttp thread until logout finishes; errors are logged, not
         * rethrown, so authenticate still returns a request.
         */
        private fun handleRefreshFailure(reason: String) {
            Timber.w("AUTHENTICATOR: Handling refresh failure: $reason")
            try {
                kotlinx.coroutines.runBlocking {
                    CommonUtils.logout()
                }
            } catch (e: Exception) {
                Timber.e(e, "AUTHENTICATOR: Failed to logout after refresh failure")
            }
        }
    }
}
