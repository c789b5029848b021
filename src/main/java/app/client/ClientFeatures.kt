@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// The names ActionDispatcher (kind 23: Ktor's install step of a client plugin, HttpClientConfig.install) gives
// Ktor's client plugin API. The config's plugin configurations are private in Ktor: read by reflection.
package app.client

import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.AttributeKey

/** A Ktor client plugin (its config and plugin types as the install step casts them). */
typealias ClientFeature = HttpClientPlugin<Any, Any>

/** The attribute under which a client keeps its installed plugins. */
object InstalledKey {
    @JvmField
    val KEY: AttributeKey<io.ktor.util.Attributes> = PLUGIN_INSTALLED_LIST
}

/** The plugin's attribute key. */
fun <P : Any> HttpClientPlugin<*, P>.getKey(): AttributeKey<P> = key

/** The configure blocks the client config holds per plugin key. */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.pluginConfigs: Map<AttributeKey<*>, Function1<Any?, Unit>>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        .let { it.isAccessible = true; it.get(this) as Map<AttributeKey<*>, Function1<Any?, Unit>> }
