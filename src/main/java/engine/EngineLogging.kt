package engine

import io.ktor.util.logging.KtorSimpleLogger
import org.slf4j.Logger

/** The logger of Ktor's client engines (ProfileSetupCallback kind 16 traces the request cancellations to it). */
object EngineLogging {
    val logger: Logger = KtorSimpleLogger("io.ktor.client.engine.HttpClientEngine")
}
