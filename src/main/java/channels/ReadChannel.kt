package channels

/** The okio source a Ktor OkHttp response body is read from (app.motion.DispatchLambda kind 7 reads it into a ByteBuffer). */
typealias ReadChannel = okio.BufferedSource
