package app.coroutine

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import yp.h_2

// The chart host's registration with Vico's model producer (SyncRunner, ProgressUpdater, SessionCleaner), under
// the names those lambdas use, each forwarding to the library member it stands for.

/** The startAnimation callback of registerForUpdates: it is given the producer's transformModel(key, fraction). */
typealias SyncDataSource = (suspend (Any, Float) -> Unit) -> Unit

/** The chart the host holds. */
val h_2.session: CartesianChart get() = a as CartesianChart

/** The chart's id, the key it is registered under with the model producer. */
val CartesianChart.chartId: Any get() = id

/** One animation frame: the chart's layers transform their drawing models for the fraction (CartesianChart.transform). */
suspend fun CartesianChart.drawAllLayers(state: MutableExtraStore, nowMs: Float) = transform(state, nowMs)

/**
 * CartesianChartModelProducer.registerForUpdates(key, cancelAnimation, startAnimation, prepareForTransformation,
 * transform, hostExtraStore, updateRanges, updateModel) under the host's names; the callbacks are the host's
 * merged lambda classes, passed on as the function types the producer calls.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CartesianChartModelProducer.sync(
    chartId: Any,
    progressLoad: suspend () -> Unit,
    dataSource: SyncDataSource,
    progressListener: Any,
    progressUpdater: suspend (MutableExtraStore, Float) -> Unit,
    progressState: MutableExtraStore,
    transform: Any,
    ui: Any,
) = registerForUpdates(
    chartId,
    progressLoad,
    dataSource,
    progressListener as (CartesianChartModel?, MutableExtraStore, CartesianChartRanges) -> Unit,
    progressUpdater,
    progressState,
    transform as (CartesianChartModel?) -> CartesianChartRanges,
    ui as (CartesianChartModel?, CartesianChartRanges) -> Unit,
)
