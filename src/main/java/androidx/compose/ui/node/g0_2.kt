// R8 name androidx.compose.ui.node.g0_2: compose-ui's LayoutNode, with the members R8 renamed that the sources read:
// b = semanticsId, G = nodes (the node's modifier NodeChain), H = layoutDelegate, x() = placeOrder, J() = isAttached;
// on the layout delegate p = measurePassDelegate, on that E = zIndex. The statics W and Y are requestRemeasure and
// requestRelayout with the library's defaults (mask bit 1 set: forceRequest takes its default, false).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("LayoutNode_g0_2")

package androidx.compose.ui.node

typealias g0_2 = LayoutNode

/** semanticsId */
val LayoutNode.b: Int get() = semanticsId

/** nodes */
val LayoutNode.G: NodeChain get() = this.nodes

/** layoutDelegate */
val LayoutNode.H: LayoutNodeLayoutDelegate get() = layoutDelegate

/** placeOrder */
fun LayoutNode.x(): Int = placeOrder

/** isAttached */
fun LayoutNode.J(): Boolean = isAttached

/** measurePassDelegate */
val LayoutNodeLayoutDelegate.p: MeasurePassDelegate get() = measurePassDelegate

/** zIndex */
val MeasurePassDelegate.E: Float get() = zIndex

/** requestRemeasure(forceRequest) with the other arguments at their defaults */
fun LayoutNode.Companion.W(node: LayoutNode, forceRequest: Boolean, mask: Int) {
    node.requestRemeasure(if (mask and 1 != 0) false else forceRequest)
}

/** requestRelayout(forceRequest) */
fun LayoutNode.Companion.Y(node: LayoutNode, forceRequest: Boolean, mask: Int) {
    node.requestRelayout(if (mask and 1 != 0) false else forceRequest)
}

/** density = value (R8 d0; the density the view holder passes on). */
fun LayoutNode.d0(density: androidx.compose.ui.unit.Density) {
    this.density = density
}

// The names the layout node's markChildrenDirty (inlined into app.dispatch2.LambdaDispatcher2 kind 10) reads: on the
// layout delegate q = lookaheadPassDelegate; on the measure pass delegate z, on the lookahead pass delegate t =
// childDelegatesDirty.

/** lookaheadPassDelegate */
val LayoutNodeLayoutDelegate.q: LookaheadPassDelegate? get() = lookaheadPassDelegate

/** childDelegatesDirty */
var MeasurePassDelegate.z: Boolean
    get() = childDelegatesDirty
    set(value) {
        childDelegatesDirty = value
    }

/** childDelegatesDirty */
var LookaheadPassDelegate.t: Boolean
    get() = childDelegatesDirty
    set(value) {
        childDelegatesDirty = value
    }

/** ZComparator: z-index, then place order (ChatSortComparator kind 4) */
val LayoutNode.Companion.U: Comparator<LayoutNode> get() = ZComparator
