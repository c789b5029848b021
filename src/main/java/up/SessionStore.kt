package up

/** The chart host's mutable ranges (up.i0_2) under the name the chart host's lambdas use. */
typealias SessionStore = i0_2
