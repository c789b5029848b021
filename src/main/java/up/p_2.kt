package up

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider

/** R8 name `up.p_2`: Vico's CartesianLayerRangeProvider.Companion.Auto; `a` is its instance (`CartesianLayerRangeProvider.auto()`). */
object p_2 {
    @JvmField
    val a: CartesianLayerRangeProvider = CartesianLayerRangeProvider.auto()
}
