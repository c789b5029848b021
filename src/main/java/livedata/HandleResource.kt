package livedata

import app.network.Resource
import nu.veldezo.shared.data.network.Status

/**
 * Declared nowhere in the sources; FollowingInsetsListener (`handleResource(it)` after a refresh) and
 * EventOverviewViewModel (`result.handleResource()`, its value unused) import it from here. A load result's data
 * when it succeeded, else null: a failed load keeps what the screen shows, and its error goes to the app-wide
 * error channel (MainActivity shows it as a toast, or the circuit-breaker dialog).
 */
fun <T> handleResource(resource: Resource<T>): T? =
    if (resource.status == Status.SUCCESS) resource.data else { resource.error?.let { app.error.ErrorEvents.post(it) }; null }

/** [handleResource] as an extension, as EventOverviewViewModel calls it. */
@JvmName("handleResourceOf")
fun <T> Resource<T>.handleResource(): T? = handleResource(this)
