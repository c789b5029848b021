package channels

/** The decompiler's name for kotlinx.coroutines.channels.ProducerScope. */
typealias ProducerScope = kotlinx.coroutines.channels.ProducerScope<Any?>
