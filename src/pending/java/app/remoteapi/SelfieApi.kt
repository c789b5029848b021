package app.remoteapi

import okhttp3.MultipartBody
import retrofit2.http.DELETE
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SelfieApi {

    /**
     * Returns Unit, so the response body is ignored.
     */
    @Multipart
    @POST("events/{eventId}/selfies")
    suspend fun uploadSelfie(@Part parts: List<MultipartBody.Part>, @Path("eventId") eventId: Long)

    @DELETE("events/{eventId}/selfies/{id}")
    suspend fun deleteSelfie(@Path("id") id: Long, @Path("eventId") eventId: Long)
}
