package markers

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker

/**
 * The hourly forecast chart's persistent markers (Vico's persistentMarkers: PersistentMarkerScope.(ExtraStore) -> Unit):
 * kind 9 shows [marker] at each of the marked x values. Written from its caller (WeatherForecastLambda).
 */
class MarkerControllerLambda(
    private val kind: Int,
    private val markedValues: List<*>,
    private val marker: CartesianMarker,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, extras: Any?): Any? {
        with(scope as CartesianChart.PersistentMarkerScope) {
            for (x in markedValues) {
                if (x is Number) marker.at(x)
            }
        }
        return Unit
    }
}
