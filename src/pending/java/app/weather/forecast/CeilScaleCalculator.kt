package app.weather.forecast

import chartdata.AxisRangeProvider
import belratro.KeyMap
import kotlin.math.ceil

class CeilScaleCalculator : AxisRangeProvider {
    override fun scale(minValue: Double, maxValue: Double, extraStore: KeyMap): Double {
        // A zero max becomes 1.0 and scales to 2; a max of 10 scales to 16.
        val maxValue = maxValue.takeIf { it != 0.0 } ?: 1.0
        return ceil(maxValue * 1.6)
    }
}
