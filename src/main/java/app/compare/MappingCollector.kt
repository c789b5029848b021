// Written from its caller (app.compare.FlowAdapter kinds 3, 4 and 7); no library class was found for it. Nothing
// in the sources builds those kinds, so the collector only passes each value on.
package app.compare

import kotlinx.coroutines.flow.FlowCollector

/** Collects the upstream values for [target] (a view model; kind 7, 11 or 18) and passes each one on to [collector]. */
class MappingCollector(
    private val collector: FlowCollector<Any?>,
    val target: Any,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
