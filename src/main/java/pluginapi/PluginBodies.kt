// Ktor's own client plugin bodies run on a plugin builder. app.saveable.ActionDispatcher's kinds 14, 18, 19, 22 and 23
// are R8's copies of the bodies of BodyProgress, HttpCallValidator, HttpPlainText, HttpRequestRetry and HttpTimeout;
// the hook handlers they register are Ktor's anonymous lambdas, which no source can name, so those kinds run the
// library's body itself. ClientPluginImpl.body is private: reached by reflection.
package pluginapi

import io.ktor.client.plugins.api.ClientPlugin

object PluginBodies {
    /** Runs [plugin]'s createClientPlugin body on [builder] (it registers the plugin's hooks). */
    @JvmStatic
    fun run(plugin: ClientPlugin<*>, builder: PluginBuilder) {
        val body = plugin.javaClass.getDeclaredField("body").apply { isAccessible = true }.get(plugin)
        @Suppress("UNCHECKED_CAST")
        (body as (Any?) -> Unit).invoke(builder)
    }
}
