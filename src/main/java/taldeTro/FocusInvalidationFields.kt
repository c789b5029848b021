// TaldeTroAction kind 1 is a copy of compose ui's FocusInvalidationManager.invalidateNodes from an older version; the
// members it reads by their R8 names. The manager's fields are private in the locked compose ui (1.10.x), so they are
// read and written by reflection. The node members are the
// library's internal ones (file-level suppression).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package taldeTro

import androidx.collection.MutableScatterSet
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusInvalidationManager
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.LayoutNode

private fun FocusInvalidationManager.field(name: String): java.lang.reflect.Field =
    FocusInvalidationManager::class.java.getDeclaredField(name).apply { isAccessible = true }

/** focusOwner (private) */
internal val FocusInvalidationManager.a: FocusOwner
    get() = field("focusOwner").get(this) as FocusOwner

/** focusTargetNodes (private; FocusTargetNode is internal, so the set is typed by its public base Modifier.Node) */
@Suppress("UNCHECKED_CAST")
internal val FocusInvalidationManager.c: MutableScatterSet<Modifier.Node>
    get() = field("focusTargetNodes").get(this) as MutableScatterSet<Modifier.Node>

/** focusEventNodes (private) */
@Suppress("UNCHECKED_CAST")
internal val FocusInvalidationManager.d: MutableScatterSet<FocusEventModifierNode>
    get() = field("focusEventNodes").get(this) as MutableScatterSet<FocusEventModifierNode>

/** isInvalidationScheduled (private) */
internal var FocusInvalidationManager.e: Boolean
    get() = field("isInvalidationScheduled").getBoolean(this)
    set(value) = field("isInvalidationScheduled").setBoolean(this, value)

/** activeFocusTargetNode (a FocusTargetNode, typed by its public base) */
internal fun FocusOwner.f(): Modifier.Node? = activeFocusTargetNode

/** the root focus node (a FocusTargetNode, typed by its public base) */
internal val FocusOwner.c: Modifier.Node
    get() = (this as FocusOwnerImpl).rootFocusNode

/** clearOwnerFocus() */
internal fun FocusOwner.c() {
    clearOwnerFocus()
}

/** invalidateFocus (on a FocusTargetNode) */
internal fun Modifier.Node.a1() {
    (this as FocusTargetNode).invalidateFocus()
}

/** focusState (of a FocusTargetNode) */
internal fun Modifier.Node.Z0(): FocusState = (this as FocusTargetNode).focusState

/** onFocusEvent(state) */
internal fun FocusEventModifierNode.w(state: FocusState) {
    onFocusEvent(state)
}

/** isAttached */
internal val Modifier.Node.n: Boolean
    get() = isAttached

/** node (the node itself, as the start of an ancestor walk) */
internal val Modifier.Node.a_3: Modifier.Node
    get() = node

/** kindSet */
internal val Modifier.Node.c: Int
    get() = kindSet

/** aggregateChildKindSet */
internal val Modifier.Node.d: Int
    get() = aggregateChildKindSet

/** parent */
internal val Modifier.Node.e: Modifier.Node?
    get() = parent

/** parent */
internal fun LayoutNode.w(): androidx.compose.ui.node.g0_2? = parent // through the alias (internal class)
