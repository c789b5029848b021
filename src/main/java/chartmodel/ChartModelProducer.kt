package chartmodel

/** Vico's CartesianChartModelProducer under the decompiler's name (the weather forecast chart of app.tracking.ContentLambda). */
typealias ChartModelProducer = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
