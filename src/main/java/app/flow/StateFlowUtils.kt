package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** State-flow helpers the merged coroutines call (MessagingCoroutine kind 4 hands the picked ids to a set-valued flow). */
object StateFlowUtils {
    /** Sets the flow to the given values as a set, keeping their order. */
    fun <T> update(flow: MutableStateFlow<Set<T>>, values: Iterable<T>) {
        flow.value = values.toCollection(LinkedHashSet())
    }
}
