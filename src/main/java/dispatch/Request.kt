package dispatch

/** The dispatcher a delayed resume runs on (kotlinx's CoroutineDispatcher). */
typealias Request = kotlinx.coroutines.CoroutineDispatcher
