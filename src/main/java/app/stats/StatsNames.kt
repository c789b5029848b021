// Written from its caller (app.compare.FlowAdapter kinds 11, 14 and the else branch); no library class was found
// for these names. Nothing in the sources builds those kinds, so only the types the casts need and the plainest
// behaviour are here.
package app.stats

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector

/** The stats screen's view model. */
open class StatsViewModel : ViewModel()

/** The stats selection that FlowAdapter kind 14 and the else branch collect for. */
open class StatsSelection

/** Collects the upstream values for the stats selection (flag 0 or 1) and passes each one on to [collector]. */
class StatsCollector(
    private val collector: FlowCollector<Any?>,
    val selection: StatsSelection,
    val flag: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit(value)
    }
}
