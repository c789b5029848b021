package connection

/** Written new: OkHttp's Call (as shared.HttpCall) under the package the HTTP dispatchers import it from. */
typealias HttpCall = okhttp3.Call
