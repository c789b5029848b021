/*
 * Declares the Retrofit endpoints for account operations: registration, login, logout, token
 * refresh, password reset, resending the verification email, and profile, user and avatar updates.
 * Each request sends its fields as a free-form map body, except the multipart avatar upload. Only
 * refreshToken is a blocking Call rather than a suspend function, so it can be run outside a
 * coroutine.
 */
package app.network.auth

import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.User
import nu.veldezo.sportid.data.model.UserToken
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UserApi {
    @POST("v2/auth/register")
    suspend fun register(@Body data: Map<String, @JvmSuppressWildcards Any>): UserToken

    @POST("v2/auth/login")
    suspend fun login(@Body data: Map<String, @JvmSuppressWildcards Any>): UserToken

    @POST("v2/auth/logout")
    suspend fun logout(@Body data: Map<String, @JvmSuppressWildcards Any>)

    @POST("v1/token/refresh")
    fun refreshToken(@Body data: Map<String, @JvmSuppressWildcards Any>): Call<UserToken>

    @POST("v1/forgot-password/request")
    suspend fun requestPasswordReset(@Body data: Map<String, @JvmSuppressWildcards Any>)

    @POST("v2/auth/email/resend")
    @Enveloped
    suspend fun resendVerificationEmail(@Body data: Map<String, @JvmSuppressWildcards Any>): User

    @POST("v1/user/update")
    @Enveloped
    suspend fun updateProfile(@Body data: Map<String, @JvmSuppressWildcards Any>): User

    /**
     * Uses the same path as updateProfile but returns the Retrofit Response, so callers can check
     * the status code instead of getting an exception on a non-2xx reply.
     */
    @POST("v1/user/update")
    @Enveloped
    suspend fun updateUser(@Body data: Map<String, @JvmSuppressWildcards Any>): Response<User>

    /**
     * The part name carries the filename into the Content-Disposition header, so the server
     * receives the file as avatar.jpg.
     */
    @Multipart
    @POST("v1/user/update")
    @Enveloped
    suspend fun uploadAvatar(
        @Part("avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody
    ): Response<User>
}
