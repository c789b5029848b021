/*
 * A modifier element that carries a function. g builds a FunctionNode holding it, l writes it into
 * an existing node, and equality compares the function by identity.
 */
package app.node

import androidx.compose.ui.node.b1_2
import modifier.q_2

internal class FunctionNodeElement(@JvmField val function: () -> Any?) : b1_2() {
    override fun g(): q_2 {
        return FunctionNode(function)
    }

    override fun l(node: androidx.compose.ui.Modifier.Node) {
        (node as FunctionNode).function = function
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FunctionNodeElement) return false
        return function === other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
