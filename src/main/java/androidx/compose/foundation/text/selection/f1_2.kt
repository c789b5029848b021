// R8 name androidx.compose.foundation.text.selection.f1_2: written from its callers; no library class was found for
// it. An R8-merged request block (captured value, completion, kind) that the merged suspend bodies run through the
// network call wrapper (app.coroutines.SuspendLambdaContinuation kinds 4 and 16, app.keystore.TypedHolder), and
// the type the selection toolbar files name. Kind 5 (the event's selfie overlays from the selfie repository) calls
// an endpoint that no file names: it stays unwritten, so the block fails and the caller gets an error
// resource (the overlays stay as they are). Kind 6 is the subscription check's account call: the captured
// TypedHolder (kind 29) holds the in-app payments API, whose GET account/subscriptions/tracx-plus answers the
// account's purchased events and subscriptions; the block gives the envelope's data (its field a, which
// checkSubscription reads). A failed call fails the block, and the check finds no subscription.
package androidx.compose.foundation.text.selection

import app.keystore.TypedHolder
import app.remoteapi.InAppPaymentApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class f1_2(val captured: Any?, completion: Continuation<*>?, val kind: Int) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? = when (kind) {
        6 -> (suspend { ((captured as TypedHolder).value as InAppPaymentApi).getTracxPlusSubscription().data })
            .startCoroutineUninterceptedOrReturn(continuation)
        else -> throw UnsupportedOperationException("no endpoint is named for request kind $kind")
    }
}
