package shared

/** An OkHttp call. */
typealias HttpCall = okhttp3.Call
