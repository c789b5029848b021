package wp

import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer

/** R8 name `wp.p_2`: Vico's LineCartesianLayer.LineProvider.Companion.Series (`LineProvider.series(lines)`). */
@Suppress("UNCHECKED_CAST")
class p_2(lines: List<*>) :
    LineCartesianLayer.LineProvider by LineCartesianLayer.LineProvider.series(lines as List<LineCartesianLayer.Line>)
