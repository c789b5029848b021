package app.util6.axis

import com.patrykandpatrick.vico.core.cartesian.axis.Axis
import com.patrykandpatrick.vico.core.cartesian.axis.BaseAxis
import com.patrykandpatrick.vico.core.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.component.TextComponent

/** Vico's start (left) vertical axis. */
typealias StartAxis = VerticalAxis<Axis.Position.Vertical.Start>

/**
 * Vico 2.0.3's VerticalAxis.start with the arguments AppHelpers.rememberAxisItem (a copy of rememberStartAxis)
 * passes; the ones it leaves out are the ones it remembers as null/0 there (no axis line, no tick, no rotation,
 * no title).
 */
fun StartAxis(
    label: TextComponent?,
    horizontalLabelPosition: VerticalAxis.HorizontalLabelPosition,
    verticalLabelPosition: Position.Vertical,
    valueFormatter: CartesianValueFormatter,
    tickLengthDp: Float,
    guideline: LineComponent?,
    itemPlacer: VerticalAxis.ItemPlacer,
    size: BaseAxis.Size,
): StartAxis = VerticalAxis.start(
    null, label, 0f, horizontalLabelPosition, verticalLabelPosition, valueFormatter, null, tickLengthDp,
    guideline, itemPlacer, size, null, null
)
