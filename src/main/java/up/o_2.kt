package up

/** R8 name `up.o_2`: Vico's CartesianLayerModel (one layer's part of a CartesianChartModel). */
typealias o_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerModel
