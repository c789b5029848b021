/*
 * Describes a z-index modifier by its float value. g creates a fresh ZIndexNode, l writes the
 * value into an existing node, and equality and hashing go by the value alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package modifier

import androidx.compose.ui.ZIndexNode
import androidx.compose.ui.node.b1_2
import text.StringBuilderFloats
import androidx.compose.ui.Modifier.Node

class ZIndexElement(val zIndex: Float) : b1_2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZIndexElement) {
            return false
        }
        // Unlike ==, compareTo treats NaN as equal to itself and 0.0f as different from -0.0f,
        // which matches how Float.hashCode tells them apart.
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun g(): Node {
        val node = ZIndexNode(zIndex)
        node.zIndex = zIndex
        return node
    }

    override fun hashCode(): Int {
        return zIndex.hashCode()
    }

    override fun l(node: Node) {
        (node as ZIndexNode).zIndex = zIndex
    }

    override fun toString(): String {
        return StringBuilderFloats.appendFloatChar(StringBuilder("ZIndexElement(zIndex="), zIndex, ')')
    }
}
