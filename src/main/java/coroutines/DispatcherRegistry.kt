package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The decompiler's name for kotlinx.coroutines.Dispatchers (the default dispatcher it reads). */
object DispatcherRegistry {
    @JvmField
    val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
}
