package network

import app.network.Resource

/** The name LiveUpdateCoroutine imports for livedata.handleResource: the data of a successful call, else null. */
fun <T> handleResource(resource: Resource<T>): T? = livedata.handleResource(resource)
