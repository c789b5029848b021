package result

/** The result of a network call as the merged suspend bodies name it: the app's Resource. */
typealias ApiResult = app.network.Resource<*>
