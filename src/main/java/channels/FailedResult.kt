@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

/** The decompiler's name for a failed channel result (ChannelResult.Failed). */
internal typealias FailedResult = kotlinx.coroutines.channels.ChannelResult.Failed
