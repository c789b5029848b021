// Members that FragmentViewModelLambda kinds 11, 13 and 24 read, in the caller's package. Kind 11 is a copy of compose-ui's
// AndroidComposeViewAccessibilityDelegateCompat scroll-event observation block, over the delegate (platform.LayoutOwner)
// and its ScrollObservationScope (platform.DragTouchState). The scope's members and the node's layoutNode are internal:
// reached through the file-level suppression. The delegate's members are private: read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package profile.setup

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsNodeWithAdjustedBounds
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

private val delegateType = AndroidComposeViewAccessibilityDelegateCompat::class.java

private fun AndroidComposeViewAccessibilityDelegateCompat.field(name: String): Any? =
    delegateType.getDeclaredField(name).also { it.isAccessible = true }.get(this)

private fun AndroidComposeViewAccessibilityDelegateCompat.call(name: String, type: Class<*>, arg: Any?): Any? =
    delegateType.getDeclaredMethod(name, type).also { it.isAccessible = true }.invoke(this, arg)

/** The scope's horizontal scroll range (R8 animX). */
val ScrollObservationScope.animX: ScrollAxisRange?
    get() = horizontalScrollAxisRange

/** The scope's vertical scroll range (R8 animY). */
val ScrollObservationScope.animY: ScrollAxisRange?
    get() = verticalScrollAxisRange

/** The scope's last horizontal value (oldXValue). */
var ScrollObservationScope.lastX: Float?
    get() = oldXValue
    set(value) {
        oldXValue = value
    }

/** The scope's last vertical value (oldYValue). */
var ScrollObservationScope.lastY: Float?
    get() = oldYValue
    set(value) {
        oldYValue = value
    }

/** The scope's semantics node id. */
val ScrollObservationScope.pointerId: Int
    get() = semanticsNodeId

/** semanticsNodeIdToAccessibilityVirtualNodeId(id) */
fun AndroidComposeViewAccessibilityDelegateCompat.indexOfPointer(id: Int): Int =
    call("semanticsNodeIdToAccessibilityVirtualNodeId", Int::class.javaPrimitiveType!!, id) as Int

/** currentSemanticsNodes */
@Suppress("UNCHECKED_CAST")
fun AndroidComposeViewAccessibilityDelegateCompat.boundsMap(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    delegateType.getDeclaredMethod("getCurrentSemanticsNodes").also { it.isAccessible = true }
        .invoke(this) as IntObjectMap<SemanticsNodeWithAdjustedBounds>

/** focusedVirtualViewId */
val AndroidComposeViewAccessibilityDelegateCompat.leftKey: Int
    get() = field("focusedVirtualViewId") as Int

/** accessibilityFocusedVirtualViewId */
val AndroidComposeViewAccessibilityDelegateCompat.rightKey: Int
    get() = field("accessibilityFocusedVirtualViewId") as Int

/** currentlyFocusedANI */
val AndroidComposeViewAccessibilityDelegateCompat.leftHolder: AccessibilityNodeInfoCompat?
    get() = field("currentlyFocusedANI") as AccessibilityNodeInfoCompat?

/** currentlyAccessibilityFocusedANI */
val AndroidComposeViewAccessibilityDelegateCompat.rightHolder: AccessibilityNodeInfoCompat?
    get() = field("currentlyAccessibilityFocusedANI") as AccessibilityNodeInfoCompat?

/** setBoundsInScreen on the platform node info that the compat's getInfo() returns (typed Object there). */
fun Any.setBoundsInScreen(rect: Rect) = (this as AccessibilityNodeInfo).setBoundsInScreen(rect)

/** boundsInScreen(node) */
fun AndroidComposeViewAccessibilityDelegateCompat.boundsRect(bounds: SemanticsNodeWithAdjustedBounds): Rect =
    call("boundsInScreen", SemanticsNodeWithAdjustedBounds::class.java, bounds) as Rect

/** The delegate's view. */
val AndroidComposeViewAccessibilityDelegateCompat.view: AndroidComposeView
    get() = this.view

/** The node's semantics node. */
val SemanticsNodeWithAdjustedBounds.coordinatesHolder: SemanticsNode?
    get() = semanticsNode

/** The semantics node's layout node. */
val SemanticsNode.coordinator: LayoutNode?
    get() = layoutNode

/** pendingHorizontalScrollEvents */
@Suppress("UNCHECKED_CAST")
val AndroidComposeViewAccessibilityDelegateCompat.leftAnim: MutableIntObjectMap<ScrollAxisRange>
    get() = field("pendingHorizontalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** pendingVerticalScrollEvents */
@Suppress("UNCHECKED_CAST")
val AndroidComposeViewAccessibilityDelegateCompat.rightAnim: MutableIntObjectMap<ScrollAxisRange>
    get() = field("pendingVerticalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode) */
fun AndroidComposeViewAccessibilityDelegateCompat.updateCoordinates(layoutNode: LayoutNode) {
    call("notifySubtreeAccessibilityStateChangedIfNeeded", LayoutNode::class.java, layoutNode)
}

// Kind 24 (the bring-into-view default rectangle of a coordinator).

/** NodeCoordinator.tail (R8 b1) */
fun androidx.compose.ui.node.NodeCoordinator.b1(): androidx.compose.ui.Modifier.Node = tail

/** Modifier.Node.isAttached (R8 n) */
val androidx.compose.ui.Modifier.Node.n: Boolean
    get() = isAttached

/** The coordinator's measured size as a packed IntSize (R8 c). */
val androidx.compose.ui.node.NodeCoordinator.c: Long
    get() = androidx.compose.ui.unit.IntSize(measuredWidth, measuredHeight).packedValue

/** Lifecycle.removeObserver, by its R8 name (b) (kind 13; the same extension as androidx.lifecycle.z_2's, here in the
 *  caller's package where another `b` would otherwise be picked). */
fun androidx.lifecycle.Lifecycle.b(observer: androidx.lifecycle.LifecycleObserver) = removeObserver(observer)
