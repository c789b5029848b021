package up

/** Vico's CartesianChartModelProducer (up.j_2) under the name the chart host's lambdas use. */
typealias CacheManager = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
