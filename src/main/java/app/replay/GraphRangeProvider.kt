package app.replay

import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.common.data.ExtraStore
import kotlin.math.ceil

/** Range values for the replay graph: a fixed 1.0, and the maximum (1.0 when 0) plus 20%, rounded up. */
class GraphRangeProvider : CartesianLayerRangeProvider {

    override fun getMinY(minY: Double, maxY: Double, extraStore: ExtraStore): Double = 1.0

    /**
     * Example: a max of 7.3 gives 8.76 and then 9, and a max of 0 gives 1.2 and then 2.
     */
    override fun getMaxY(minY: Double, maxY: Double, extraStore: ExtraStore): Double =
        ceil((if (maxY == 0.0) 1.0 else maxY) * 1.2)
}
