package app.coroutines2

/** The channel a combined/merged flow's source collectors share (paging's SimpleProducerScope is one); the last closes it. */
typealias MergeChannel = kotlinx.coroutines.channels.SendChannel<Any?>
