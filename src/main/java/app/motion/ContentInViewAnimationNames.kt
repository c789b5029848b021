// The decompiler's names in app.motion.RaceLoadingContinuation's loadRaceWithLock, a copy of the coroutine that
// foundation's ContentInViewNode.launchAnimation launches (bring-into-view scrolling): the node (HostActivity), its
// bring-into-view spec (MotionSpec), its queue of bring-into-view requests (mutationTracker: markCompleted resumes
// them all, finish cancels them with the cause), its isAnimationRunning and trackingFocusedChild flags (isMutating,
// isPending) and its scrolling logic (mutatorMutex, whose mutate is the logic's scroll). The node keeps those fields
// private: they are read and written by reflection through the differently named members below (decision T).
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
