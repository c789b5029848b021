package com.google.firebase.concurrent

/**
 * R8 name com.google.firebase.concurrent.i_2: firebase-common's DelegatingScheduledFuture.Completer (the side of a
 * scheduled future that the running task completes). The interface is package-private in Firebase, so this wraps the
 * [completer] and calls its set/setException by reflection.
 */
class i_2<T>(private val completer: Any) {
    private fun call(name: String, type: Class<*>, value: Any?) {
        Class.forName("com.google.firebase.concurrent.DelegatingScheduledFuture\$Completer")
            .getMethod(name, type).apply { isAccessible = true }.invoke(completer, value)
    }

    /** Completes the future with [value]. */
    fun set(value: T) = call("set", Any::class.java, value)

    /** Fails the future with [e]. */
    fun setException(e: Throwable) = call("setException", Throwable::class.java, e)
}
