package app.items

/** The dispatcher a continuation is resumed on (kotlinx's CoroutineDispatcher). */
typealias ItemDispatcher = kotlinx.coroutines.CoroutineDispatcher
