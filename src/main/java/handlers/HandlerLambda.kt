// Written from its caller (app.saveable.ActionDispatcher kind 21: builder.on(ClientHooks.afterResponse,
// HandlerLambda(builder, null, 3))); no library class was found for it. Its body is not in the sources: the response
// passes on unchanged.
package handlers

import io.ktor.client.plugins.api.OnResponseContext
import io.ktor.client.statement.HttpResponse
import pluginapi.PluginBuilder

/** The ResponseHook handler of kind 21. */
@Suppress("UNUSED_PARAMETER")
fun HandlerLambda(builder: PluginBuilder, capture: Any?, kind: Int): suspend OnResponseContext.(HttpResponse) -> Unit = { }
