// Ktor R8 member names that SettingsDispatcher kinds 5/6 (a copy of the ContentNegotiation plugin body of
// ktor-client-content-negotiation 3.4.3) call, as extensions in its own package (the file imports none of them).
// The config's members are internal to Ktor: reached through the file-level suppression.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package settings.features

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig

/** pluginConfig (R8 b) */
val ClientPluginBuilder<*>.b: Any?
    get() = pluginConfig

/** on(hook, handler) (R8 a) */
fun <H> ClientPluginBuilder<*>.a(hook: ClientHook<H>, handler: H) = on(hook, handler)

/** The config's registrations (R8 b). */
val ContentNegotiationConfig.b: List<Any?>
    get() = registrations

/** The config's ignored types (R8 a). */
val ContentNegotiationConfig.a: Set<Any?>
    get() = ignoredTypes

/** A registration's converter (R8 a). */
val ContentNegotiationConfig.ConverterRegistration.a: Any
    get() = this.converter
