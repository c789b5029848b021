// R8 name ut.b_2: Ktor's ClientPluginBuilder (the receiver of a createClientPlugin body; javap-checked on
// ktor-client-core-jvm 3.4.3). a = client, b = pluginConfig, a(hook, handler) = on(hook, handler).
package ut

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder

typealias b_2 = ClientPluginBuilder<*>

/** client */
val ClientPluginBuilder<*>.a: HttpClient
    get() = client

/** pluginConfig */
val ClientPluginBuilder<*>.b: Any?
    get() = pluginConfig

/** on(hook, handler) */
fun <H> ClientPluginBuilder<*>.a(hook: ClientHook<H>, handler: H) = on(hook, handler)
