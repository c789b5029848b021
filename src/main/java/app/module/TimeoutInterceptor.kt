package app.module

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

/** Gives every call of the main client the same connect, read and write timeout, in seconds. */
class TimeoutInterceptor(private val seconds: Long) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.withConnectTimeout(seconds.toInt(), TimeUnit.SECONDS)
            .withReadTimeout(seconds.toInt(), TimeUnit.SECONDS)
            .withWriteTimeout(seconds.toInt(), TimeUnit.SECONDS)
            .proceed(chain.request())
}
