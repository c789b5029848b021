package chart

/** The name app.chart's decorations and item placer give Vico's CartesianDrawingContext (R8's sp.g_2). */
typealias g_2 = com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
