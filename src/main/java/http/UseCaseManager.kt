package http

/** The body of an HTTP response that a Retrofit converter turns into a value (OkHttp's ResponseBody). */
typealias UseCaseManager = okhttp3.ResponseBody
