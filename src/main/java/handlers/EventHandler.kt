package handlers

/**
 * What a hub subscription (SuspendTaskRunner kind 8) does with an event before it is sent down its flow: the value
 * to send. Written from its caller; no library class was found for it.
 */
fun interface EventHandler {
    fun handle(event: Any?): Any?
}
