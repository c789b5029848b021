package modifier

import androidx.compose.ui.node.b1_2
import app.generated.DefaultIndoorStateListener
import app.generated.IndoorStateListener

class GraphicsLayerElement(layer: DefaultIndoorStateListener) : b1_2() {
    val layer: IndoorStateListener = layer

    /**
     * Equality depends only on layer, so two elements with equal layers count as the same.
     */
    override fun equals(other: Any?): Boolean {
        return other is GraphicsLayerElement && other.layer == layer
    }

    override fun g(): ElementNode {
        val node = GraphicsLayerNode()
        node.layer = layer
        return node
    }

    override fun hashCode(): Int {
        return layer.hashCode()
    }

    /**
     * Updates the existing node in place instead of building a new one, then hands the layer to
     * the object l_2.v returns for that node.
     */
    override fun l(node: ElementNode) {
        val layerNode = node as GraphicsLayerNode
        layerNode.layer = layer
        androidx.compose.ui.node.l_2.v(layerNode).c0(layer)
    }
}
