/*
 * Retrofit interface for the user's own profile and for per-event profiles. It reads them,
 * replaces values by POST, changes them by PATCH, deletes the profile, uploads avatars, unlinks an
 * event profile and fetches an event's QR code. Every change except deletion answers with the
 * resulting Profile.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.remote.response.EventProfileQrCodeResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface ProfileApi {

    @GET("profile")
    suspend fun getProfile(): Profile

    @GET("profile/events")
    suspend fun getProfileEvents(): List<Event>

    @POST("profile")
    suspend fun updateProfile(@Body values: Map<String, @JvmSuppressWildcards Any>): Profile

    @PATCH("profile")
    suspend fun patchProfile(@Body values: Map<String, @JvmSuppressWildcards Any>): Profile

    @DELETE("profile")
    suspend fun deleteProfile()

    /**
     * The part name carries a filename, so Retrofit writes name="avatar"; filename="avatar.jpg"
     * into Content-Disposition, and the server sees a file upload named avatar.jpg.
     */
    @Multipart
    @POST("profile/avatar")
    suspend fun uploadAvatar(@Part("avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody): Profile

    @GET("events/{id}/profile")
    suspend fun getEventProfile(@Path("id") eventId: Long): Profile

    /**
     * Here the body comes before the path parameter; Retrofit binds by annotation, not by
     * position.
     */
    @POST("events/{id}/profile")
    suspend fun updateEventProfile(@Body values: Map<String, @JvmSuppressWildcards Any>, @Path("id") eventId: Long): Profile

    @PATCH("events/{id}/profile")
    suspend fun patchEventProfile(@Body values: Map<String, @JvmSuppressWildcards Any>, @Path("id") eventId: Long): Profile

    /**
     * A PUT with no body that returns the profile left after unlinking.
     */
    @PUT("events/{id}/profile/unlink")
    suspend fun unlinkEventProfile(@Path("id") eventId: Long): Profile

    @Multipart
    @POST("events/{id}/profile/avatar")
    suspend fun uploadEventAvatar(@Part("avatar\"; filename=\"avatar.jpg\"") avatar: RequestBody, @Path("id") eventId: Long): Profile

    @GET("events/{eventId}/qr-code")
    suspend fun getEventQrCode(@Path("eventId") eventId: Long): EventProfileQrCodeResponse

}
