// R8 names tt.d1_2 and tt.u_2 (Ktor client plugins, package tt): d1_2 is HttpSend's Sender, whose a(request,
// continuation) is execute(request) called with the caller's continuation; u_2.b(validators, response, continuation)
// is HttpCallValidator's local validateResponse, private in the library (no public API: reflection).
// Used by DataLoadSuspendLambda cases 2 and 4.
@file:JvmName("HttpSenderNames")

package tt

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.Sender
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias d1_2 = Sender

/** sender.execute(request), with the caller's continuation */
@Suppress("UNCHECKED_CAST")
fun Sender.a(request: HttpRequestBuilder?, continuation: Continuation<*>): Any? =
    (suspend { execute(request!!) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<HttpClientCall>)

object u_2 {
    /** HttpCallValidator's validateResponse(validators, response): runs each response validator in turn */
    @JvmStatic
    fun b(validators: List<*>?, response: HttpResponse, continuation: Continuation<*>): Any? =
        Class.forName("io.ktor.client.plugins.HttpCallValidatorKt")
            .getDeclaredMethod(
                "HttpCallValidator\$lambda\$0\$validateResponse",
                List::class.java, HttpResponse::class.java, Continuation::class.java,
            )
            .apply { isAccessible = true }.invoke(null, validators, response, continuation)
}
