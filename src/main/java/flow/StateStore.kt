package flow

/** The decompiler's name for kotlinx.coroutines.flow.StateFlow. */
typealias StateStore = kotlinx.coroutines.flow.StateFlow<Any?>
