package androidx.compose.ui.node

/** R8 name androidx.compose.ui.node.e2_2: compose-ui's TraversableNode (the nodes traverseAncestors visits). */
typealias e2_2 = TraversableNode
