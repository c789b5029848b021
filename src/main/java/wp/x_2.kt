package wp

import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill

/** R8 name `wp.x_2`: Vico's single-fill LineCartesianLayer.LineFill; x_2(fill) is LineFill.single(fill). */
typealias x_2 = LineCartesianLayer.LineFill

/** LineFill.single(fill) */
fun x_2(fill: Fill): LineCartesianLayer.LineFill = LineCartesianLayer.LineFill.single(fill)
