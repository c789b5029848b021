package wp

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer

/** R8 name `g` of Vico's CartesianLayer.updateChartRanges(ranges, model) (the layer and its own model). */
@Suppress("UNCHECKED_CAST")
fun CartesianLayer<*>.g(ranges: MutableCartesianChartRanges, model: CartesianLayerModel) {
    (this as CartesianLayer<CartesianLayerModel>).updateChartRanges(ranges, model)
}
