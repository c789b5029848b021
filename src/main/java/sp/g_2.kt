package sp

/** R8 name `sp.g_2`: Vico's CartesianDrawingContext (the chart's drawing context: layer bounds, dimensions, scroll). */
typealias g_2 = com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
