package app.coroutines.support

import app.network.Resource

/**
 * Hands on the result of a sync that a view model runs only for its effect on the database (missing
 * from the sources; written from its callers, which ignore the value): the data of a successful
 * resource, null otherwise.
 */
fun <T> emitResource(resource: Resource<T>): T? = resource.data
