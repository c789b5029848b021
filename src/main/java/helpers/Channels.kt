@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package helpers

import channels.BufferedChannel
import kotlinx.coroutines.channels.Channel

/** The decompiler's name for kotlinx.coroutines.channels.ChannelKt (Channel$default as R8 kept it). */
internal object Channels {
    /** Channel(capacity) with the default overflow and no undelivered-element handler (mask 6). */
    @Suppress("UNUSED_PARAMETER")
    fun channel(capacity: Int, mask: Int, onUndeliveredElement: Any?): BufferedChannel =
        Channel<Any?>(capacity) as BufferedChannel
}
