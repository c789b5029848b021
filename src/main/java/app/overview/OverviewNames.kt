// Written from its caller (app.compare.FlowAdapter kinds 1, 2, 8 and 11); no library class was found for these
// names. Nothing in the sources builds those kinds, so only the types the casts need and the plainest behaviour
// are here.
package app.overview

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The overview screen's view model, as FlowAdapter kinds 1/2 cast their transform to it. */
open class OverviewViewModel : ViewModel()

/** The overview's upstream flow, whose errors FlowAdapter kind 8 hands to its handler. */
interface OverviewFlow : Flow<Any?>

/** Collects the upstream values for the overview (kind 0 or 1) and passes each one on to [collector]. */
class OverviewCollector(
    private val collector: FlowCollector<Any?>,
    val viewModel: OverviewViewModel,
    val kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}

/** Combine transform (FlowAdapter kind 11): emits the latest values of all combined flows as one list. */
@Suppress("UNUSED_PARAMETER")
class OverviewTransform(
    continuation: kotlin.coroutines.Continuation<*>?,
    val viewModel: Any,
    val kind: Int
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, latest: Array<Any?>) {
        collector.emit(latest.toList())
    }
}
