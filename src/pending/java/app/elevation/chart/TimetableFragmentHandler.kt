/*
 * Reacts to values delivered to the timetable fragment. The mode d, chosen at construction,
 * decides how p1 is cast and used. The modes attach a click listener, clear the map and the list
 * adapter, call refreshFlow.m on false, place timing markers and show the map card, start a race
 * preview, or pass a list to adapter.q. p1 is cast without checks, so each mode must receive
 * exactly the type its branch expects, or a ClassCastException follows.
 */
package app.elevation.chart

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.event.model.AbstractPlaceholder
import nu.veldezo.event_core.data.model.TimingLoop as RaceHighlights
import app.event.model.StartRacePreviewAction
import app.event.model.TimetableEntry
import app.map.MarkerFactory
import app.ui.binding.FragmentTimetableBinding
import com.google.android.gms.maps.model.LatLngBounds
import nu.veldezo.event_core.data.model.TimetableItem
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import explore.q
import wy.m

class TimetableFragmentHandler(private val fragment: TimetableFragment, private val d: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        val c = d

        fragment.run {
            when (c) {
                0 -> {
                    val shareButton = p1 as TextView

                    // Mode 1 of TimetableClickListener logs the show-on-map event and navigates,
                    // so clicking this view does that.
                    shareButton.setOnClickListener(TimetableClickListener(fragment, 1))
                }
                1 -> {
                    val binding = p1 as FragmentTimetableBinding
                    // The fragment's map reference is cleared, and the recycler drops its adapter.
                    map = null
                    binding.recycler.adapter = null
                }
                2 -> {
                    if (!(p1 as Boolean)) {
                        timetableViewModel.refreshFlow.m(null)
                    }
                }
                3 -> {
                    // The pair's element types are not checked at runtime, so wrong elements fail
                    // only when the lists are used.
                    val highlights = p1 as Pair<List<TimetableEntry>, List<RaceHighlights>>
                    val timetableEntries = highlights.first as List<TimetableEntry>
                    val highlightsList = highlights.second as List<RaceHighlights>
                    // Markers are added only when there are entries. The overlay is hidden in both
                    // cases, so an empty list hides the overlay and the map card together.
                    if (timetableEntries.isNotEmpty()) MarkerFactory.addTimingMarkers(requireContext(), map, highlightsList, timetableEntries, binding.mapCard, TimetableMapBoundsAction(fragment, 1), 976)
                    binding.mapLoadingOverlay.isGone = true
                    binding.mapCard.isVisible = timetableEntries.isNotEmpty()
                }
                4 -> {
                    // A null action, or any action other than StartRacePreviewAction, does
                    // nothing.
                    val action = p1 as AbstractPlaceholder?

                    if (action is StartRacePreviewAction) {
                        val (race, highlights) = action.raceHighlights
                        val body = race.lazyTimelines
                        // LatLngBounds.Builder.build fails with no points, so an empty route gives
                        // null instead.
                        val pathBounds = if (body.isNotEmpty()) LatLngBounds.Builder().apply {
                            for (coordinate in body) include(coordinate)
                        }.build() else null
                        // Center on the route, or on the first highlight when there is no route
                        val bounds = pathBounds?.center ?: jv.q_2.k0(highlights).latLng

                        // Nothing starts when mapController is null.
                        mapController?.start(highlights, bounds, body)
                    }
                }
                else -> {
                    // Any other mode passes the list to adapter.q, using an empty list when p1 is
                    // null.
                    adapter.q(p1 as List<TimetableItem>? ?: emptyList())
                }
            }
        }
    }
}

/** The highlight's place on the map (its latitude and longitude). */
private val nu.veldezo.event_core.data.model.Poi.latLng: com.google.android.gms.maps.model.LatLng
    get() = toLatLng()
