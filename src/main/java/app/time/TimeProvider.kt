package app.time

/**
 * The clock of the measurement component role of ValueMap (z1_2.U()): play-services' Clock, which the measurement
 * library's components return from their clock getter.
 */
typealias TimeProvider = com.google.android.gms.common.util.Clock
