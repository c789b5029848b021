@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

/** The decompiler's name for kotlinx.coroutines.channels.BufferedChannel. */
internal typealias BufferedChannel = kotlinx.coroutines.channels.BufferedChannel<Any?>
