package app.replay

import app.coroutine.chartId
import app.coroutine.session
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import yp.SessionHolder

/**
 * The frame callback of the chart host's model animation (Vico compose's startAnimation lambda, library code R8 inlined
 * into the app; app.coroutine.ProgressAnimation drives it with animate(0..1)), declared nowhere in the sources and
 * written from that caller as the library's lambda does it: while the animation runs, a frame starts one model
 * transformation for the fraction unless one is still running; the last frame (fraction 1) waits for the running one
 * and transforms for 1 on the default dispatcher. [transformModel] is the model producer's transformModel(chart key,
 * fraction), the key being the held chart's id.
 */
class ProgressFrameCallback(
    private val isAnimationRunning: Ref.BooleanRef,
    private val isAnimationFrameGenerationRunning: Ref.BooleanRef,
    private val animationFrameJob: Ref.ObjectRef<Job?>,
    private val scope: CoroutineScope,
    private val finalAnimationFrameJob: Ref.ObjectRef<Job?>,
    transformModel: suspend (MutableExtraStore, Float) -> Unit,
    private val sessionRef: SessionHolder,
) : (Float, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val transform = transformModel as suspend (Any, Float) -> Unit

    override fun invoke(fraction: Float, velocity: Float) {
        when {
            !isAnimationRunning.element -> return
            !isAnimationFrameGenerationRunning.element -> {
                isAnimationFrameGenerationRunning.element = true
                animationFrameJob.element = scope.launch {
                    transform(sessionRef.session.chartId, fraction)
                    isAnimationFrameGenerationRunning.element = false
                }
            }
            fraction == 1f -> {
                finalAnimationFrameJob.element = scope.launch(Dispatchers.Default) {
                    animationFrameJob.element?.cancelAndJoin()
                    transform(sessionRef.session.chartId, fraction)
                    isAnimationFrameGenerationRunning.element = false
                }
            }
        }
    }
}
