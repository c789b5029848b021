/*
 * Receives each observed value of the event detail sheet and applies it to the views, with the
 * integer key choosing how the untyped value is cast and used. Key 0 rebuilds the sport chips in a
 * container tracked by a flow helper. Key 1 fills the followed-participants list and key 2 the
 * race list, hiding each section when empty. Key 3 places race start markers on the map and fits
 * the camera to them. Any other key is the teardown path: it cancels adapter jobs, detaches
 * adapters and drops the map.
 */
package app.eventdetail

import android.view.View
import androidx.core.view.isGone
import app.camera.CameraUpdates
import app.graphics.asBitmap
import app.map.MarkerFactory
import app.ui.binding.FragmentEventDetailBottomSheetBinding
import androidx.core.content.ContextCompat
import app.ui.util.whenLaidOut
import app.util9.dpToPx
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.components.SportChip
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class EventDetailObserver(val fragment: EventDetailBottomSheetFragment, val key: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (key) {
            0 -> {
                // The cast is unchecked, so the caller must observe a List of Sport under key 0.
                val sports = value as List<Sport>
                if (sports.isNotEmpty()) {
                    // cleanup before adding new ones
                    for (id in fragment.binding.sportsFlow.referencedIds) {
                        val chip = fragment.binding.sportsContainer.findViewById<View>(id)
                        fragment.binding.sportsContainer.removeView(chip)
                    }

                    val chipIds = mutableListOf<Int>()
                    for (sport in sports) {
                        // UNKNOWN sports get no chip; if every sport is UNKNOWN the container
                        // stays visible but holds no chips.
                        if (sport != Sport.UNKNOWN) {
                            val chip = SportChip(fragment.requireContext())
                            chip.sport = sport
                            chipIds.add(chip.id)
                            fragment.binding.sportsContainer.addView(chip)
                        }
                    }

                    // The flow is repointed at exactly the new chips; the ids come from whatever
                    // id each SportChip has after construction.
                    fragment.binding.sportsFlow.referencedIds = chipIds.toIntArray()
                    fragment.binding.sportsFlow.whenLaidOut { it.requestLayout() }
                }
                // An empty list hides the container without clearing the old chips, which are
                // removed the next time a non-empty list arrives.
                fragment.binding.sportsContainer.isGone = sports.isEmpty()
                return
            }
            1 -> {
                val participants = value as List<Any>
                // Header, recycler and divider are toggled together, so a section is either fully
                // shown or fully hidden.
                fragment.binding.followingHeader.isGone = participants.isEmpty()
                fragment.binding.followingRecycler.isGone = participants.isEmpty()
                fragment.binding.followingDivider.isGone = participants.isEmpty()
                fragment.detailsAdapter.submitItems(participants)
                return
            }
            2 -> {
                val races = value as List<Race>
                fragment.binding.raceHeader.isGone = races.isEmpty()
                fragment.binding.raceRecycler.isGone = races.isEmpty()
                fragment.binding.raceDivider.isGone = races.isEmpty()
                fragment.headerAdapter.submitList(races)
                return
            }
            3 -> {
                val races = value as List<Race>
                val points = mutableListOf<LatLng>()
                // Only the first coordinate of each race is used. A race without coordinates adds
                // no point and no marker.
                races.forEach { race ->
                    race.coordinates.firstOrNull()?.let { latLng ->
                        points.add(latLng)
                        // Each point gets two markers: the split icon centred on the point (anchor
                        // 0.5, 0.5) and the sport marker whose bottom centre sits on it (anchor
                        // 0.5, 1).
                        fragment.map?.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(
                                    ContextCompat.getDrawable(
                                        fragment.requireContext(),
                                        R.drawable.ic_marker_split
                                    )?.asBitmap()?.let { BitmapDescriptorFactory.fromBitmap(it) }
                                )
                                .anchor(0.5f, 0.5f)
                        )
                        fragment.map?.addMarker(
                            MarkerOptions()
                                .position(latLng)
                                .icon(MarkerFactory.createSportMarker(fragment.requireContext(), race.sport, true))
                                .anchor(0.5f, 1f)
                        )
                    }
                }
                // Without a route point, fall back to the event location
                if (points.isEmpty()) {
                    // The event location is added as a point even when there are no races, so the
                    // camera still moves. The markers are drawn only for the first race's sport.
                    fragment.viewModel.eventLiveData.value?.latLng?.let { latLng ->
                        points.add(latLng)
                        races.firstOrNull()?.let { race ->
                            fragment.map?.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .icon(
                                        ContextCompat.getDrawable(
                                            fragment.requireContext(),
                                            R.drawable.ic_marker_split
                                        )?.asBitmap()?.let { BitmapDescriptorFactory.fromBitmap(it) }
                                    )
                                    .anchor(0.5f, 0.5f)
                            )
                            fragment.map?.addMarker(
                                MarkerOptions()
                                    .position(latLng)
                                    .icon(MarkerFactory.createSportMarker(fragment.requireContext(), race.sport, true))
                                    .anchor(0.5f, 1f)
                            )
                        }
                    }
                }
                // With neither race coordinates nor an event location, the camera stays where it
                // is.
                if (points.isNotEmpty()) {
                    val latLngBounds = LatLngBounds.Builder().apply {
                        points.forEach {
                            include(it)
                        }
                    }.build()
                    // First the camera jumps 8 zoom levels out from its current zoom, for example
                    // from 15 to 7, so the bounds animation starts from a wide view.
                    fragment.map?.let { map ->
                        map.cameraPosition?.let { cameraPosition ->
                            fragment.map?.moveCamera(CameraUpdates.zoomTo(cameraPosition.zoom - 8))
                        }
                    }
                    // The bounds are built from every collected point and padded by 24 dp on each
                    // side.
                    fragment.map?.animateCamera(CameraUpdates.newLatLngBounds(latLngBounds, dpToPx(24)))
                }
                return
            }
            else -> {
                // Teardown uses the binding passed in, not fragment.binding.
                val binding = value as FragmentEventDetailBottomSheetBinding
                // Jobs are cancelled before the list is cleared, so no job survives without a
                // reference.
                fragment.detailsAdapter.jobs.forEach { job ->
                    job.cancel(null)
                }
                fragment.detailsAdapter.jobs.clear()
                binding.raceRecycler.adapter = null
                binding.followingRecycler.adapter = null
                fragment.map?.clear()
                // The map reference is nulled after clearing, and every map call above uses ?. so
                // later values do nothing to the map.
                fragment.map = null
                return
            }
        }
    }
}
