// Written new: the SaveBody plugin's logger (Ktor's private LOGGER in SaveBody.kt) under the name the plugin bodies
// copied into the app (app.saveable.ActionDispatcher kind 17) use.
package plugins

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

object PluginLogging {
    private val logger: Logger by lazy { KtorSimpleLogger("io.ktor.client.plugins.SaveBody") }

    fun logger(): Logger = logger
}
