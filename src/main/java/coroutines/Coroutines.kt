package coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** kotlinx.coroutines' dispatcher type under the name one merged class gives it. */
typealias Dispatcher = kotlinx.coroutines.CoroutineDispatcher

/** kotlinx.coroutines' context helpers as one merged class. */
object Coroutines {
    /** Runs block in the given context and returns its result (withContext). */
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    /** Throws CancellationException when the context's job is no longer active (ensureActive). */
    fun ensureActive(context: CoroutineContext) {
        context.ensureActive()
    }
}
