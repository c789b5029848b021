package response

/** The result of a network call as the merged flow lambdas name it: the app's Resource. */
typealias ApiResponse = app.network.Resource<*>
