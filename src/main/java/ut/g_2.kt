// R8 name ut.g_2: the Ktor client hooks a createClientPlugin body installs its handlers on (javap-checked on
// ktor-client-core-jvm 3.4.3): e = TransformRequestBodyHook (transformRequestBody), f = TransformResponseBodyHook
// (transformResponseBody). Users: settings.features.SettingsDispatcher kind 5 (the ContentNegotiation plugin body).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ut

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.plugins.api.TransformRequestBodyHook
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.plugins.api.TransformResponseBodyHook
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel

object g_2 {
    /** TransformRequestBodyHook */
    @JvmField
    val e: ClientHook<suspend TransformRequestBodyContext.(HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent?> =
        TransformRequestBodyHook

    /** TransformResponseBodyHook */
    @JvmField
    val f: ClientHook<suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?> =
        TransformResponseBodyHook
}
