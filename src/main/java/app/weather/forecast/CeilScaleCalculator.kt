/*
 * Supplies the chart's y-axis maximum: a zero maximum becomes 1.0, then the value is scaled by 1.6
 * and rounded up, so 7.0 gives ceil(11.2) = 12.0.
 */
package app.weather.forecast

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlin.math.ceil

class CeilScaleCalculator : CartesianLayerRangeProvider {
    override fun getMaxY(minValue: Double, maxValue: Double, extraStore: ExtraStore): Double {
        val maxValue = maxValue.takeIf { it != 0.0 } ?: 1.0
        return ceil(maxValue * 1.6)
    }
}
