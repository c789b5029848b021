/*
 * Configures the HTTP request for the elevation edge-function call. The functions client passes in
 * its request builder, and this code sets POST, copies the given headers and encodes the
 * ElevationDataRequest with the client's serializer. It then declares the body type as String.
 */
package app.elevation

import io.github.jan.supabase.functions.Functions
import io.ktor.http.HttpMethod
import io.ktor.http.Headers
import io.github.jan.supabase.functions.FunctionRegion
import kotlin.reflect.typeOf
import nu.veldezo.event_core.data.remote.request.ElevationDataRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.InternalAPI

class ElevationRequestBuilder(
    val region: FunctionRegion,
    val serializer: Headers,
    val fallbackRegion: FunctionRegion,
    val client: Functions,
    val request: ElevationDataRequest
) : Function1<HttpRequestBuilder, Unit> {

    @OptIn(InternalAPI::class)
    override fun invoke(requestBuilder: HttpRequestBuilder) {
        requestBuilder.method = HttpMethod.Post
        requestBuilder.headers.appendAll(serializer)
        // header() appends, so x-region ends up with two values: fallbackRegion first, then
        // region. ElevationRepository passes the default region for both.
        requestBuilder.header("x-region", fallbackRegion.value)
        requestBuilder.body = client.serializer.encode(typeOf<ElevationDataRequest>(), request)
        requestBuilder.bodyType = TypeInfo(String::class, typeOf<String>())
        requestBuilder.header("x-region", region.value)
    }
}
