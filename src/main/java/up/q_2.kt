package up

/** R8 name `up.q_2`: Vico's CartesianLayerRangeProvider. */
typealias q_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
