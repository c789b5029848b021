package of

/**
 * Written from its caller (app.callback.TaskRunner kind 17: a posted task that sends the event made from [payload]
 * to [sink]); no library class was found for it.
 */
class PendingEvent(@JvmField val sink: EventSink, @JvmField val payload: Any?)

/** Where a pending event goes once it is made. */
fun interface EventSink {
    fun send(event: Any?)
}

/** Makes the event a pending payload stands for (written from the same caller: the payload is the event). */
object EventFactory {
    @JvmStatic
    fun create(payload: Any?): Any? = payload
}
