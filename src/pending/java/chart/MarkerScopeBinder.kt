/*
 * Registers a marker at an x position with index syntax, storing it in the chart's markerMap under
 * x as a Double.
 */
package chart

import marker.CartesianMarker

class MarkerScopeBinder(@JvmField val chart: CartesianChart) {

    operator fun set(marker: CartesianMarker, x: Number) {
        chart.markerMap[x.toDouble()] = marker
    }
}
