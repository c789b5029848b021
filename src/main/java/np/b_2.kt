/*
 * Builds Vico line-chart layers by passing arguments straight on. The Int overload of b calls Vico
 * compose's rememberLineCartesianLayer from inside composition. a and the Float overload of b take
 * the caller's Composer and change masks explicitly and hand everything unchanged to
 * kp.VicoComposerCalls. None of these functions keeps any state, so caching and recomposition are
 * handled by the called functions.
 */
package np

import com.patrykandpatrick.vico.core.common.component.TextComponent
import com.patrykandpatrick.vico.core.common.Position
import com.patrykandpatrick.vico.core.cartesian.data.CartesianValueFormatter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer

/** R8 name `np.b_2`: Vico compose's LineCartesianLayerKt; `b` is rememberLineCartesianLayer (point spacing in dp). */
object b_2 {
    /**
     * The Int spacing becomes Dp through .dp, so 12 turns into 12.dp. This overload is composable
     * and must be called from composition; the Float overload below is not, and uses the explicit
     * composer and changed mask instead.
     */
    @Composable
    @JvmStatic
    fun b(lineProvider: LineCartesianLayer.LineProvider, pointSpacing: Int, rangeProvider: CartesianLayerRangeProvider): LineCartesianLayer =
        rememberLineCartesianLayer(lineProvider, pointSpacing.dp, rangeProvider)

    /** LineCartesianLayer.rememberLine(...) with the caller's composer and masks (WeatherForecastLambda). */
    @JvmStatic
    fun a(
        fill: LineCartesianLayer.LineFill,
        stroke: LineCartesianLayer.LineStroke,
        areaFill: LineCartesianLayer.AreaFill?,
        dataLabel: TextComponent?,
        dataLabelPosition: Position.Vertical,
        dataLabelValueFormatter: CartesianValueFormatter,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): LineCartesianLayer.Line = kp.VicoComposerCalls.rememberLine(
        fill, stroke, areaFill, dataLabel, dataLabelPosition, dataLabelValueFormatter, composer, changed, defaults,
    )

    /** rememberLineCartesianLayer with the caller's composer (point spacing in dp, as a Float). */
    @JvmStatic
    fun b(
        lineProvider: LineCartesianLayer.LineProvider,
        pointSpacing: Float,
        rangeProvider: CartesianLayerRangeProvider,
        composer: Composer,
        changed: Int,
    ): LineCartesianLayer = kp.VicoComposerCalls.rememberLineCartesianLayer(lineProvider, pointSpacing, rangeProvider, composer, changed)
}
