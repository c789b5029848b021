package extensions

import app.network.Resource
import app.network.dataOrNull as resourceData

/** The data of a successful Resource, null for an error (app.network's dataOrNull, under the package ProfileCheckTask imports it from). */
fun <T> Resource<T>.dataOrNull(): T? = resourceData()
