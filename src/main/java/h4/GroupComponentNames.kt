@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package h4

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import app.obf.Mangled

// R8 names h4.c0_2 and h4.c_2: compose-ui's vector VNode and GroupComponent. app.base.MultiLambda kind 21 is the
// group's wrapped invalidate listener (it marks the node's tint, then calls the group's invalidate listener).

typealias c0_2 = VNode

typealias c_2 = GroupComponent

private val markTintForVNode = Mangled.find(
    GroupComponent::class.java, "access\$markTintForVNode", GroupComponent::class.java, VNode::class.java,
)

/** The group's private markTintForVNode(node), through its public synthetic accessor (decision T). */
fun GroupComponent.g(node: VNode) {
    Mangled.call(markTintForVNode, this, node)
}

/** invalidateListener */
val GroupComponent.i: ((VNode) -> Unit)? get() = invalidateListener
