package wp

/** R8 name `wp.q_2`: Vico's LineCartesianLayer.LineStroke.Continuous (thickness in dp, cap). */
typealias q_2 = com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.LineStroke.Continuous
