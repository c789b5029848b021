package app.network

import nu.veldezo.shared.data.network.Status
import timber.log.Timber

/*
 * What the view models do with a repository's Resource when they only need its data: take it on
 * success, and log a failure instead of showing it.
 */

/** Logs the resource's error when the request failed; a success is left as it is. */
fun logFailure(resource: Resource<*>) {
    if (resource.status == Status.ERROR) {
        Timber.w("Request failed: %s", resource.error?.message ?: resource.message)
    }
}

/** The data of a successful resource; a failure is logged and gives null. */
fun <T> Resource<T>.handleResponse(): T? {
    logFailure(this)
    return dataOrNull()
}

/** The data of a successful resource, or null. */
fun <T> Resource<T>.unwrap(): T? = dataOrNull()
