package channels

/**
 * `ChannelIterator(channel)` as the decompiled paging flow writes it (the channel's own iterator,
 * BufferedChannel.BufferedChannelIterator, built by the channel): the channel's iterator.
 */
fun ChannelIterator(channel: kotlinx.coroutines.channels.ReceiveChannel<Any?>): ChannelIterator = channel.iterator()
