/*
 * Distance units implementing Marker, with a label resource, metres per unit and a pace factor
 * equal to that length in kilometres: 1000.0 gives 1.0 and 1609.344 gives 1.609344.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R
import common.Marker

enum class UnitDistance(
    @StringRes override val unitResId: Int,
    val length: Double,
    val paceFactor: Double
) : Marker {
    KILOMETERS(R.string.unit_distance_km, 1000.0, 1.0),
    MILES(R.string.unit_distance_miles, 1609.344, 1.609344);
}
