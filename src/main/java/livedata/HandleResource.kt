package livedata

import app.network.Resource
import nu.veldezo.shared.data.network.Status

/**
 * Declared nowhere in the sources; FollowingInsetsListener (`handleResource(it)` after a refresh) and
 * EventOverviewViewModel (`result.handleResource()`) import it from here. A load result's data when it
 * succeeded, else null: a failed load keeps what the screen shows.
 */
fun <T> handleResource(resource: Resource<T>): T? =
    if (resource.status == Status.SUCCESS) resource.data else null

/** [handleResource] as an extension, as EventOverviewViewModel calls it. */
@JvmName("handleResourceOf")
fun <T> Resource<T>.handleResource(): T? = handleResource(this)
