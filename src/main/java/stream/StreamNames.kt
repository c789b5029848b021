package stream

/** okio's sink and source (the two ends of a stream). */
typealias StreamSink = okio.Sink
typealias StreamSource = okio.Source

/**
 * A two-way stream: a sink to write, a source to read, and cancel (MultiRoleHolder kind 0 over an
 * open connection); written from its caller; no library class was found for it.
 */
interface DuplexStream {
    fun sink(): StreamSink

    fun source(): StreamSource

    fun cancel()
}
