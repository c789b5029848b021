package coroutinecontext

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * The decompiler's name for kotlin.coroutines.EmptyCoroutineContext. Its callers use it both as the context itself
 * (EmptyContext) and through [instance]; every context operation is EmptyCoroutineContext's.
 */
object EmptyContext : CoroutineContext by EmptyCoroutineContext {
    @JvmField
    val instance: CoroutineContext = EmptyCoroutineContext
}
