@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE")

package app.semantics

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsNode

/*
 * The Compose internals that SemanticsTreeKt reads under their names of the Compose version it was
 * built with, on the Compose UI of this build.
 */

/** The layout node's merged semantics configuration (null when it has no semantics). */
val LayoutNode.collapsedSemantics: SemanticsConfiguration?
    get() = semanticsConfiguration

/** The outermost semantics modifier of the node's layout node that merges its descendants, if any. */
val SemanticsNode.outerMergingSemantics: SemanticsModifierNode?
    get() = layoutNode.nodes.firstFromHead(Nodes.Semantics) { it.shouldMergeDescendantSemantics }
