@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package b2

import android.graphics.RectF
import androidx.compose.ui.geometry.Offset
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * R8 name b2.r1_2: a merged suspend block that material i0_2 launches (written from its caller; no served
 * class carries this name). Kind 1 is Vico's chart-host zoom handler (CartesianChartHost's onZoom): the zoom state
 * zooms by [b] around the centroid's x at the current scroll, and the scroll state scrolls by the Scroll that
 * returns. The layer bounds the zoom needs are the ones the scroll state keeps from its last update; Vico keeps them
 * private, so they are read by reflection. Other kinds are named by no caller.
 */
class r1_2(
    @JvmField val a: Any?,
    @JvmField val b: Float,
    val c: Offset,
    @JvmField val d: Any?,
    completion: Continuation<Any?>?,
    @JvmField val e: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        r1_2(a, b, c, d, completion as Continuation<Any?>, e)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as r1_2).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (e) {
            1 -> {
                if (label == 0) {
                    label = 1
                    val zoomState = a as VicoZoomState
                    val scrollState = d as VicoScrollState
                    val bounds = VicoScrollState::class.java.getDeclaredField("bounds").apply { isAccessible = true }
                        .get(scrollState) as RectF
                    val scroll = zoomState.zoom(b, c.x, scrollState.value, bounds)
                    val outcome = (suspend { scrollState.scroll(scroll) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    if (outcome === COROUTINE_SUSPENDED) return outcome
                } else {
                    result.getOrThrow()
                }
                return Unit
            }
            else -> throw IllegalStateException("b2.r1_2: kind $e is named by no caller")
        }
    }
}
