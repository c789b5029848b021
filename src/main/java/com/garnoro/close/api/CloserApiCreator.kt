/*
 * Builds a Retrofit implementation of CloserApi from a base URL and an access token. JSON goes
 * through a Moshi instance that reads and writes Date as RFC 3339 and handles Kotlin classes by
 * reflection. HTTP goes through an OkHttp client whose interceptor stamps every outgoing request
 * with an Api-Access-Token header. A null URL or token stops creation with CloseChannelException
 * before any client is built.
 */
package com.garnoro.close.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.thecloseapp.close.channel.sdk.CloseChannelException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

object CloserApiCreator {

    private fun getConfiguredMoshi(): Moshi {
        val jsonBuilder = Moshi.Builder()
        // nullSafe lets a JSON null become a null Date instead of reaching the adapter.
        jsonBuilder.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
        // Moshi consults adapters in the order they were added, so the explicit Date adapter above
        // wins over this reflective factory.
        jsonBuilder.add(KotlinJsonAdapterFactory())
        return jsonBuilder.build()
    }

    fun createApi(baseUrl: String?, apiAccessToken: String?): CloserApi {
        val moshi = getConfiguredMoshi()
        if (baseUrl == null) {
            throw CloseChannelException("api_base_url property was not found. " +
                    "There should be a property called api_base_url and it should be filled with " +
                    "the url of the api of the Nimbus SDK. Please consult Nimbus documentation for more details.")
        }

        if (apiAccessToken == null) {
            throw CloseChannelException(
                    "api_access_token property was not found. There should be a property called api_access_token and it should be filled " +
                            "access token of the Nimbus SDK. Please consult Nimbus documentation for more details."
            )
        }
        val builder = OkHttpClient.Builder()
        // The lambda captures apiAccessToken, which the null check above has smart-cast to
        // non-null; header() replaces any existing header of that name rather than adding a second
        // one.
        builder.addInterceptor(Interceptor {
            val original: Request = it.request()

            // Request customization: add request header
            val requestBuilder =
                    original.newBuilder().header(
                            "Api-Access-Token",
                            apiAccessToken
                    )
            val request = requestBuilder.build()
            return@Interceptor it.proceed(request)
        })
        val client = builder.build()

        val retroBuilder = Retrofit.Builder()
        retroBuilder.client(client)
        // Retrofit rejects a string that is not a valid HTTP URL, or whose path does not end in
        // '/', with IllegalArgumentException.
        retroBuilder.baseUrl(baseUrl)
        retroBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))
        return retroBuilder.build().create(CloserApi::class.java)
    }
}
