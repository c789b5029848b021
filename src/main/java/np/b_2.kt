package np

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer

/** R8 name `np.b_2`: Vico compose's LineCartesianLayerKt; `b` is rememberLineCartesianLayer (point spacing in dp). */
object b_2 {
    @Composable
    @JvmStatic
    fun b(lineProvider: LineCartesianLayer.LineProvider, pointSpacing: Int, rangeProvider: CartesianLayerRangeProvider): LineCartesianLayer =
        rememberLineCartesianLayer(lineProvider, pointSpacing.dp, rangeProvider)
}
