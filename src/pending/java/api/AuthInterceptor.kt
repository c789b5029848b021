package api

import app.util3.CommonUtils
import okhttp3.Interceptor
import okhttp3.Response

/** Signs each accounts-API request with the stored SportID token ("Authorization: Bearer ...") when one is stored. */
class AuthInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = CommonUtils.getAuthToken()?.token
        val request = if (token == null) {
            chain.request()
        } else {
            chain.request().newBuilder().header("Authorization", "Bearer $token").build()
        }
        return chain.proceed(request)
    }
}
