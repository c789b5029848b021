// Written new: Ktor's client plugin builder and hooks under the names the plugin bodies copied into the app
// (app.saveable.ActionDispatcher: call validator, plain text, retry, timeout, body progress) use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package pluginapi


/** Ktor's ClientPluginBuilder (client, pluginConfig, on(hook, handler)). */
typealias PluginBuilder = io.ktor.client.plugins.api.ClientPluginBuilder<*>

/** Ktor's public request/response hooks. */
object CommonHooks {
    /** SetupRequest: before the request pipeline runs */
    val setupRequest get() = io.ktor.client.plugins.api.SetupRequest
    /** Send: around each send of the request */
    val send get() = io.ktor.client.plugins.api.Send
    /** onRequest's hook */
    val beforeRequest get() = io.ktor.client.plugins.api.RequestHook
    /** transformResponseBody's hook */
    val receiveResponse get() = io.ktor.client.plugins.api.TransformResponseBodyHook
}
