package up

/** R8 name `up.l_2`: Vico's CartesianChartRanges (the chart's x and y ranges). */
typealias l_2 = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
