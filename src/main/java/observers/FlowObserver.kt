package observers

import kotlinx.coroutines.flow.Flow

/**
 * Observes [source] (SuspendLambdaContinuation kind 7 collects it through a ValueCollector) and hands each value to
 * [callback].
 */
class FlowObserver(@JvmField val source: Flow<Any?>, private val callback: (Any?) -> Unit) : ValueReceiver {
    override fun onValue(value: Any?) = callback(value)
}
