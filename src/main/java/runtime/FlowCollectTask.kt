package runtime

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The producer block of compose's collectAsState (app.lambda.DispatchLambda kind 7, `kind` 1): invoked with the
 * produced state as its receiver, it collects [flow] (in [context] unless that is empty) and writes every value
 * into the state. [completion] is the continuation R8's lambda carried.
 */
class FlowCollectTask(
    @JvmField val kind: Int,
    @JvmField val context: CoroutineContext,
    @JvmField val flow: Flow<Any?>,
    @JvmField val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val state = receiver as MutableState<Any?>
        val block: suspend () -> Unit = {
            if (context == EmptyCoroutineContext || context == coroutinecontext.EmptyContext) flow.collect { state.value = it }
            else withContext(context) { flow.collect { state.value = it } }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/**
 * The LaunchedEffect block of compose's produceState (app.lambda.DispatchLambda kind 7): runs [producer] with the
 * remembered [state] as its receiver. [completion] and [arity] are R8's lambda fields.
 */
class StateProducerTask(
    @JvmField val producer: Function2<Any?, Any?, Any?>,
    @JvmField val state: Any?,
    @JvmField val completion: Continuation<*>?,
    @JvmField val arity: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = producer.invoke(state, continuation)
}
