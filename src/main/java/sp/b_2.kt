// R8 name `sp.b_2`: Vico's CartesianChart.PersistentMarkerScope (the receiver of a chart's persistentMarkers lambda);
// R8's method name `a` is its at(marker, x) (the extension below; callers import sp.a).
package sp

import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker

typealias b_2 = CartesianChart.PersistentMarkerScope

/** at(marker, x): shows [marker] persistently at the x value [x] */
fun CartesianChart.PersistentMarkerScope.a(marker: CartesianMarker, x: Number) = marker.at(x)
