package sp

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
import com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer

/**
 * R8 name `sp.c_2`: Vico's CartesianChart.ModelAndLayerConsumer (called for each layer with its model) under R8's
 * method name `q`. The app's merged TypedHolder implements it (its range-update consumer).
 */
interface c_2 {
    fun q(item: com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel?, target: com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>)
}
