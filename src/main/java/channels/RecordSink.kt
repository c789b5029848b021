package channels

/** The channelFlow's ProducerScope that postgresListDataFlow's collector publishes the record list to. */
typealias RecordSink = kotlinx.coroutines.channels.ProducerScope<*>

/** The same producer scope, cast to send the record list. */
typealias RecordChannel = kotlinx.coroutines.channels.ProducerScope<Any?>
