/*
 * Reacts to values emitted for the route map, with kind choosing how the untyped value is cast and
 * handled: POI state, the tracking flag, race preview state, three camera-follow modes, loaded
 * POIs, and a newsletter trigger. A value of the wrong type makes the cast throw
 * ClassCastException. The POI branch owns the marker list in trackedRaceIds and removes and
 * rebuilds every POI marker on each emission, so the list matches the last state drawn.
 */
package app.route

import app.ui.handlers.ClickListener as ActionClickListener
import android.content.res.ColorStateList
import android.location.Location
import android.view.View
import android.widget.TextView
import app.route.PoiStateUpdate as SuspendBlock
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.util.navigateSafe
import app.map.MarkerFactory
import kotlinx.coroutines.launch
import app.event.model.AbstractPlaceholder
import mapstate.PoiState
import mapstate.RaceStopped
import app.event.model.StartRacePreviewAction
import app.modules.NewsletterPopupAction
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.feature.route.RouteMapFragment
import app.event.EventTheme
import ui.ThemeUtils

class RouteMapStateObserver(
    val fragment: RouteMapFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any =
        when (kind) {
            0 -> {
                val state = obj as PoiState
                val toggleButton = fragment.binding.toggleMarkersButton
                val selectedPoi = state.selectedPoi
                toggleButton.imageTintList =
                    if (state.selected) {
                        EventTheme.primaryColorStateList
                    } else {
                        ColorStateList.valueOf(
                            ThemeUtils.resolveThemeColor(
                                R.attr.colorOnBackground,
                                toggleButton,
                            ),
                        )
                    }
                // Old markers are taken off the map before the list is cleared; clearing the list
                // alone would leave them drawn.
                val markers = fragment.viewModel.trackedRaceIds
                for (marker in markers) {
                    marker.remove()
                }
                markers.clear()
                for (poi in state.pois) {
                    // A POI is highlighted when its LatLng equals the selected one's, so two POIs
                    // at the same spot both get the highlighted icon.
                    val applyTheme = poi.toLatLng() == selectedPoi?.toLatLng()
                    val map = fragment.map
                    if (map != null) {
                        // The highlighted marker draws above all others, while the rest sit at
                        // 600, and the anchor puts the bottom centre of the icon on the point.
                        // When markers are toggled off, only the highlighted one stays visible.
                        val options =
                            MarkerOptions()
                                .position(poi.toLatLng())
                                .zIndex(if (applyTheme) Float.MAX_VALUE else 600.0f)
                                .icon(MarkerFactory.createPoiMarker(fragment.requireContext(), poi, applyTheme))
                                .anchor(0.5f, 1.0f)
                                .visible(state.selected || applyTheme)
                        val marker = map.addMarker(options)
                        if (marker != null) {
                            marker.tag = poi
                            fragment.viewModel.trackedRaceIds.add(marker)
                        }
                    }
                }
                // With no selection the sheet is hidden. With a selection, the sheet is filled
                // only while the fragment has a context; if it is detached, nothing changes and
                // the sheet keeps its previous state.
                if (selectedPoi == null) {
                    fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                } else {
                    val poiSheet = fragment.binding.poiSheet
                    val context = fragment.context
                    if (context != null) {
                        val title = poiSheet.title as TextView
                        val address = poiSheet.address as TextView
                        val distance = poiSheet.distance as TextView
                        val name = selectedPoi.name
                        val addressText = selectedPoi.address
                        title.text = name
                        val formatDistance = selectedPoi.formatDistance(context)
                        distance.text = formatDistance
                        // An empty distance or address hides its row.
                        distance.visibility = if (formatDistance.length > 0) View.VISIBLE else View.GONE
                        address.text = addressText
                        address.visibility = if (addressText.length <= 0) View.GONE else View.VISIBLE
                        fragment.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
                        (poiSheet.button as EventButton).setOnClickListener(
                            ActionClickListener(2, fragment, selectedPoi),
                        )
                    }
                }
                Unit
            }

            1 -> {
                // Only false acts: tracking stops and the selected race and participant are
                // cleared. True is ignored.
                if (!(obj as Boolean)) {
                    val viewModel = fragment.viewModel
                    viewModel.tracking = false
                    viewModel.selectedRace.value = null
                    fragment.viewModel.participantState.value = null
                }
                Unit
            }

            2 -> {
                // A StartRacePreviewAction starts playback from the bounds centre of the race's
                // timeline points and shows the stop icon. RaceStopped stops playback, and null
                // just shows the play icon. Any other placeholder throws
                // NoWhenBranchMatchedException.
                val startRacePreviewAction = obj as AbstractPlaceholder?
                if (startRacePreviewAction is StartRacePreviewAction) {
                    val raceHighlights = startRacePreviewAction.raceHighlights
                    val race = raceHighlights.race
                    val list = raceHighlights.highlights
                    val lazyTimelines = race.lazyTimelines
                    var bounds: LatLngBounds? = null
                    if (!lazyTimelines.isEmpty()) {
                        val builder = LatLngBounds.Builder()
                        for (point in lazyTimelines) {
                            builder.include(point)
                        }
                        bounds = builder.build()
                    }
                    // Start from the centre of the route, or from the first highlight when there is no route
                    val start = bounds?.center ?: list.firstOrNull()?.position
                    // With no route points and no highlights there is no start, so playback is
                    // skipped, but the stop icon is still shown.
                    if (start != null) {
                        fragment.mapManager?.start(list, start, lazyTimelines)
                    }
                    fragment.binding.playButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_stop_circle_outline))
                } else if (startRacePreviewAction == RaceStopped) {
                    fragment.mapManager?.stop()
                    fragment.binding.playButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_play_circle_outline))
                } else {
                    if (startRacePreviewAction != null) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.binding.playButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_play_circle_outline))
                }
                Unit
            }

            3 -> {
                // Follows the location at zoom 15 with a 60 degree tilt, turning the camera to the
                // device's bearing.
                val location = obj as Location
                val target = LatLng(location.latitude, location.longitude)
                fragment.map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(target, 15.0f, 60.0f, location.bearing),
                    ),
                )
                Unit
            }

            4 -> {
                val location = obj as Location
                fragment.moveCameraToLocation(location)
                Unit
            }

            5 -> {
                val location2 = obj as Location
                // Aim the camera about 100 m ahead of the current position in the direction of travel
                val bearingRadians = Math.toRadians(location2.bearing.toDouble())
                // For a bearing of 0, about 0.0009 degrees (100/111111) is added to latitude and
                // longitude is left alone. For a bearing of 90, latitude is left alone and
                // 100/(cos(latitude)*111111) is added to longitude, a degree step that grows away
                // from the equator. Near a pole, cos(latitude) approaches zero and the step grows
                // without bound.
                val metersPerDegree = 111111.0
                val latitude = location2.latitude + Math.cos(bearingRadians) * (100.0 / metersPerDegree)
                val longitudeStep = 100.0 / (Math.cos(Math.toRadians(location2.latitude)) * metersPerDegree)
                val longitude = Math.sin(bearingRadians) * longitudeStep + location2.longitude
                val target = LatLng(latitude, longitude)
                fragment.map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(target, 17.0f, 30.0f, location2.bearing),
                    ),
                )
                Unit
            }

            6 -> {
                // The cast to List<Poi> only checks that the value is a List, so a wrong element
                // type fails later, when the element is used. Processing runs in the view model
                // scope.
                val pois = obj as List<Poi>
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(block = SuspendBlock(18, viewModel, pois, null))
                Unit
            }

            else -> {
                // The Boolean is only checked by the cast and never used, so every emission opens
                // the newsletter popup.
                obj as Boolean
                fragment.getTracker().navigateSafe(NewsletterPopupAction(true))
                Unit
            }
        }
}
