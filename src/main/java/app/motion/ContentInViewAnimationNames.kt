// The decompiler's names in app.motion.RaceLoadingContinuation's loadRaceWithLock, a copy of the coroutine that
// foundation's ContentInViewNode.launchAnimation launches (bring-into-view scrolling): the node (HostActivity), its
// bring-into-view spec (MotionSpec), its queue of bring-into-view requests (mutationTracker: markCompleted resumes
// them all, finish cancels them with the cause), its isAnimationRunning and trackingFocusedChild flags (isMutating,
// isPending) and its scrolling logic (mutatorMutex, whose mutate is the logic's scroll); mutateRaceStates is the
// scroll block itself (written from its caller), with the frame steps d0_2 kind 9 and k1_2 kind 18. The node keeps
// those fields, calculateScrollDelta, isMaxVisible and getFocusedChildBounds private: they are reached by reflection
// through the differently named members below.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:JvmName("ContentInViewAnimationNames")

package app.motion

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.text.selection.d0_2
import androidx.compose.material3.k1_2
import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.Job
import scrolling.scrollingLogic

/** foundation's ContentInViewNode (the bring-into-view responder of a scrollable) under the decompiled name. */
typealias HostActivity = ContentInViewNode

/** foundation's BringIntoViewSpec under the decompiled name. */
typealias MotionSpec = BringIntoViewSpec

private fun contentInViewField(name: String) =
    ContentInViewNode::class.java.getDeclaredField(name).apply { isAccessible = true }

private val bringIntoViewRequestsField by lazy { contentInViewField("bringIntoViewRequests") }
private val isAnimationRunningField by lazy { contentInViewField("isAnimationRunning") }
private val trackingFocusedChildField by lazy { contentInViewField("trackingFocusedChild") }

/** the node's bring-into-view requests (bringIntoViewRequests) */
val ContentInViewNode.mutationTracker: BringIntoViewRequestPriorityQueue
    get() = bringIntoViewRequestsField.get(this) as BringIntoViewRequestPriorityQueue

/** the node's isAnimationRunning */
var ContentInViewNode.isMutating: Boolean
    get() = isAnimationRunningField.getBoolean(this)
    set(value) = isAnimationRunningField.setBoolean(this, value)

/** the node's trackingFocusedChild */
var ContentInViewNode.isPending: Boolean
    get() = trackingFocusedChildField.getBoolean(this)
    set(value) = trackingFocusedChildField.setBoolean(this, value)

/** the node's scrolling logic */
val ContentInViewNode.mutatorMutex: ScrollingLogic get() = scrollingLogic

/** ScrollingLogic.scroll(priority, block): runs [block] as a scroll of that priority */
suspend fun ScrollingLogic.mutate(priority: MutatePriority, block: suspend NestedScrollScope.() -> Unit) =
    scroll(priority, block)

/** resumeAndRemoveAll: every waiting request is done */
fun BringIntoViewRequestPriorityQueue.markCompleted() = resumeAndRemoveAll()

/** cancelAndRemoveAll(cause): every waiting request is cancelled with [cause] */
fun BringIntoViewRequestPriorityQueue.finish(cause: Throwable?) = cancelAndRemoveAll(cause)

private val calculateScrollDeltaMethod by lazy {
    ContentInViewNode::class.java.getDeclaredMethod("calculateScrollDelta-I_oMVgE", BringIntoViewSpec::class.java, java.lang.Long.TYPE)
        .apply { isAccessible = true }
}
private val focusedChildBoundsMethod by lazy {
    ContentInViewNode::class.java.getDeclaredMethod("getFocusedChildBounds").apply { isAccessible = true }
}
private val isMaxVisibleDefaultMethod by lazy {
    ContentInViewNode::class.java.getDeclaredMethod(
        "isMaxVisible--EQwtKw\$default", ContentInViewNode::class.java, Rect::class.java,
        java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE, Any::class.java,
    ).apply { isAccessible = true }
}

/** the node's calculateScrollDelta(spec, viewportAdjustment): how far the content still has to scroll */
fun ContentInViewNode.scrollDeltaFor(spec: BringIntoViewSpec, viewportAdjustment: Long): Float =
    calculateScrollDeltaMethod.invoke(this, spec, viewportAdjustment) as Float

/** the node's isMaxVisible(bounds) with its default viewport size and adjustment */
fun ContentInViewNode.showsAllOf(bounds: Rect): Boolean =
    isMaxVisibleDefaultMethod.invoke(null, this, bounds, 0L, 0L, 3, null) as Boolean

/** the node's getFocusedChildBounds() */
val ContentInViewNode.focusedBounds: Rect? get() = focusedChildBoundsMethod.invoke(this) as Rect?

/**
 * The scroll block of loadRaceWithLock (the library's launchAnimation scroll): the animation state starts at the
 * distance still to scroll, then runs down to zero frame by frame; each frame scrolls by its delta (d0_2 kind 9,
 * which cancels [job] when the scroll is not consumed) and then settles what is now in view (k1_2 kind 18).
 */
suspend fun NestedScrollScope.mutateRaceStates(
    state: ZeroAnimatable, node: ContentInViewNode, spec: BringIntoViewSpec, viewportAdjustment: Long, job: Job,
) {
    state.value = node.scrollDeltaFor(spec, viewportAdjustment)
    state.animateToZero(d0_2(node, job, this, 9), k1_2(node, state, spec, 18))
}

/**
 * k1_2 kind 18, the step after each frame: the requests whose bounds are now fully in view are resumed, focus
 * tracking ends once the focused child is fully in view, and the distance still to scroll is measured again.
 */
fun afterBringIntoViewFrame(node: Any?, state: Any?, spec: Any?) {
    val contentNode = node as ContentInViewNode
    contentNode.mutationTracker.resumeAndRemoveWhile { bounds -> bounds == null || contentNode.showsAllOf(bounds) }
    if (contentNode.isPending && contentNode.focusedBounds?.let { contentNode.showsAllOf(it) } == true) {
        contentNode.isPending = false
    }
    (state as ZeroAnimatable).value = contentNode.scrollDeltaFor(spec as BringIntoViewSpec, 0L)
}
