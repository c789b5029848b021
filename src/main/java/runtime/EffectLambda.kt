package runtime

import app.weather.forecast.UiState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.lineSeries
import kotlin.coroutines.Continuation

/**
 * A launched-effect body of app.tracking.ContentLambda, chosen by [kind], with the captured values; [continuation]
 * is the compiled lambda's slot and is not used. Declared nowhere in the sources; written from its caller.
 * Kind 22 (weather forecast sheet): loads the state's hourly points (p1) into the chart's model producer (p3);
 * p2 is the chart's scroll state.
 */
class EffectLambda(val p1: Any?, val p2: Any?, val p3: Any?, val continuation: Continuation<*>?, val kind: Int) : Function2<Any?, Any?, Any?> {

    private val block: suspend (Any?) -> Unit = { run() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    private suspend fun run() {
        when (kind) {
            22 -> {
                val points = (p1 as UiState).chartEntries
                if (points.isNotEmpty()) {
                    (p3 as CartesianChartModelProducer).runTransaction { lineSeries { series(points.map { it.x }, points.map { it.y }) } }
                }
            }
        }
    }
}
