/*
 * Lets one Flow class stand for many pipelines: the kind given to the constructor decides, at
 * collect time, how source and transform are cast and which collector or combining helper is used.
 * Most kinds wrap one upstream flow, kind 8 hands upstream errors to a handler, kinds 10 to 13
 * combine an array of flows, and unlisted kinds wrap another FlowAdapter. The casts are unchecked,
 * so a kind paired with the wrong source or transform type fails only when it is collected. The
 * file-level suppression lets it call the coroutines library's internal catchImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compare

import androidx.compose.foundation.text.selection.r0_2
import app.live.LiveViewModel
import app.overview.OverviewCollector
import app.overview.OverviewFlow
import app.overview.OverviewTransform
import app.overview.OverviewViewModel
import app.ranking.RankingFlow
import app.ranking.RankingTransform
import app.ranking.RankingViewModel
import app.repository.ParticipantRepository
import app.results.ResultsListViewModel
import app.results.ResultsViewModel
import app.splits.SplitsViewModel
import app.stats.StatsCollector
import app.stats.StatsSelection
import app.stats.StatsViewModel
import app.status.StatusMapper
import app.timeline.TimelineViewModel
import app.tracking.TrackingViewModel
import app.util.ArrayFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catchImpl

class FlowAdapter(
    private val kind: Int,
    private val source: Any,
    private val transform: Any
) : Flow<Any?> {

    /**
     * Fixes kind 10, so an array of flows with a three-argument suspend transform always takes the
     * combining path.
     */
    constructor(
        flows: Array<Flow<Any?>>,
        transform: suspend (Any?, Any?, Any?) -> Any?
    ) : this(10, flows, transform)

    /**
     * Nothing runs until collect is called, and each call collects source again, so the adapter is
     * cold like any Flow.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(r0_2(2, collector, transform as ParticipantRepository))
            1 -> (source as Flow<Any?>).collect(OverviewCollector(collector, transform as OverviewViewModel, 0))
            2 -> (source as Flow<Any?>).collect(OverviewCollector(collector, transform as OverviewViewModel, 1))
            // Kind 3 needs a StateFlow and kinds 4 and 14 a RankingFlow; any other source type
            // throws ClassCastException when collected.
            3 -> (source as StateFlow<Any?>).collect(MappingCollector(collector, transform as TimelineViewModel, 7))
            4 -> (source as RankingFlow).collect(MappingCollector(collector, transform as RankingViewModel, 11))
            5 -> (source as Flow<Any?>).collect(r0_2(9, collector, transform as TrackingViewModel))
            6 -> (source as Flow<Any?>).collect(r0_2(10, collector, transform as ResultsViewModel))
            7 -> (source as Flow<Any?>).collect(MappingCollector(collector, transform as LiveViewModel, 18))
            8 -> {
                // Hands an error of the upstream flow to the handler
                val throwable = (source as OverviewFlow).catchImpl(collector)
                // Only a non-null throwable reaches the handler, which gets the same collector so
                // it can emit fallback values.
                if (throwable != null) {
                    (transform as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(collector, throwable)
                }
            }
            9 -> (source as Flow<Any?>).collect(r0_2(12, collector, transform as StatusMapper))
            // Combines the latest values of all flows
            10 -> {
                val flows = source as Array<Flow<Any?>>
                xy.b_2.a(collector, wy.p0_2.a, wy.o0_2(null, transform as suspend (Any?, Any?, Any?) -> Any?), flows)
            }
            11 -> {
                val flows = source as Array<Flow<Any?>>
                xy.b_2.a(collector, wy.p0_2.a, OverviewTransform(null, transform as StatsViewModel, 13), flows)
            }
            12 -> {
                val flows = source as Array<Flow<Any?>>
                xy.b_2.a(collector, ArrayFactory(flows, 0), RankingTransform(null, transform as SplitsViewModel, 5), flows)
            }
            13 -> {
                val flows = source as Array<Flow<Any?>>
                xy.b_2.a(collector, ArrayFactory(flows, 1), RankingTransform(null, transform as ResultsListViewModel, 6), flows)
            }
            // Kind 14 and every unlisted kind both use StatsCollector, with 0 and 1 as its kind;
            // the unlisted kinds need source to be another FlowAdapter, so adapters can nest.
            14 -> (source as RankingFlow).collect(StatsCollector(collector, transform as StatsSelection, 0))
            else -> (source as FlowAdapter).collect(StatsCollector(collector, transform as StatsSelection, 1))
        }
    }
}
