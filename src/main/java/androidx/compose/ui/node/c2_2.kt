// R8 name androidx.compose.ui.node.c2_2: compose-ui's Modifier.Node, as the tail of a layout node's modifier
// chain (NodeChain.tail) is cast to it (app.dispatch2.SwitchLambda kind 5, TaldeTroAction). NodeChain's R8 names:
// g = head, f = tail.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("ModifierNode_c2_2")

package androidx.compose.ui.node

import androidx.compose.ui.Modifier

typealias c2_2 = Modifier.Node

/** head */
val NodeChain.g: Modifier.Node
    get() = head

/** tail */
val NodeChain.f: Modifier.Node
    get() = tail
