package flowinternal

/** The decompiler's name for kotlinx.coroutines.flow.MutableSharedFlow, read for its subscription count. */
typealias SubscribedFlow = kotlinx.coroutines.flow.MutableSharedFlow<Any?>
