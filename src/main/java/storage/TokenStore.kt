package storage

import com.garnoro.close.model.AppUser

/**
 * Declared nowhere in the sources; written from its caller (app.compose.coroutines.FetchCoroutine kind 1):
 * where the app user's API token is kept ([saveApiToken]; the chat AppUserService keeps it in the preferences).
 */
fun interface TokenStore {
    fun saveApiToken(appUser: AppUser?)
}
