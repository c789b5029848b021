/*
 * A suspend callback that, for each value, draws every layer of the held session into the given
 * extra store and passes the value as nowMs.
 */
package app.coroutine

import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import yp.SessionHolder

class ProgressUpdater(
    val sessionRef: SessionHolder,          // contains session.chartId
) : suspend (MutableExtraStore, Float) -> Unit {

    override suspend fun invoke(
        state: MutableExtraStore,
        value: Float,
    ) {
        sessionRef.session.drawAllLayers(
            state = state,
            nowMs = value,
        )
    }
}
