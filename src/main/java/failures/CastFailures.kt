package failures

/**
 * Declared nowhere in the sources: what app.websocket.WebSocketSuspendLambda kind 0 throws when the installed WebSocket
 * extensions list has an element (the decompiled form of reading the next extension's protocols, inlined by R8: the
 * code only reaches it with a null extension). Written from that caller: the next element is taken and
 * the NullPointerException of reading its protocols is returned for the caller to throw.
 */
object CastFailures {
    fun fromNext(iterator: Iterator<*>): Throwable {
        val extension = iterator.next()
        return NullPointerException("WebSocket extension $extension has no protocols")
    }
}
