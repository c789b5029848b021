package httplog

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logger of the HTTP logging interceptor that keeps the lines of the current call in
 * [apiLogCache], so that a failing call can report its log; the callbacks empty the cache.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    val apiLogCache = StringBuilder()

    override fun log(message: String) {
        apiLogCache.append(message).append('\n')
    }
}
