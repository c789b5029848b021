@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)
@file:JvmName("ContentInViewNames")

package scrolling

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// The decompiler's names in d0_2 kind 9, a copy of foundation's ContentInViewNode animation frame (bring-into-view
// scrolling): the node (ContentInViewNode), its animation state (UpdatableAnimationState) and the scope the scroll
// runs in (ScrollingLogic's NestedScrollScope). The node's reverseDirection and scrollingLogic are private in the
// library (reflection); the logic's private performScroll goes through the scope's public scrollBy,
// which calls exactly that.

typealias ScrollingScope = NestedScrollScope

typealias ScrollAnimationState = UpdatableAnimationState

private fun nodeField(name: String) =
    ContentInViewNode::class.java.getDeclaredField(name).apply { isAccessible = true }

private val reverseDirectionField by lazy { nodeField("reverseDirection") }
private val scrollingLogicField by lazy { nodeField("scrollingLogic") }

/** the node's reverseDirection */
val ContentInViewNode.reverseDirection: Boolean get() = reverseDirectionField.getBoolean(this)

/** the node's scrolling logic */
val ContentInViewNode.scrollingLogic: ScrollingLogic get() = scrollingLogicField.get(this) as ScrollingLogic

/** the scope's logic: the scope itself, whose scrollBy runs the logic's performScroll */
val NestedScrollScope.scrollingLogic: NestedScrollScope get() = this

/** the logic's outer state scope (private; the scope's scrollBy supplies it) */
val NestedScrollScope.scrollScope: Any? get() = null

/** performScroll(outerStateScope, offset, source) through the scope's scrollBy (source 1 = UserInput) */
@Suppress("UNUSED_PARAMETER")
fun NestedScrollScope.performScroll(outerStateScope: Any?, offset: Offset, source: Int): Offset =
    scrollBy(offset, if (source == 1) NestedScrollSource.UserInput else NestedScrollSource.SideEffect)

/** toOffset */
fun ScrollingLogic.toOffset(value: Float): Offset = value.toOffset()

/** reverseIfNeeded (offset) */
fun ScrollingLogic.reverseIfNeeded(value: Offset): Offset = value.reverseIfNeeded()

/** toFloat */
fun ScrollingLogic.toFloat(value: Offset): Float = value.toFloat()
