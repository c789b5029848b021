package results

import app.network.Resource
import nu.veldezo.shared.data.network.Status
import timber.log.Timber

/**
 * Takes the outcome of a repository call made from a polling or loading coroutine. The call has
 * already stored what it fetched; a failed Resource is logged with its error, any other outcome
 * (a successful Resource, Unit) is accepted as it is. Returns the outcome unchanged.
 */
fun <T> handleResult(result: T): T {
    if (result is Resource<*> && result.status == Status.ERROR) {
        Timber.w("Request failed: %s %s", result.error, result.message ?: "")
    }
    return result
}

/** Receiver form of [handleResult]. */
@JvmName("handleResultOf")
fun <T> T.handleResult(): T = handleResult(this)

/** The data of a successful Resource, else null (as app.network.dataOrNull). */
fun <T> Resource<T>.asDataOrNull(): T? = if (status == Status.SUCCESS) data else null
