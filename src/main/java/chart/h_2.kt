package chart

/** The name app.chart.LinearAxisRenderer gives Vico's CartesianMeasuringContext (the chart's model and ranges). */
typealias h_2 = com.patrykandpatrick.vico.core.cartesian.CartesianMeasuringContext
