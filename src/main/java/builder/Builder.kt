package builder

/** A Vico chart model transaction (series and extras are added to it before it is committed). */
typealias Builder = com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer.Transaction
