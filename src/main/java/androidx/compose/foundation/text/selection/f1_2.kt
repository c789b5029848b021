// R8 name androidx.compose.foundation.text.selection.f1_2: written from its callers; no library class was found for
// it. An R8-merged request block (captured value, completion, kind) that the merged suspend bodies run through the
// network call wrapper (app.coroutines.SuspendLambdaContinuation kinds 4 and 16, app.keystore.TypedHolder), and
// the type the selection toolbar files name. Kind 5 (the event's selfie overlays from the selfie repository) and
// kind 6 (the subscription check's account call) call endpoints that no file names: they stay unwritten (sessions
// 9 and 11), so the block fails and the caller gets an error resource (the overlays stay as they are; the check
// finds no subscription).
package androidx.compose.foundation.text.selection

import kotlin.coroutines.Continuation

class f1_2(val captured: Any?, completion: Continuation<*>?, val kind: Int) : (Continuation<Any?>) -> Any? {
    override fun invoke(continuation: Continuation<Any?>): Any? =
        throw UnsupportedOperationException("no endpoint is named for request kind $kind")
}
