package xp

/** R8 name `xp.h_2`: Vico's CartesianMarker. */
typealias h_2 = com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
