/*
 * Pads the chart's y-range: the top sits 25 above the data maximum, and the bottom moves further
 * below the data minimum.
 */
package app.elevation.chart

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.common.data.ExtraStore

class ScaleProvider : CartesianLayerRangeProvider {

    override fun getMinY(
        minY: Double,
        maxY: Double,
        extraStore: ExtraStore
    ): Double {
        // Non-positive minima are multiplied by 1.1 and positive ones divided by it, so both move
        // down: 200 gives about 181.8, −10 gives −11, and 0 stays 0.
        return if (minY <= 0.0 && minY >= Double.NEGATIVE_INFINITY) {
            minY * 1.1
        } else {
            minY / 1.1
        }
    }

    override fun getMaxY(
        minY: Double,
        maxY: Double,
        extraStore: ExtraStore
    ): Double {
        return maxY + 25.0
    }
}
