package listener

/**
 * Declared nowhere in the sources: the listener app.flow2.CoroutineTaskLambda kind 8 notifies on the main thread once the
 * queue's items older than a minute have been cleaned up. Written from that caller.
 */
fun interface QueueCleanupListener {
    fun onQueueCleanedUp()
}
