package logging

import kotlinx.coroutines.Dispatchers

/**
 * The decompiler's name for what the coroutine tasks of SuspendTaskRunner read, and drop, right before
 * Dispatchers.Main: the read R8 left of the inlined Dispatchers.getMain() (the Dispatchers object; a guess
 * from where it stands, next to the DefaultScheduler and MainDispatcherLoader reads).
 */
object LogConfig {
    @JvmField
    val level: Dispatchers = Dispatchers
}
