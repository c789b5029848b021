package wp

/** R8 name `wp.j_2`: Vico's LineCartesianLayer.AreaFill (the fill under a line). */
typealias j_2 = com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.AreaFill
