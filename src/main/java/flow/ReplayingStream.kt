package flow

/** The decompiler's name for kotlinx.coroutines.flow.MutableSharedFlow (a shared flow with a replay cache). */
typealias ReplayingStream = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
