package callback

/**
 * Declared nowhere in the sources: the listener app.flow2.CoroutineTaskLambda kind 7 hands the count of pending queue
 * items (status PREPARE, READY or PROCESSING) to, on the main thread. Written from that caller.
 */
fun interface QueueCountListener {
    fun onQueueCount(count: Int)
}
