/*
 * A plain callback that cancels the page, detail and sync jobs without waiting for them to finish,
 * then unregisters the session's chart id from the model producer's updates.
 */
package app.coroutine

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import yp.SessionHolder

class SessionCleaner(
    val pageJob: Ref.ObjectRef<Job?>,
    val detailJob: Ref.ObjectRef<Job?>,
    val syncJob: Ref.ObjectRef<Job?>,
    val cacheManager: CartesianChartModelProducer,
    val sessionRef: SessionHolder,
) : () -> Unit {
    override fun invoke() {
        pageJob.element?.cancel()
        detailJob.element?.cancel()
        syncJob.element?.cancel()
        cacheManager.unregisterFromUpdates(sessionRef.session.chartId)
    }
}
