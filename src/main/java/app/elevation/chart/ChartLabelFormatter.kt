/*
 * Builds the text a chart marker shows, in one of two ways chosen by kind. With kind 0 the text is
 * only the participant's avatar drawable, set as an image span over placeholder characters. Any
 * other kind gives a two-line label with the marked point's distance and its converted elevation.
 * data must match the kind: a ParticipantPosition for 0 and a Context otherwise, or the cast
 * throws.
 */
package app.elevation.chart

import android.content.Context
import android.text.SpannableString
import android.text.style.ImageSpan
import app.event.model.ParticipantPosition
import app.ui.util.formatDistance
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget
import conversion.toConvertedValue

class ChartLabelFormatter(
    private val kind: Int,
    private val data: Any?
) : DefaultCartesianMarker.ValueFormatter {

    override fun format(
        context: CartesianDrawingContext,
        markedTargets: List<CartesianMarker.Target>
    ): CharSequence {
        when (kind) {
            0 -> {
                // No avatar means an empty label, so the marker shows no text.
                val drawable = (data as ParticipantPosition).avatarMarker
                    ?: return ""
                // An ImageSpan draws the drawable within its bounds, so they are set to its
                // natural size first.
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                // The image replaces all three placeholder characters, so none of the letters
                // show.
                return SpannableString("abc").apply { setSpan(ImageSpan(drawable, 1), 0, 3, 17) }
            }
            else -> {
                // Only the first target and its first point are read, so an empty list throws.
                val target = markedTargets[0] as LineCartesianLayerMarkerTarget
                val entry = target.points[0].entry

                // Build a label with distance and value of the selected point
                val distance = entry.x.formatDistance(
                    data as Context,
                    false,
                    2
                )
                val elevation = entry.y.toConvertedValue()
                // The label has the shape "<distance>\n<number> <unit>".
                val label = "$distance\n${elevation.formatNumber()} ${elevation.unit}"

                val spannable = SpannableString(label)
                // The span covers the whole label, so the gap it adds lands between the two lines.
                spannable.setSpan(LineSpacingSpan(), 0, label.length, 17)
                return spannable
            }
        }
    }
}
