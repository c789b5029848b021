// Written from its caller (app.compare.FlowAdapter kinds 4, 12, 13 and 14); no library class was found for these
// names. Nothing in the sources builds those kinds, so only the types the casts need and the plainest behaviour
// are here.
package app.ranking

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The rankings' upstream flow, as FlowAdapter kinds 4 and 14 cast their source to it. */
interface RankingFlow : Flow<Any?>

/** Combine transform (FlowAdapter kinds 12/13): emits the latest values of all combined flows as one list. */
@Suppress("UNUSED_PARAMETER")
class RankingTransform(
    continuation: kotlin.coroutines.Continuation<*>?,
    val viewModel: Any,
    val kind: Int
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, latest: Array<Any?>) {
        collector.emit(latest.toList())
    }
}
