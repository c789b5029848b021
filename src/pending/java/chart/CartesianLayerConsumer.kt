/*
 * Forwards stored draw arguments to each layer and skips the layer when its model is null. Calling
 * drawLayer before context and margins are set throws.
 */
package chart

import chartmodel.LayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer
import margins.HorizontalLayerMargins

class CartesianLayerConsumer : LayerConsumer {

    lateinit var context: ChartContext

    lateinit var horizontalLayerMargins: HorizontalLayerMargins

    @JvmField
    var layerWidth: Float = 0f

    override fun drawLayer(model: LayerModel?, layer: CartesianLayer) {
        layer.draw(context, horizontalLayerMargins, layerWidth, model ?: return)
    }
}
