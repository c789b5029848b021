package up

/** R8 name `up.i0_2`: Vico's MutableCartesianChartRanges (the ranges the chart's layers update). */
typealias i0_2 = com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges
