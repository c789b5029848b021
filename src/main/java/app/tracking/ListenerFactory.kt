package app.tracking

import okhttp3.Call
import okhttp3.EventListener

/**
 * The main client's event-listener factory (R8 lambda kind [kind]): every call is reported to the
 * one listener it was given, the Bugsnag OkHttp plugin.
 */
class ListenerFactory(val kind: Int, private val listener: Any?) : EventListener.Factory {
    override fun create(call: Call): EventListener = listener as EventListener
}
