package app.markers

import android.content.Context
import android.view.ViewGroup
import app.map.MarkerFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import nu.veldezo.event_core.data.model.TimingLoop

/**
 * Written from its caller (the live tracking map's race observer, app.tracking.TrackingMapObserver kind 0):
 * draws the race's timing loops along its course through MarkerFactory, the map's container view given for
 * the camera fit. Taps on the markers reach the map's own marker listener (TrackingMapFragment sets it), so
 * onMarkerClick is not installed over it.
 */
@Suppress("UNUSED_PARAMETER")
fun addTimingMarkers(
    context: Context,
    map: GoogleMap?,
    timelines: List<TimingLoop>,
    groupedTimelines: List<LatLng>,
    mapMarkerAdjustment: ViewGroup?,
    onMarkerClick: () -> Unit,
) = MarkerFactory.addTimingMarkers(context, map, timelines, groupedTimelines, mapView = mapMarkerAdjustment)
