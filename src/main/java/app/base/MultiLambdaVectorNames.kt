@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.base

import androidx.compose.ui.graphics.vector.GroupComponent
import androidx.compose.ui.graphics.vector.VNode
import app.obf.Mangled

// compose-ui's vector GroupComponent (h4.c_2) under the R8 member names app.base.MultiLambda kind 21 (the group's
// wrapped invalidate listener) calls. In this package, as MultiLambda imports other extensions named g and i.

private val markTintForVNode = Mangled.find(
    GroupComponent::class.java, "access\$markTintForVNode", GroupComponent::class.java, VNode::class.java,
)

/** The group's private markTintForVNode(node), through its public synthetic accessor. */
fun GroupComponent.g(node: VNode) {
    Mangled.call(markTintForVNode, this, node)
}

/** invalidateListener */
val GroupComponent.i: ((VNode) -> Unit)? get() = invalidateListener
