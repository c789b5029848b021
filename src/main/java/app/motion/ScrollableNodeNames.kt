// The decompiler's names in this package's copies of foundation's ScrollableNode bodies (app.motion.
// PositionUpdateCoroutine: the page-key scroll, the mouse-wheel and drag stops; app.motion.FunctionAdapter mode 0:
// the wheel-stop function reference and its launch). The node's scrollingLogic and nestedScrollDispatcher are
// private in the library: they are read by reflection through the differently named session and coroutineOwner
// below; everything else is the library's public or internal API.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:JvmName("ScrollableNodeNames")

package app.motion

import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** foundation's ScrollableNode, as the scroll coroutines name their owner. */
typealias ScrollOwner = ScrollableNode

/** foundation's ScrollingLogic, as app.motion.CameraContinuation (a mouse-wheel scroll's frame) names the logic it scrolls. */
typealias ScrollSession = ScrollingLogic

/** foundation's ScrollableNode, as FunctionAdapter's wheel-stop reference names its receiver. */
typealias FlingNode = ScrollableNode

private fun scrollableNodeField(name: String) =
    ScrollableNode::class.java.getDeclaredField(name).apply { isAccessible = true }

private val scrollingLogicField by lazy { scrollableNodeField("scrollingLogic") }
private val nestedScrollDispatcherField by lazy { scrollableNodeField("nestedScrollDispatcher") }

/** the node's scrollingLogic (private in the library) */
val ScrollableNode.session: ScrollingLogic get() = scrollingLogicField.get(this) as ScrollingLogic

/** the node's nestedScrollDispatcher (private in the library) */
val ScrollableNode.coroutineOwner: NestedScrollDispatcher
    get() = nestedScrollDispatcherField.get(this) as NestedScrollDispatcher

/** the dispatcher's coroutine scope (the node's nested-scroll scope) */
fun NestedScrollDispatcher.scope(): CoroutineScope = coroutineScope

/** a Velocity's packed x/y value (FunctionAdapter mode 0's argument) */
val Velocity.packed: Long get() = packedValue

/** a drag stop's packed end velocity */
val DragEvent.DragStopped.packed: Long get() = velocity.packedValue

/** The scroll block of a page-key scroll: scrolls by the packed [offset] as user input. */
@Suppress("UNUSED_PARAMETER")
fun ScrollStep(offset: Long, completion: Continuation<*>?): suspend NestedScrollScope.() -> Unit =
    { scrollBy(Offset(offset), NestedScrollSource.UserInput) }

/** onScrollStopped(velocity, isMouseWheel): settles the scroll with a fling from the packed [velocity]. */
suspend fun ScrollingLogic.moveTo(velocity: Long, isMouseWheel: Boolean) = onScrollStopped(Velocity(velocity), isMouseWheel)

/** The drag stop of a scrollable: a fling from the drag's packed velocity. */
object FlingHelpers {
    suspend fun fling(logic: ScrollingLogic, velocity: Long): Any? {
        logic.onScrollStopped(Velocity(velocity), false)
        return Unit
    }
}

/**
 * The block FunctionAdapter mode 0 launches (kind 1, the node's onWheelScrollStopped): the node's scrolling logic
 * settles the wheel scroll with a fling from the packed [velocity].
 */
class FlingLambda(
    @JvmField val node: ScrollableNode,
    @JvmField val velocity: Long,
    @JvmField val completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { node.session.moveTo(velocity, true) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
