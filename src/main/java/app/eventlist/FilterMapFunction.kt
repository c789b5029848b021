/*
 * Routes callbacks from the events filter map screen to one handler, chosen by the kind given at
 * construction, and casts arg to whatever that kind expects. The handlers tear down the binding's
 * listeners and adapters, and show the search keyboard. Others push events, counts and preset
 * chips into the fragment's views, forward search text, preset choices and favourite clicks to the
 * view models, redraw map markers, and replace one updated event in the events LiveData. Apart
 * from the fragment and the kind, the class keeps no state.
 */
package app.eventlist

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.compose.material.y4_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.camera.CameraUpdates
import app.map.MarkerFactory
import app.ui.util.whenLaidOut
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R
import kotlinx.coroutines.launch
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.databinding.FragmentEventsFilterMapBinding
import nu.veldezo.event_core.feature.events_filter_map.EventsFilterMapFragment

class FilterMapFunction(
    private val fragment: EventsFilterMapFragment,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(arg: Any?) {
        // A kind outside 0 to 9 falls to the last branch, so arg is then treated as an updated
        // Event.
        when (kind) {
            0 -> {
                val binding = arg as FragmentEventsFilterMapBinding
                val sheet = binding.filterBottomSheet
                // Kind 0 undoes the view setup for a binding that is going away: unregistering the
                // sheet callback and nulling both adapters detaches them from the old views.
                fragment.filterBottomSheetBehavior.removeBottomSheetCallback(fragment.bottomSheetCallback)

                (sheet.eventsRecycler as RecyclerView).adapter = null
                (sheet.filterPresets as RecyclerView).adapter = null

                val searchBarInput = binding.searchBarInput
                val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                val windowToken = searchBarInput.windowToken

                imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }

            1 -> {
                val count = arg as Int?
                fragment.lifecycleScope.launch(block = y4_2(fragment, null))
            }

            2 -> {
                val show = arg as Boolean

                if (show) {
                    val queryField = fragment.binding.searchBarInput

                    // Focus and showSoftInput need a laid-out view, so until then the work is
                    // deferred to a one-shot layout listener that repeats the same steps.
                    if (!queryField.isLaidOut ||
                        queryField.isLayoutRequested
                    ) {
                        queryField.addOnLayoutChangeListener(FilterMapLayoutListener(fragment, 1))
                    } else {
                        queryField.requestFocus()

                        val imm = fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(queryField, InputMethodManager.SHOW_IMPLICIT)

                        // Clearing the flag makes one request show the keyboard once; a new true
                        // value is needed to show it again.
                        fragment.mapViewModel.showKeyboard.value = false
                    }
                }
            }

            3 -> {
                val events = arg as List<Event>
                // The second argument is true only when the pagination has a next link; a null
                // pagination or null links count as no further page.
                fragment.eventAdapter.submitEvents(events, fragment.mapViewModel.pagination?.links?.next != null)
            }

            4 -> {
                // The !! makes a null count throw NullPointerException. getQuantityString uses
                // amount both to pick the plural form and as the number formatted into the text.
                val count = arg as Int?
                val amount = count!!
                (fragment.binding.filterBottomSheet.eventsAmount as TextView).text = fragment.resources.getQuantityString(
                    R.plurals.general_events_amount,
                    amount,
                    amount,
                )
            }

            5 -> {
                val chips = arg as List<SelectableEventFilterPreset>
                fragment.chipAdapter.submitList(chips)
            }

            6 -> {
                val query = arg as String
                fragment.mapViewModel.searchQuery.value = query
            }

            7 -> {
                val preset = arg as EventFilterPreset
                fragment.mapViewModel.selectPreset(preset)
            }

            8 -> {
                val event = arg as Event
                fragment.eventsViewModel.onFavouriteClicked(fragment.requireContext(), event)
            }

            9 -> {
                val events = arg as List<Event>

                val focusEventId = fragment.mapViewModel.focusedEventId

                fragment.map?.clear()

                // Only events with a location and at least one sport get a marker, because the
                // position needs latLng and the icon is drawn from the first sport.
                val mappableEvents = events.filter { it.latLng != null && it.allSports.isNotEmpty() }

                for (event in mappableEvents) {
                    fragment.map?.addMarker(
                        MarkerOptions()
                            .position(event.latLng!!)
                            .zIndex(400f)
                            .icon(MarkerFactory.createSportMarker(fragment.requireContext(), event.allSports.first(), false))
                            .anchor(0.5f, 1f),
                    )?.apply {
                        tag = event
                    }
                }

                // Example: with focusedEventId 7 and event 7 located and with sports, the camera
                // animates to it; if event 7 has no location it is not in mappableEvents, and the
                // camera fits all events instead.
                val focusedEvent = mappableEvents.firstOrNull { it.id == focusEventId }

                if (focusedEvent != null) {
                    // The ID is cleared before animating, so the focus applies to this redraw only
                    // and not to every later events update.
                    fragment.mapViewModel.focusedEventId = null
                    fragment.map?.animateCamera(
                        CameraUpdates.focusOn(focusedEvent.latLng!!),
                    )
                } else {
                    // No event to focus: fit the camera around all events that have a location
                    val boundsLocations = events
                        .filter { it.allSports.isNotEmpty() }
                        .mapNotNull { it.latLng }

                    // LatLngBounds.Builder.build throws when nothing was included, so the fit is
                    // skipped when no event has a location.
                    if (boundsLocations.isNotEmpty()) {
                        val bounds = LatLngBounds.Builder()
                            .apply {
                                for (location in boundsLocations) {
                                    include(location)
                                }
                            }.build()

                        // newLatLngBounds with padding needs the map view's size, so the camera
                        // move waits until the map view has been laid out.
                        fragment.binding.map.whenLaidOut {
                            fragment.map?.moveCamera(
                                CameraUpdateFactory.newLatLngBounds(
                                    bounds,
                                    fragment.resources.getDimensionPixelSize(R.dimen.spacing_general),
                                ),
                            )
                        }
                    }
                }
            }

            else -> {
                val updatedEvent = arg as Event
                val eventsLiveData = fragment.mapViewModel.events

                // The code edits a copy of the current list and assigns it as a new value so that
                // observers are notified; a null value counts as an empty list.
                val currentEvents = eventsLiveData.value.orEmpty().toMutableList()
                val index = currentEvents.indexOfFirst { it.id == updatedEvent.id }

                // An event whose ID is not in the list is ignored rather than added.
                if (index != -1) {
                    currentEvents[index] = updatedEvent
                    eventsLiveData.value = currentEvents
                }
            }
        }
    }
}
