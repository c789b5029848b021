/*
 * Supplies values or runs one-off actions for the route map fragment, with kind picking the
 * branch. Three branches build a map style controller, a GPS monitor or a tracking arrow overlay
 * from the fragment's context, and two perform side effects and return Unit. The branches that
 * call requireContext throw if the fragment isn't attached.
 */
package app.route

import app.ui.util.formatWithPattern
import app.ui.util.navigateSafe
import app.map.GpsStatusMonitor
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import app.tracking.MapStyleController
import app.tracking.TrackingArrowOverlay
import nu.veldezo.event_core.feature.route.RouteMapFragment

class RouteMapProviderFactory(
    val fragment: RouteMapFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any =
        when (kind) {
            0 -> {
                val requireContext = fragment.requireContext()
                MapStyleController(requireContext)
            }

            1 -> {
                val requireContext2 = fragment.requireContext()
                GpsStatusMonitor(requireContext2)
            }

            2 -> {
                val race = fragment.viewModel.raceLiveData.value
                if (race != null) {
                    fragment.fitBounds(race.lazyTimelines)
                }
                Unit
            }

            3 -> {
                val tracker = fragment.getTracker()
                // Truncating to days gives midnight of today in the default zone, so 14:30 becomes
                // 00:00:00.000, which is then formatted into the weather route's date argument.
                val time = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
                val date = time.formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                tracker.navigateSafe(CurrentWeatherInfoAction(date))
                Unit
            }

            else -> {
                val requireContext3 = fragment.requireContext()
                TrackingArrowOverlay(requireContext3)
            }
        }
}
