/*
 * Observes three kinds of values for the tracking map, with caseIndex deciding how each value is
 * read. Case 0 takes a Race, draws its timing markers on the map and sets the banner visibility.
 * Case 1 treats the value as the loading flag. Every other index takes a String and uses it as the
 * race-select menu title. Cases 0 and else ignore null, while case 1 reads null as not loading and
 * hides the indicator. onChanged reads fragment.binding and googleMap directly, so values must
 * arrive only while the fragment's view and map exist.
 */
package app.tracking

import android.content.Context
import android.view.View
import androidx.lifecycle.Observer
import app.common.DefaultCallback
import app.markers.addTimingMarkers
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment

class TrackingMapObserver(
    private val fragment: TrackingMapFragment,
    private val caseIndex: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (caseIndex) {
            0 -> if (value != null) {
                // The cast throws if a non-Race value reaches kind 0.
                val race = value as Race
                val context: Context = fragment.requireContext()
                addTimingMarkers(
                    context = context,
                    map = fragment.googleMap,
                    timelines = race.timelines,
                    groupedTimelines = race.groupedTimelines,
                    mapMarkerAdjustment = fragment.binding.mapContainer,
                    onMarkerClick = DefaultCallback(12),
                )

                // The banner is visible for every race state except DURING and hidden while the
                // race is running.
                fragment.binding.raceInfoBanner.visibility =
                    if (race.state != RaceState.DURING) View.VISIBLE else View.GONE
            }

            // The map's loading flag (TrackingMapFragment observes raceViewModel.loading, a Boolean, with kind 1).
            1 -> fragment.binding.loadingIndicator.visibility = if (value == true) View.VISIBLE else View.GONE

            else -> if (value != null) {
                // The cast throws if a non-String value reaches this branch.
                val title = value as String
                fragment.binding.toolbar.menu.findItem(R.id.race_select).title = title
            }
        }
    }
}

/** The course points the race's timing markers are laid along (the map observer's name for them). */
val Race.groupedTimelines: List<com.google.android.gms.maps.model.LatLng>
    get() = lazyTimelines
