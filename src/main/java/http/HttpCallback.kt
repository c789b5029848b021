package http

/** Written new: OkHttp's Callback (onResponse/onFailure) under the name the HTTP dispatchers use. */
typealias HttpCallback = okhttp3.Callback
