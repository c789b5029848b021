package up

import com.patrykandpatrick.vico.core.cartesian.data.MutableCartesianChartRanges

/** The chart host's mutable ranges (Vico's MutableCartesianChartRanges) under the name the chart host's lambdas use. */
typealias SessionStore = MutableCartesianChartRanges
