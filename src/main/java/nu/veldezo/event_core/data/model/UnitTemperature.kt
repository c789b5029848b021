/*
 * Temperature units implementing Marker, each overriding unitResId with its label string resource;
 * they hold no conversion values.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import com.mylaps.eventapp.maratoncdmxtelcel.R
import common.Marker

enum class UnitTemperature(
    @StringRes override val unitResId: Int
) : Marker {
    CELSIUS(R.string.unit_temperature_celsius),
    FAHRENHEIT(R.string.unit_temperature_fahrenheit);
}
