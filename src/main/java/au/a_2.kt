package au

import io.ktor.client.utils.unwrapCancellationException

/** R8 name au.a_2: Ktor's exception helpers ([a] = unwrapCancellationException, the retry check's cause). */
object a_2 {
    @JvmStatic
    fun a(cause: Throwable): Throwable = cause.unwrapCancellationException()
}
