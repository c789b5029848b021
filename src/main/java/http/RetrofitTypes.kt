package http

/** OkHttp's call factory (the client a Retrofit service method makes its calls with). */
typealias HttpCallFactory = okhttp3.Call.Factory

/** OkHttp's request body, under the name Retrofit's built-in request converter checks for. */
typealias RequestPayload = okhttp3.RequestBody

/** OkHttp's response body, under the name Retrofit's built-in response converters check for. */
typealias ResponseEntity = okhttp3.ResponseBody
