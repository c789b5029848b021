/*
 * Builds the callbacks for one chart sync and passes them to the model producer's sync call, along
 * with the session's chart id. The job refs and flags are shared with PagedLoader, which stops
 * those jobs and then clears the flags. ProgressUpdater draws the session's layers for each
 * progress value. store and resultSink are wrapped in the transform and ui callbacks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.coroutine

import androidx.compose.foundation.text.selection.r1_2

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

import app.db.DatabaseWriter as StoreSyncCallback

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

import mp.ResultSink

import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges

import yp.SessionHolder

class SyncRunner(
    val cacheManager: CartesianChartModelProducer,
    val sessionRef: SessionHolder,
    val dataSource: SyncDataSource,
    val statusFlow: MutableExtraStore,

    val jobRef1: Ref.ObjectRef<Job?>,
    val jobRef2: Ref.ObjectRef<Job?>,
    val jobRef3: Ref.ObjectRef<Job?>,
    val flagA: Ref.BooleanRef,
    val flagB: Ref.BooleanRef,
    val store: MutableCartesianChartRanges,
    val resultSink: ResultSink,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each call builds fresh callbacks around the same refs, so state carries over between runs
     * only through those refs, the store and the sink.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val pager = PagedLoader(
            job1Ref = jobRef1,
            job2Ref = jobRef2,
            job3Ref = jobRef3,
            loadingFlagA = flagA,
            loadingFlagB = flagB,
        )
        val progressL = r1_2(10, sessionRef)
        val progressU = ProgressUpdater(sessionRef)
        val save = StoreSyncCallback(27, store, sessionRef)
        val ui = r1_2(11, resultSink)
        // The chart id is read from the holder at call time, so any session placed in the holder
        // before a run is the one that run syncs.
        cacheManager.sync(
            chartId = sessionRef.session.chartId,
            progressLoad = pager,
            dataSource = dataSource,
            progressListener = progressL,
            progressUpdater = progressU,
            progressState = statusFlow,
            transform = save,
            ui = ui,
        )
    }
}
