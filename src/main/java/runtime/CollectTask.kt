package runtime

import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ProducerScope

/**
 * The repeatOnLifecycle block of lifecycle's flowWithLifecycle (merged coroutine task 15 of
 * androidx.lifecycle.c1_2): collects [stream] and sends every value into [producer], the callbackFlow's scope.
 * [completion] is the continuation R8's lambda carried, [arity] its arity flag.
 */
class CollectTask(
    @JvmField val stream: Flow<Any?>?,
    @JvmField val producer: ProducerScope<Any?>,
    @JvmField val completion: Continuation<*>?,
    @JvmField val arity: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { stream!!.collect { producer.send(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
