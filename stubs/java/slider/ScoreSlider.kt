// Stand-in: part of the gradient slider library the weather score card uses (its classes appear under renamed names;
// the library is served by no registry here), written from the card's calls as plain Compose code.
@file:JvmName("ScoreSlider")

package slider

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.layout
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import track.SliderSteps

/**
 * Written from its caller (the weather score card, app.weather.forecast.WeatherScoreContent: `ScoreSlider.content(...)`),
 * a slider whose track is painted with brushes and whose thumb is the caller's composable: the track ([trackHeight] dp
 * high, rounded) shows the active part from the range's start to [value] and, with [drawInactiveTrack], the rest; the
 * outline [border] is drawn around it; the thumb (the caller's composable lambda, (Composer, changed)) is centred on the value. While [enabled], a tap or a horizontal drag
 * reports the value under the finger (and the finger's position) to [onValueChange]; disabled, the disabled colours paint.
 */
@Composable
fun content(
    modifier: Modifier?,
    value: Float,
    onValueChange: (Float, Offset) -> Unit,
    enabled: Boolean,
    valueRange: ClosedFloatingPointRange<Float>,
    trackHeight: Float,
    colors: SliderColors,
    border: SliderSteps?,
    drawInactiveTrack: Boolean,
    thumb: Function2<Composer, Int, Any?>,
) {
    val span = valueRange.endInclusive - valueRange.start
    val fraction = if (span > 0f) ((value - valueRange.start) / span).coerceIn(0f, 1f) else 0f
    fun valueAt(x: Float, width: Int): Float =
        valueRange.start + (if (width > 0) (x / width).coerceIn(0f, 1f) else 0f) * span
    val input = if (enabled) {
        Modifier
            .pointerInput(valueRange) { detectTapGestures { onValueChange(valueAt(it.x, size.width), it) } }
            .pointerInput(valueRange) {
                detectHorizontalDragGestures { change, _ -> onValueChange(valueAt(change.position.x, size.width), change.position) }
            }
    } else {
        Modifier
    }
    BoxWithConstraints((modifier ?: Modifier).fillMaxWidth().then(input), contentAlignment = Alignment.CenterStart) {
        val active = colors.track(enabled, true).brush
        val inactive = colors.track(enabled, false).brush
        Canvas(Modifier.fillMaxWidth().height(trackHeight.dp)) {
            val radius = CornerRadius(size.height / 2f)
            if (drawInactiveTrack) drawRoundRect(inactive, cornerRadius = radius)
            drawRoundRect(active, size = Size(size.width * fraction, size.height), cornerRadius = radius)
            if (border != null) {
                drawRoundRect(border.provider.brush, cornerRadius = radius, style = Stroke(border.width.dp.toPx()))
            }
        }
        val trackWidth = constraints.maxWidth
        Box(
            Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place((trackWidth * fraction - placeable.width / 2f).roundToInt(), 0)
                }
            },
        ) { thumb(currentComposer, 0) }
    }
}
