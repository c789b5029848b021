@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

/** The decompiler's name for a closed channel's result (ChannelResult.Closed). */
internal typealias ClosedResult = kotlinx.coroutines.channels.ChannelResult.Closed
