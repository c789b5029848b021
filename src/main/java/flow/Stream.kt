package flow

/** The decompiler's name for kotlinx.coroutines.flow.Flow. */
typealias Stream = kotlinx.coroutines.flow.Flow<Any?>
