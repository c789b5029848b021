/*
 * Turns a chart marker selection into an icon. The x value of the first selected line-layer point
 * picks the matching DataPoint, and that point's drawable, tinted with the event's primary color,
 * replaces placeholder text.
 */
package app.weather.forecast

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import app.event.EventTheme
import app.event.model.DataPoint
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget

/**
 * Finds the marker at the x value of the selected point and renders its drawable as the marker text.
 */
class MarkerIconFormatter(
    private val context: Context,
    private val markers: List<DataPoint>,
) : DefaultCartesianMarker.ValueFormatter {

    override fun format(
        context: CartesianDrawingContext,
        targets: List<CartesianMarker.Target>,
    ): CharSequence {
        // Only the first target and its first point are read, and the cast expects a line-layer
        // target.
        val target = targets[0] as LineCartesianLayerMarkerTarget
        val point = target.points[0]
        // The x values are compared for exact equality, and first throws NoSuchElementException
        // when no DataPoint matches.
        val currentMarker = markers.first {
            it.x == point.entry.x
        }
        val drawableRes = currentMarker.pointDrawable!!
        // The three characters only carry the span. The range 0 to 3 below covers all of them, so
        // the image replaces the whole text.
        val spannable = SpannableString("abc")
        val drawable = this.context.getDrawable(drawableRes)!!.apply {
            setTint(EventTheme.primaryColorInt)
            // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
            // size.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
        spannable.setSpan(ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
