package app.remoteapi

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The only interceptor of the weather client: adds the weather service's bearer token to every
 * request. The token is a setting (JVM system property weatherkit.token); without one the request
 * goes out unchanged.
 */
class WeatherKitAuthInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val token = System.getProperty("weatherkit.token")
        val request = if (token.isNullOrEmpty()) chain.request()
        else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        return chain.proceed(request)
    }
}
