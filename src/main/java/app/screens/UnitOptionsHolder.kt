/*
 * Holds the fixed choices for the unit settings screen: speed, distance and temperature. Each
 * setting has a preference key, a label string and two options, each pairing an enum value with
 * its label. The list is built once per view model in a MutableLiveData. unitOptions returns that
 * same LiveData, so a value set through either property reaches observers of both.
 */
package app.screens

import androidx.lifecycle.MutableLiveData
import app.event.model.UnitSetting
import app.event.model.UnitOption
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.UnitDistance
import nu.veldezo.event_core.data.model.UnitSpeed
import nu.veldezo.event_core.data.model.UnitTemperature
import app.base.BaseViewModel

class UnitOptionsHolder : BaseViewModel() {
    /**
     * Created with an initial value, so observers receive the three settings as soon as they
     * subscribe.
     */
    val unitSettings = MutableLiveData(listOf(
      UnitSetting("unit_speed", R.string.settings_units_speed, listOf(
        UnitOption(UnitSpeed.KILOMETERS_PER_HOUR, R.string.unit_speed_km),
        UnitOption(UnitSpeed.MILES_PER_HOUR, R.string.unit_speed_miles)
      )),
      UnitSetting("unit_distance", R.string.settings_unit_distance, listOf(
        UnitOption(UnitDistance.KILOMETERS, R.string.settings_unit_distance_kilometers),
        UnitOption(UnitDistance.MILES, R.string.settings_unit_distance_miles)
      )),
      UnitSetting("unit_temperature", R.string.settings_unit_temperature, listOf(
        UnitOption(UnitTemperature.CELSIUS, R.string.settings_unit_celsius),
        UnitOption(UnitTemperature.FAHRENHEIT, R.string.settings_unit_fahrenheit)
      ))
    ))

    /** The unit settings, as the units screen observes them (the same LiveData as unitSettings). */
    val unitOptions: MutableLiveData<List<UnitSetting>> get() = unitSettings
}
