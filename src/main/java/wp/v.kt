package wp

/** R8 name `wp.v`: Vico's CartesianLayerDimensions (x spacing and paddings of the chart's layers). */
typealias v = com.patrykandpatrick.vico.core.cartesian.layer.CartesianLayerDimensions
