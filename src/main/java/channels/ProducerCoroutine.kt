@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package channels

/** The decompiler's name for kotlinx.coroutines' ProducerCoroutine (the coroutine produce {} runs in). */
typealias ProducerCoroutine = kotlinx.coroutines.channels.ProducerCoroutine<Any?>
