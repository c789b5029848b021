package app.coroutine

import belratro.ChartState
import yp.SessionHolder

class ProgressUpdater(
    val sessionRef: SessionHolder,          // contains session.chartId
) : suspend (ChartState, Float) -> Unit {

    /**
     * The Float is forwarded as nowMs when drawing all layers of the held session.
     */
    override suspend fun invoke(
        state: ChartState,
        value: Float,
    ) {
        sessionRef.session.drawAllLayers(
            state = state,
            nowMs = value,
        )
    }
}
