/*
 * Collects values from several flows into a tracking map fragment, with mode deciding how each
 * value is read. In mode 0, tracking data starts a passing sync in the race view model's scope. In
 * modes 1 and 2, a Boolean either swaps the elevation button icon or shows and hides the button.
 * Any other mode reads the value as nullable weather that feeds the wind overlay. The cast in each
 * branch must match the flow the collector is attached to, or emit throws ClassCastException.
 */
package app.tracking

import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import app.event.model.CurrentWeather
import app.logging.AppLog
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingDataConsumer(
    private val fragment: TrackingMapFragment,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val data = value as TrackingData
                val vm = fragment.getRaceViewModel()
                val ctx = fragment.requireContext()
                // The sync is launched rather than awaited, so emit returns at once while the sync
                // runs in the view model's scope.
                vm.viewModelScope.launch {
                    PassingPingSync(data, vm, ctx).invoke()
                }
            }

            1 -> {
                val enabled = value as Boolean
                val icon = if (enabled) R.drawable.ic_elevation_filled else R.drawable.ic_elevation
                fragment.binding.elevationButton.setImageDrawable(fragment.requireContext().getDrawable(icon))
            }

            2 -> {
                val visible = value as Boolean
                fragment.binding.elevationButton.isVisible = visible
            }

            else -> {
                val weather = value as CurrentWeather?
                if (weather != null) {
                    val overlay = fragment.windOverlay
                    val speed = weather.windSpeed
                    val direction = weather.windDirection
                    // Gust is 1.5 times the raw speed and is converted like windSpeed. For
                    // example, 36 km/h gives windSpeed 10 and gust 15.
                    val gustSpeed = (speed * 1.5f).toFloat() * 1000 / 3600
                    // km/h to m/s
                    overlay.windSpeed = speed.toFloat() * 1000 / 3600
                    overlay.windDirection = direction
                    overlay.windGustSpeed = gustSpeed
                    // An inactive overlay only stores the new values. Arrows and animation are
                    // redrawn only while it is active.
                    if (overlay.active) {
                        overlay.refreshArrows()
                        overlay.restartAnimation()
                    }

                    AppLog.tree.debug(
                        "Wind Speed: ${overlay.windSpeed} m/s, Wind Direction: ${overlay.windDirection}\u00b0, Wind Gust Speed: ${overlay.windGustSpeed} m/s",
                    )
                }
            }
        }
    }
}
