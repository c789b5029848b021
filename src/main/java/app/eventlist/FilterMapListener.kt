package app.eventlist

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import app.camera.CameraUpdates
import app.modules.EventDetailBottomSheetAction
import app.location.LocationUtils
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import app.ui.util.navigateSafely
import com.google.android.gms.maps.model.Marker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

/**
 * Combined listener for the events map screen that handles:
 * - OnApplyWindowInsetsListener: applies the system bar insets to the search bar
 *   and the title of the filter bottom sheet
 * - ActivityResultCallback: enables the my-location layer once location permission is granted
 * - OnMarkerClickListener: highlights the tapped event marker, moves the camera to it
 *   and opens the event details
 */
class FilterMapListener(
    private val fragment: EventsFilterMapFragment,
) : ActivityResultCallback<Map<String, Boolean>>,
    OnApplyWindowInsetsListener,
    OnMarkerClickListener {

    /**
     * The search bar gets the base spacing plus the top system bar inset. For example, 8 px
     * spacing and a 24 px status bar give a 32 px margin.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        fragment.binding.searchBar.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = fragment.resources.getDimensionPixelSize(R.dimen.spacing_general_small) + systemBars.top
        }
        (fragment.binding.filterBottomSheet.title as TextView).updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = systemBars.top
        }

        // Insets are returned unconsumed, so other views still receive them.
        return insets
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        // The result map is ignored; permission is read again, and the location layer is enabled
        // only if the map exists.
        if (LocationUtils.hasLocationPermission(fragment.requireContext(), false)) {
            val map = fragment.map
            if (LocationUtils.hasLocationPermission(fragment.requireContext(), false) && map != null) {
                map.setMyLocationEnabled(true)
            }
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click, so the map's default camera move and info window do
        // not happen. A marker without an Event tag is consumed with no other action.
        val event = marker.tag as? Event ?: return true

        fragment.apply {
            // Reset the previous selected marker's icon
            selectedMarker?.let { (marker, event) ->
                addEventMarker(marker, event, false)
            }

            // Set the new selected marker's icon
            addEventMarker(marker, event, true)

            map?.moveCamera(CameraUpdates.centerOn(marker.position))

            navController.navigateSafely(EventDetailBottomSheetAction(event.id))
        }

        return true
    }
}
