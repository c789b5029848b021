package observers

import kotlinx.coroutines.flow.FlowCollector

/** The owner a [ValueCollector] hands each collected value to. */
fun interface ValueReceiver {
    fun onValue(value: Any?)
}

/**
 * The collector of SuspendLambdaContinuation's collecting kinds (7: FlowObserver, 21: LiveDataViewModel): hands each
 * value of the collected flow to its owner. [kind] is the number the caller passes (0 for FlowObserver, 9 for
 * LiveDataViewModel); every kind does the same, so it only names the caller.
 */
class ValueCollector(@JvmField val kind: Int, private val owner: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (owner as ValueReceiver).onValue(value)
    }
}
