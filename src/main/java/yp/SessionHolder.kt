package yp

/** The chart host's holder of its CartesianChart (yp.h_2) under the name the host's lambdas use. */
typealias SessionHolder = h_2
