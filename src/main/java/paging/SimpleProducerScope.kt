@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package paging

/** The decompiler's name for androidx.paging.SimpleProducerScope. */
internal typealias SimpleProducerScope = androidx.paging.SimpleProducerScope<Any?>
