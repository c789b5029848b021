package runtime

/** The decompiler's name for kotlinx.coroutines.channels.ProducerScope (callbackFlow's scope in flowWithLifecycle). */
typealias ProducingScope = kotlinx.coroutines.channels.ProducerScope<Any?>
