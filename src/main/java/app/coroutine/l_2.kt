// Written from its caller: CompareViewModel's init launches `l_2(this, null, 21)` after its two loads. The kind's
// body is in no file and nothing names what it loads (the participant and the race are loaded by CompareLoadLambda,
// the live refresh runs through ActionHandler kind 3), so it is a job that does nothing and returns at once.
// No library class was found for the name.
package app.coroutine

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** R8's suspend-lambda form (captured target, completion, kind). */
@Suppress("UNUSED_PARAMETER")
fun l_2(target: Any?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {}
