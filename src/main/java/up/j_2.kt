package up

/** R8 name `up.j_2`: Vico's CartesianChartModelProducer. */
typealias j_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
