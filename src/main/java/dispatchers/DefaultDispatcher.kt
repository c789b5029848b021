package dispatchers

/** The decompiler's name for the type of Dispatchers.Default (a kotlinx.coroutines.CoroutineDispatcher). */
typealias DefaultDispatcher = kotlinx.coroutines.CoroutineDispatcher
