package chart

import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.shape.Shape

/** A chart column/marker line (Vico 2.0.3's LineComponent), under the name the merged code uses. */
typealias MarkerSpec = LineComponent

/**
 * Vico's LineComponent(fill, thicknessDp, shape) as the compiled call gives it: [margins] is null and [defaultsMask]
 * is the synthetic default-argument mask (margins, stroke fill, stroke thickness and shadow keep their defaults).
 */
fun MarkerSpec(fill: Fill, thicknessDp: Int, shape: Shape, margins: Any?, defaultsMask: Int): LineComponent =
    LineComponent(fill, thicknessDp.toFloat(), shape)
