package xp

/** R8 name `xp.d_2`: Vico's CartesianMarkerVisibilityListener. */
typealias d_2 = com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
