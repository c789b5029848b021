/*
 * Retrofit interface that uploads one GPS passing as the body of a POST to passings.
 */
package app.remoteapi

import nu.veldezo.event_core.data.model.GpsPassing
import retrofit2.http.Body
import retrofit2.http.POST

interface GpsPassingApi {

    @POST("passings")
    suspend fun uploadGpsPassing(@Body gpsPassing: GpsPassing)

}
