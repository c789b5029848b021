package d00

import com.patrykandpatrick.vico.core.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.core.common.component.LineComponent
import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** R8 name `d00.l_2`: Vico's HorizontalLine decoration (y value of the chart's extras, line); the rest default. */
@Suppress("UNCHECKED_CAST")
fun l_2(y: Function1<*, *>, line: LineComponent): HorizontalLine =
    HorizontalLine(y as (ExtraStore) -> Double, line)
