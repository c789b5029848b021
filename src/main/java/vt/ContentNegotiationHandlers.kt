// R8 names vt.d_2 and vt.e_2: the ContentNegotiation plugin's own request- and response-body handlers (the suspend
// lambdas ContentNegotiationKt$ContentNegotiation$2$1 and $2$2 of ktor-client-content-negotiation 3.4.3), which
// settings.features.SettingsDispatcher kind 5 (a copy of the plugin body) builds with the registrations, the ignored
// types, no completion and the plugin builder. The lambda classes are private to the library, so they are built by
// reflection; their bodies stay the library's.
@file:JvmName("ContentNegotiationHandlers")

package vt

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.TransformRequestBodyContext
import io.ktor.client.plugins.api.TransformResponseBodyContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.content.OutgoingContent
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import kotlin.coroutines.Continuation

private const val PLUGIN_LAMBDAS = "io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt\$ContentNegotiation\$2\$"

private fun newLambda(suffix: String, vararg args: Any?): Any {
    val constructor = Class.forName(PLUGIN_LAMBDAS + suffix).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

/** The request-body handler (transformRequestBody's block). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun d_2(
    registrations: List<Any?>, ignoredTypes: Set<Any?>, completion: Continuation<*>?, builder: ClientPluginBuilder<*>,
): suspend TransformRequestBodyContext.(HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent? =
    newLambda("1", registrations, ignoredTypes, builder, completion)
        as suspend TransformRequestBodyContext.(HttpRequestBuilder, Any, TypeInfo?) -> OutgoingContent?

/** The response-body handler (transformResponseBody's block). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun e_2(
    registrations: List<Any?>, ignoredTypes: Set<Any?>, completion: Continuation<*>?, builder: ClientPluginBuilder<*>,
): suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any? =
    newLambda("2", ignoredTypes, registrations, builder, completion)
        as suspend TransformResponseBodyContext.(HttpResponse, ByteReadChannel, TypeInfo) -> Any?
