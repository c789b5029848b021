package channels

/** The decompiler's name for kotlinx.coroutines.channels.ChannelIterator. */
typealias ChannelIterator = kotlinx.coroutines.channels.ChannelIterator<Any?>
