// Written from its caller (app.saveable.ActionDispatcher kinds 16 and 20, Ktor client plugin bodies); no library class
// was found for it (no plugin of ktor-client 3.4.3 installs these hooks). The bodies are not in the sources: the
// interceptor lets the call through unchanged and the Send handler sends the request as it is.
package pipeline

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.pipeline.PipelineContext
import pluginapi.PluginBuilder

/** The send-pipeline interceptor (kind 16: sendPipeline.intercept(SendPhases.before, PipelineLambda(3, null))). */
@Suppress("UNUSED_PARAMETER")
fun PipelineLambda(kind: Int, capture: Any?): suspend PipelineContext<Any, HttpRequestBuilder>.(Any) -> Unit = { }

/** The Send hook's handler (kind 20: builder.on(CommonHooks.send, PipelineLambda(builder, null, 10))). */
@Suppress("UNUSED_PARAMETER")
fun PipelineLambda(builder: PluginBuilder, capture: Any?, kind: Int): suspend Send.Sender.(HttpRequestBuilder) -> HttpClientCall =
    { request -> proceed(request) }
