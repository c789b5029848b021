@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:JvmName("SemanticsNode_s_2")

package z4

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.SemanticsNode

/**
 * R8 name z4.s_2: compose-ui's SemanticsNode, as the inlined accessibility ordering comparators read it
 * (app.chat.viewmodel.ChatSortComparator kinds 4/5: ties broken by the layout nodes' z-order, then by id).
 * c = layoutNode, g = id.
 */
typealias s_2 = SemanticsNode

/** layoutNode */
val SemanticsNode.c: LayoutNode get() = layoutNode

/** id */
val SemanticsNode.g: Int get() = id
