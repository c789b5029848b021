// Written new: Ktor's plugin-specific client hooks under the names the plugin bodies copied into the app
// (app.saveable.ActionDispatcher) use.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package plugins


object ClientHooks {
    /** HttpCallValidator's RequestError */
    val requestError get() = io.ktor.client.plugins.RequestError
    /** HttpCallValidator's ReceiveError */
    val receiveError get() = io.ktor.client.plugins.ReceiveError
    /** HttpPlainText's RenderRequestHook */
    val renderRequest get() = io.ktor.client.plugins.RenderRequestHook
    /** onResponse's hook */
    val afterResponse get() = io.ktor.client.plugins.api.ResponseHook
    /** BodyProgress: after the request body is rendered */
    val beforeSend get() = io.ktor.client.plugins.AfterRenderHook
    /** BodyProgress: after the response is received */
    val afterReceive get() = io.ktor.client.plugins.AfterReceiveHook
}
