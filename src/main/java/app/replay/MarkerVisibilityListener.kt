/*
 * Forwards a chart marker's x position to a callback whenever the marker is shown or moves,
 * mapping x of 0 to null. Hiding the marker is only logged and does not call the callback.
 */
package app.replay

import app.logging.AppLog
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.core.cartesian.marker.CartesianMarkerVisibilityListener
import com.patrykandpatrick.vico.core.cartesian.marker.LineCartesianLayerMarkerTarget

/** Passes the marker's x value to the callback, or null when it is 0. */
class MarkerVisibilityListener(
    private val callback: (Double?) -> Unit,
) : CartesianMarkerVisibilityListener {

    override fun onUpdated(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
        // Only the first target is read. An empty list, or a first target that is not a line-layer
        // target, throws here before the callback runs.
        val x = (targets[0] as LineCartesianLayerMarkerTarget).x
        AppLog.logger.log("Marker on index $x updated")
        callback(if (x == 0.0) null else x)
    }

    override fun onShown(marker: CartesianMarker, targets: List<CartesianMarker.Target>) {
        val x = (targets[0] as LineCartesianLayerMarkerTarget).x
        AppLog.logger.log("Marker on index $x shown")
        callback(if (x == 0.0) null else x)
    }

    override fun onHidden(marker: CartesianMarker) {
        AppLog.logger.log("Marker hidden")
    }
}
