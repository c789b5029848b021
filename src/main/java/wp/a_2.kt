package wp

/** R8 name `wp.a_2`: Vico's CartesianLayer. */
typealias a_2 = com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayer<*>
