package dispatcher

/** The decompiler's name for the main-thread dispatcher's type (kotlinx.coroutines.MainCoroutineDispatcher). */
typealias MainDispatcher = kotlinx.coroutines.MainCoroutineDispatcher
