package wp

/** R8 name `wp.o_2`: Vico's LineCartesianLayer.Line (one line of a line layer). */
typealias o_2 = com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer.Line
