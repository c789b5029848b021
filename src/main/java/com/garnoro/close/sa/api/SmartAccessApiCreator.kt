package com.garnoro.close.sa.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.Date

/**
 * Builds an instance of the API
 */
object SmartAccessApiCreator {

    /**
     * Date fields go through Rfc3339DateJsonAdapter; nullSafe lets a JSON null become a null Date
     * instead of reaching the adapter.
     */
    private fun getConfiguredMoshi() : Moshi {
        return Moshi.Builder()
            .add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    fun createApi(logger: HttpLoggingInterceptor.Logger): SmartAccessApi {

        val moshi = SmartAccessApiCreator.getConfiguredMoshi()

        val logging = HttpLoggingInterceptor(logger)
        // BODY level writes full request and response bodies into the logger, which is why the
        // callback masks token and pub_key.
        logging.level =  HttpLoggingInterceptor.Level.BODY

        val httpClientBuilder = OkHttpClient().newBuilder()
        httpClientBuilder.addInterceptor(logging)

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(httpClientBuilder.build())
        // Paths such as "v1/user/register" resolve under this base, which Retrofit requires to end
        // with "/". The system property baseurl.gateway points it at another server.
        retrofitBuilder.baseUrl(System.getProperty("baseurl.gateway") ?: "https://gateway.example/api/app/")
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshi))

        val retrofit = retrofitBuilder.build()

        return retrofit.create(SmartAccessApi::class.java)
    }
}
