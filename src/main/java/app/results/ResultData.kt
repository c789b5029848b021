package app.results

import app.network.Resource
import app.network.dataOrNull

/**
 * Written new: the data of a successful Resource, null for an error, in the call form the replay and image-upload
 * coroutines use (`dataOrNull(repository.call(...)) as T?`).
 */
fun dataOrNull(resource: Resource<*>): Any? = resource.dataOrNull()
