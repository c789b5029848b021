/*
 * Supplies the coroutine bodies that connect ReplayViewModel's flows to ReplayCollector of the
 * same kind. Each body suspends in collect while its flow runs. Kind 0 forwards the data source,
 * and kind 1 pairs the replay time with the graph's splits. Any other kind pairs graph data with
 * graph options.
 */
package app.replay

import app.splits.SplitsFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ReplayLoader(private val viewModel: ReplayViewModel, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                viewModel.dataSource.collect(ReplayCollector(viewModel, 0))
            }
            1 -> {
                // Pairs the current replay time with the splits of the graph data
                combine(
                    viewModel.currentTime,
                    SplitsFlow(1, viewModel.graphData, viewModel).distinctUntilChanged()
                ) { time, splits -> time to splits }
                    .distinctUntilChanged { old, new -> old == new }
                    .collect(ReplayCollector(viewModel, 1))
            }
            else -> {
                // Once both flows have emitted, a new value from either one re-sends the latest
                // pair.
                combine(
                    viewModel.graphData,
                    viewModel.graphOptionsFlow
                ) { data, options -> data to options }
                    .collect(ReplayCollector(viewModel, 2))
            }
        }
    }
}
