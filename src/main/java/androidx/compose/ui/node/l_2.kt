// R8 name androidx.compose.ui.node.l_2: compose-ui's DelegatableNode helpers (DelegatableNode.kt) that the sources
// call: v = requireLayoutNode, t = requireCoordinator(kind mask), e = the file's private MutableVector pop (the
// last node, or null when the vector is empty), copied here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

object l_2 {
    /** requireLayoutNode */
    @JvmStatic
    fun v(node: DelegatableNode): g0_2 = node.requireLayoutNode() // through the alias: LayoutNode is internal (untyped at callers otherwise)

    /** requireCoordinator(NodeKind(mask)) */
    @JvmStatic
    fun t(node: DelegatableNode, mask: Int): NodeCoordinator = node.requireCoordinator(NodeKind<Any>(mask))

    /** pop: removes and returns the last node of the stack, or null when it is empty or there is none */
    @JvmStatic
    fun e(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)

    /** currentValueOf(local) */
    @JvmStatic
    fun <T> h(node: CompositionLocalConsumerModifierNode, local: androidx.compose.runtime.CompositionLocal<T>): T =
        node.currentValueOf(local)

    /** invalidateSemantics (app.coroutines.LambdaDispatcher kind 14) */
    @JvmStatic
    fun m(node: SemanticsModifierNode) = node.invalidateSemantics()

    /** invalidateDraw (app.dispatch6.FlowLambda's indication node) */
    @JvmStatic
    fun k(node: DrawModifierNode) = node.invalidateDraw()

    /** invalidateMeasurement (material3 m3_2, the switch thumb, when its pressed flag changes: r0_2 case 1) */
    @JvmStatic
    fun l(node: LayoutModifierNode) = node.invalidateMeasurement()
    /** requireLayoutCoordinates (app.compose.coroutines.PagerNode): the node's coordinator. */
    @JvmStatic
    fun u(node: DelegatableNode): NodeCoordinator = node.requireLayoutCoordinates() as NodeCoordinator
}
