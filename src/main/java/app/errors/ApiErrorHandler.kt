package app.errors

import com.garnoro.close.api.base.Failure
import timber.log.Timber

/** Failure callbacks of the API facades that only log (a failed user fetch leaves the user to the next sync). */
object ApiErrorHandler {
    val userFetchError: (Failure) -> Unit = { failure -> Timber.w("Fetching a chat user failed: %s", failure) }
}
