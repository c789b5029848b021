/*
 * Turns chart axis values into label text in one of two modes chosen by baseIndex, reading
 * localIndex either as a list of numbers or as an Android Context.
 */
package app.replay

import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import chart.ChartContext
import chart.boundary
import chart.ranges
import app.chart.formatter.ChartValueFormatter
import app.format.DisplayFormat
import app.settings.UnitPreferences
import java.text.DecimalFormat

/**
 * Axis label formatter: distance markers with a finish flag when [baseIndex] is 0,
 * otherwise distances, with the unit name shown in grey at the range boundary.
 */
public class ChartLabelFormatter(public val baseIndex: Int, public val localIndex: Any) : ChartValueFormatter {
    public override fun newTextForValue(position: ChartContext, value: Double): CharSequence {
        when (baseIndex) {
            0 -> {
                // In this mode localIndex must be a list of numbers, and the axis value, truncated
                // to an Int, acts as a 1-based position in it.
                val epochsList = localIndex as ArrayList<*>
                val value = value.toInt()
                val totalEpochs = epochsList.size
                // With a list of size 3, value 3 gives the flag, 0 gives "_", and 2 reads element
                // 1, so 1500 becomes "1.5" through the "0.#" pattern.
                return when (value) {
                    totalEpochs -> "\ud83c\udfc1"
                    0 -> "_"
                    else -> {
                        val epoch = (epochsList.get(value - 1) as Number).toDouble() / 1000.0
                        val df = DecimalFormat("0.#")
                        df.format(epoch)
                    }
                }
            }
            else -> {
                var context = localIndex as Context
                var units = context.getString(UnitPreferences.distanceUnit().unitResId)
                // Only the value equal to the chart ranges' boundary shows the unit name instead
                // of a number; the unit string is looked up on every call.
                if (value == position.ranges().boundary()) {
                    var ss = SpannableString(units)
                    ss.setSpan(ForegroundColorSpan(-7829368), 0, ss.length, 17)
                    return ss
                } else {
                    return DisplayFormat.formatDistance(value, context, false, 1, 24)
                }
            }
        }
    }
}
