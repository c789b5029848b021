// R8 name `c7.k_2`: written from its caller (app.compare.SuspendStepper kind 16 hands `c7.k_2(2, null, 6)` to
// qa.q_2.d, the PagingData transform); no library class was found for it. Its body is in no file and nothing in the
// sources builds that stepper kind (FlowWrapper kind 4), so each item is passed on as it is.
package c7

import kotlin.coroutines.Continuation

/** R8's suspend-lambda form (arity, completion, kind): the per-item transform. */
@Suppress("UNUSED_PARAMETER")
fun k_2(arity: Int, completion: Continuation<*>?, kind: Int): suspend (Any) -> Any = { item -> item }
