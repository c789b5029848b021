@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package modifier

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.b1_2
import androidx.compose.ui.Modifier.Node

class GraphicsLayerElement(layer: (GraphicsLayerScope) -> Unit) : b1_2() {
    val layer: (GraphicsLayerScope) -> Unit = layer

    /**
     * Equality depends only on layer, so two elements with equal layers count as the same.
     */
    override fun equals(other: Any?): Boolean {
        return other is GraphicsLayerElement && other.layer == layer
    }

    override fun g(): Node {
        val node = BlockGraphicsLayerModifier(layer)
        node.layerBlock = layer
        return node
    }

    override fun hashCode(): Int {
        return layer.hashCode()
    }

    /**
     * Updates the existing node in place instead of building a new one, then hands the layer to
     * the node's coordinator (BlockGraphicsLayerModifier.invalidateLayerBlock).
     */
    override fun l(node: Node) {
        val layerNode = node as BlockGraphicsLayerModifier
        layerNode.layerBlock = layer
        layerNode.invalidateLayerBlock()
    }
}
