package app.elevation

import android.content.Context
import app.db.RaceElevationCacheDao
import app.db.RaceRepository
import app.event.model.ElevationCacheEntry
import app.supabase.LoggingDefaults
import app.ui.helpers.CommonHelpers
import logging.AppLog
import kotlin.reflect.typeOf
import nu.veldezo.event_core.data.remote.request.Coordinate
import nu.veldezo.event_core.data.remote.request.ElevationDataRequest
import nu.veldezo.event_core.data.remote.response.ElevationData
import nu.veldezo.event_core.data.remote.response.ElevationResponse
import json.TypeFactory
import adapters.TypeSerializer
import http.Serializer
import typing.TypeInfo
import plugins.ViewVisibility
import java.nio.charset.Charset
import java.util.concurrent.TimeUnit
import io.github.jan.supabase.postgrest.Postgrest
import storage.MainScreenState
import storage.Storage

class ElevationRepository(
    supabaseDecode: AuthHolder2,
    supabase: LoggingDefaults,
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
     * Download failures come back as Result.failure. Decode errors or a JSON null come back as
     * success with an empty list.
     */
    suspend fun loadElevationData(bucket: String, path: String): Result<List<ElevationData>> {
        return downloadDocument(bucket, path).map { bytes ->
            try {
                val jsonString = bytes.toString(Charset.forName("UTF-8"))
                AppLog.debug("Downloaded JSON: $jsonString")

                // Element type is built at runtime because List<ElevationData> is erased on the
                // JVM.
                val listType = TypeFactory.newParameterizedType(
                    List::class.java,
                    ElevationData::class.java
                )

                supabaseDecode.authState
                    .adapter(listType, TypeSerializer.NO_ANNOTATIONS, null)
                    .fromJson(jsonString) as List<ElevationData>?
                    ?: emptyList()
            } catch (e: Exception) {
                AppLog.error(e, "Failed to decode elevation data")
                emptyList()
            }
        }
    }

    suspend fun cacheElevation(raceId: Long, coordinates: List<Coordinate>) {
        // The insert time is stored so an entry's age can be compared against CACHE_DURATION.
        raceElevationCacheDao.insert(ElevationCacheEntry(raceId, System.currentTimeMillis(), coordinates))
    }


    companion object {
        /**
         * 24 hours is 86,400,000 ms.
         */
        val CACHE_DURATION = TimeUnit.HOURS.toMillis(24)
        const val ZERO = 0
    }

    /**
     * An unknown race or any request or decode failure gives an empty list. Null can come only
     * from result.data.
     */
    suspend fun fetchRaceElevation(raceId: Long): List<ElevationData>? {
        val race = raceDao.getRace(raceId) ?: return emptyList()
        val coordinates = race.coordinates.map { latLng ->
            Coordinate(
                latitude = latLng.latitude,
                longitude = latLng.longitude
            )
        }
        val requestBody = ElevationDataRequest(raceId, coordinates)
        try {
            val functionsClient = ViewVisibility.functionsOf(supabase)
            val api = functionsClient.api
            val json: String = api
                .rawRequest(
                    api.urlResolver("fetch-elevation-data"),
                    ElevationRequestBuilder(
                        functionsClient.config.defaultRegion,
                        Serializer.Empty,
                        functionsClient.config.defaultRegion,
                        functionsClient,
                        requestBody
                    )
                ).call
                .bodyNullable(
                    TypeInfo(
                        String::class,
                        typeOf<String>()
                    )
                ) as String
            val result = supabaseDecode.authState
                .classAdapter(ElevationResponse::class.java)
                .fromJson(json) as ElevationResponse?
            if (result != null) {
                return result.data
            }
        } catch (e: Exception) {
            AppLog.exception(e)
        }
        return emptyList()
    }

    suspend fun downloadDocument(bucket: String, path: String): Result<ByteArray> {
        return try {
            val bucketApi: MainScreenState = storage.from(bucket)
            val data: ByteArray = bucketApi.download(
                path,
                { }
            )
            Result.success(data)
        } catch (e: Exception) {
            // Only the message of the caught exception is kept, prefixed. It is not attached as
            // the cause.
            Result.failure(
                Exception(
                    CommonHelpers.concatStrings("Error downloading document: ", e.message)
                )
            )
        }
    }
}
