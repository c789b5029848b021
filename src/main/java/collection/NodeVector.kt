// The stack of modifier nodes LayoutNode.collapsedSemantics' walk keeps (app.dispatch2.SwitchLambda kind 5): compose
// runtime's MutableVector of Modifier.Node, built as the decompiled code does, from its backing array (empty).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package collection

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

typealias NodeVector = MutableVector<Modifier.Node>

/** An empty vector over [content] (its capacity). */
fun NodeVector(content: Array<Modifier.Node?>): NodeVector = MutableVector(content, 0)
