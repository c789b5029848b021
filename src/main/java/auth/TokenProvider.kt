package auth

import com.facebook.AccessToken

/** The Facebook SDK's current access token (null when none). */
object TokenProvider {
    @JvmStatic
    fun currentToken(): AccessToken? = AccessToken.getCurrentAccessToken()
}
