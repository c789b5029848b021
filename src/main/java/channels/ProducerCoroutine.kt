@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package channels

/**
 * The decompiler's name for kotlinx.coroutines' ProducerCoroutine (the coroutine produce {} runs in). That class is
 * private in its file (package-private on the JVM, so no class outside kotlinx.coroutines.channels can cast to it):
 * the name stands for the public ProducerScope it implements, whose channel SuspendTaskRunner sends to.
 */
typealias ProducerCoroutine = kotlinx.coroutines.channels.ProducerScope<Any?>
