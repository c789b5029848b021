package forecast

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.patrykandpatrick.vico.core.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.core.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.component.TextComponent

/**
 * The hourly forecast chart's fixed styling (WeatherForecastLambda tag 1), declared nowhere in the sources and
 * written from its caller: the humidity and UV index line colours (packed), the area under the precipitation line,
 * the layer's y range and the bottom axis label. The colours are chosen here (the caller shows only that they are
 * single colours); wind and precipitation use the library's green and blue there.
 */
object ForecastChartDefaults {
    @JvmField
    val humidityColor: Long = Color(0xFF00BCD4).value.toLong()

    @JvmField
    val uvIndexColor: Long = Color(0xFFFF9800).value.toLong()

    @JvmField
    val precipitationAreaFill: LineCartesianLayer.AreaFill =
        LineCartesianLayer.AreaFill.single(Fill(Color.Blue.copy(alpha = 0.3f).toArgb()))

    @JvmField
    val rangeProvider: CartesianLayerRangeProvider = CartesianLayerRangeProvider.auto()

    @JvmField
    val axisLabel: TextComponent = TextComponent()
}
