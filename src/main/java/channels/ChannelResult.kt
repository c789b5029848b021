@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

/** The decompiler's name for kotlinx.coroutines.channels.ChannelResult. */
internal typealias ChannelResult = kotlinx.coroutines.channels.ChannelResult<Any?>
