/*
 * One callback class serves several observers of the profile fragment and picks its work by kind:
 * 0 reloads the profile when an Event arrives, 1 drives the swipe-refresh spinner, 2 shows the
 * events list or the empty card, 3 opens the event detail sheet, and any other kind toggles a
 * favourite. Each branch casts value to the type its kind expects, so each kind must be paired
 * with the matching stream.
 */
package app.profile2

import app.modules.EventDetailBottomSheetAction
import app.ui.util.navigateSafely
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import android.view.View

class ProfileFragmentObserver(
    private val fragment: GlobalProfileFragment,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as Event
                fragment.viewModel.loadProfile()
            }

            1 -> {
                val isRefreshing = value as Boolean
                fragment.binding.swipeRefreshLayout.isRefreshing = isRefreshing
            }

            2 -> {
                // The cast checks only that value is a List; the element type is not checked here.
                @Suppress("UNCHECKED_CAST")
                val events = value as List<Event>

                // Show the list only when there are events
                fragment.binding.eventsRecycler.visibility = if (events.isNotEmpty()) View.VISIBLE else View.GONE

                fragment.eventsAdapter.submit(events)

                // Show the empty card when there are no events
                fragment.binding.errorLayout.root.visibility = if (events.isEmpty()) View.VISIBLE else View.GONE
            }

            3 -> {
                val event = value as Event
                androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateSafely(EventDetailBottomSheetAction(event.id))
            }

            else -> {
                val event = value as Event
                // Any kind outside 0 to 3, negatives included, ends up here.
                fragment.sharedViewModel.onFavouriteClicked(fragment.requireContext(), event)
            }
        }
    }

}
