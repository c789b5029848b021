/*
 * Speed units implementing Marker, each overriding unitResId with its label string resource; they
 * hold no conversion factors.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R
import common.Marker

enum class UnitSpeed(
    @StringRes override val unitResId: Int
) : Marker {
    KILOMETERS_PER_HOUR(R.string.unit_speed_km),
    MILES_PER_HOUR(R.string.unit_speed_miles);
}
