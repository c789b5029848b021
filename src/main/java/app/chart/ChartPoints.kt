package app.chart

import app.elevation.toElevationPoints
import app.event.model.ElevationPoint
import nu.veldezo.event_core.data.remote.response.ElevationData

/** The elevation chart's points from the race's elevation samples (SuspendTask's elevation load): toElevationPoints. */
object ChartPoints {
    @Suppress("UNCHECKED_CAST")
    fun from(samples: List<*>): List<ElevationPoint> = toElevationPoints(samples as List<ElevationData>)
}
