/*
 * Retrofit endpoint that uploads a location's image as a multipart part named image with filename
 * image.jpg. It is marked Enveloped and returns the updated Location.
 */
package app.network.auth

import nu.veldezo.shared.data.network.Enveloped
import nu.veldezo.sportid.data.model.Location
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface LocationApi {
    @Multipart
    @POST("v1/locations/{id}/update")
    @Enveloped
    suspend fun updateLocationImage(
        @Path("id") id: Long,
        @Part("image\"; filename=\"image.jpg\"") image: RequestBody
    ): Location
}
