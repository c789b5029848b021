// R8 name androidx.compose.ui.node.a2_2: compose-ui's SemanticsModifierNode, with the members R8 renamed that
// LayoutNode.collapsedSemantics' walk (app.dispatch2.SwitchLambda kind 5) calls: L() = shouldClearDescendantSemantics,
// B0() = shouldMergeDescendantSemantics, W(receiver) = applySemantics.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("SemanticsModifierNode_a2_2")

package androidx.compose.ui.node

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias a2_2 = SemanticsModifierNode

fun SemanticsModifierNode.L(): Boolean = shouldClearDescendantSemantics

fun SemanticsModifierNode.B0(): Boolean = shouldMergeDescendantSemantics

fun SemanticsModifierNode.W(receiver: SemanticsPropertyReceiver) = with(this) { receiver.applySemantics() }
