/*
 * Fetches and decodes per-race elevation profiles from Supabase. downloadDocument pulls raw bytes
 * from a storage bucket, and loadElevationData decodes those bytes into ElevationData using an
 * adapter taken from supabaseDecode.authState. fetchRaceElevation sends a race's route coordinates
 * to the fetch-elevation-data edge function and decodes its reply the same way. cacheElevation
 * stores a decoded list with a timestamp through raceElevationCacheDao. Decode and function
 * failures are logged and become empty lists, download failures come back as Result.failure, and
 * coroutine cancellation is rethrown.
 */
package app.elevation

import android.content.Context
import app.db.RaceElevationCacheDao
import app.db.RaceRepository
import app.event.model.ElevationCacheEntry
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.functions.functions
import io.ktor.client.call.body
import io.ktor.http.Headers
import app.ui.helpers.concatStrings
import logging.AppLog
import nu.veldezo.event_core.data.remote.request.Coordinate
import nu.veldezo.event_core.data.remote.request.ElevationDataRequest
import nu.veldezo.event_core.data.remote.response.ElevationData
import nu.veldezo.event_core.data.remote.response.ElevationResponse
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import kotlin.coroutines.cancellation.CancellationException
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.storage.BucketApi
import io.github.jan.supabase.storage.Storage
import app.db.getRace
import app.db.insert

class ElevationRepository(
    supabaseDecode: AuthHolder2,
    supabase: SupabaseClient,
    val postgrest: Postgrest,
    val storage: Storage,
    val raceElevationCacheDao: RaceElevationCacheDao,
    val raceDao: RaceRepository,
    context: Context
) {

    val supabaseDecode =
        supabaseDecode
    val supabase =
        supabase

    /**
     * A failed download stays a Result.failure; once bytes arrive, a decode error or a JSON null
     * both become a successful empty list.
     */
    suspend fun loadElevationData(bucket: String, path: String): Result<List<ElevationData>> {
        return downloadDocument(bucket, path).map { bytes ->
            try {
                val jsonString = bytes.toString(Charset.forName("UTF-8"))
                AppLog.debug("Downloaded JSON: $jsonString")

                // Builds the runtime type List<ElevationData>; with a plain List::class.java the
                // element type would be lost and entries could not be mapped to ElevationData.
                val listType = Types.newParameterizedType(
                    List::class.java,
                    ElevationData::class.java
                )

                // fromJson returns null for a literal JSON null, which is turned into an empty
                // list here.
                supabaseDecode.authState
                    .adapter<List<ElevationData>>(listType, Util.NO_ANNOTATIONS, null)
                    .fromJson(jsonString)
                    ?: emptyList()
            } catch (e: Exception) {
                AppLog.error(e, "Failed to decode elevation data")
                emptyList()
            }
        }
    }

    suspend fun cacheElevation(raceId: Long, coordinates: List<ElevationData>) {
        // Stamps the entry with the current wall-clock time in milliseconds, next to the race id
        // and the list.
        raceElevationCacheDao.insert(ElevationCacheEntry(raceId, System.currentTimeMillis(), coordinates))
    }


    companion object {
        /**
         * 24 hours in milliseconds: 24 × 3,600,000 = 86,400,000.
         */
        val CACHE_DURATION = TimeUnit.HOURS.toMillis(24)
        const val ZERO = 0
    }

    suspend fun fetchRaceElevation(raceId: Long): List<ElevationData>? {
        // An unknown race id yields an empty list without any network call.
        val race = raceDao.getRace(raceId) ?: return emptyList()
        // Converts each stored route point to the request's lat/lng shape, keeping the route
        // order.
        val coordinates = race.coordinates.map { latLng ->
            Coordinate(
                lat = latLng.latitude,
                lng = latLng.longitude
            )
        }
        val requestBody = ElevationDataRequest(raceId, coordinates)
        try {
            val functionsClient = supabase.functions
            // The reply is read as a raw String and decoded below. The builder supplies the
            // method, headers and body, and it gets the default region for both of its region
            // values.
            val json: String = functionsClient
                .invoke(
                    "fetch-elevation-data",
                    functionsClient.config.defaultRegion,
                    ElevationRequestBuilder(
                        functionsClient.config.defaultRegion,
                        Headers.Empty,
                        functionsClient.config.defaultRegion,
                        functionsClient,
                        requestBody
                    )
                )
                .body<String>()
            val result = supabaseDecode.authState
                .adapter(ElevationResponse::class.java)
                .fromJson(json)
            // A JSON null reply falls through to the empty list at the end.
            if (result != null) {
                return result.data
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLog.exception(e)
        }
        return emptyList()
    }

    suspend fun downloadDocument(bucket: String, path: String): Result<ByteArray> {
        return try {
            // The empty lambda adds no extra options to the download request.
            val bucketApi: BucketApi = storage.from(bucket)
            val data: ByteArray = bucketApi.downloadAuthenticated(
                path,
                { }
            )
            Result.success(data)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Only the message text is kept, not the original exception as a cause; a null message
            // becomes the text "null" through toString.
            Result.failure(
                Exception(
                    concatStrings("Error downloading document: ", e.message.toString())
                )
            )
        }
    }
}
