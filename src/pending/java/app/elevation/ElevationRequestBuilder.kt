package app.elevation

import functions.SupabaseClient
import http.DefaultConfig
import http.Serializer
import io.github.jan.supabase.functions.FunctionRegion
import kotlin.reflect.typeOf
import nu.veldezo.event_core.data.remote.request.ElevationDataRequest
import requests.RequestBuilder
import typing.TypeInfo
import world.HeaderHelpers

class ElevationRequestBuilder(
    val region: FunctionRegion,
    val serializer: Serializer,
    val fallbackRegion: FunctionRegion,
    val client: SupabaseClient,
    val request: ElevationDataRequest
) : Function1<RequestBuilder, Unit> {

    /**
     * Configures a POST carrying the JSON-encoded elevation request.
     */
    override fun invoke(requestBuilder: RequestBuilder) {
        requestBuilder.method = DefaultConfig.POST
        requestBuilder.headers.appendAll(serializer)
        HeaderHelpers.setHeader(requestBuilder, "x-region", fallbackRegion.value)
        requestBuilder.body = client.serializer.encode(typeOf<ElevationDataRequest>(), request)
        // The body is already encoded text, so its type is declared as String.
        requestBuilder.bodyType = TypeInfo(String::class, typeOf<String>())
        // Set after the fallbackRegion header, so region is the x-region value written last.
        HeaderHelpers.setHeader(requestBuilder, "x-region", region.value)
    }
}
