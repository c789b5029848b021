package wp

/**
 * R8 name `wp.d_2`: Vico's ColumnCartesianLayer.MergeMode.Grouped. Its no-argument form (default column spacing) is
 * what the layer's default `mergeMode = { MergeMode.Grouped() }` builds (app.dispatch6.SwitchLambda kind 11).
 */
typealias d_2 = com.patrykandpatrick.vico.core.cartesian.layer.ColumnCartesianLayer.MergeMode.Grouped
