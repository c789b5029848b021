/*
 * Handles the share, favourite and other header clicks of the event detail sheet, selected by an
 * integer action code. Share and favourite read the event currently held in the view model's live
 * data. Any other code navigates using the event id from the fragment arguments.
 */
package app.eventdetail

import android.view.View
import app.event.model.EntityReference
import app.share.shareDeepLink
import app.ui.util.navigateSafely
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment

class EventDetailClickListener(val fragment: EventDetailBottomSheetFragment, val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // If the live data has no event yet, share and favourite do nothing.
                fragment.viewModel.eventLiveData.value?.let { event ->
                    fragment.requireActivity().shareDeepLink(EntityReference("event", "event_id", event.id, null))
                }
            }
            1 -> {
                fragment.viewModel.eventLiveData.value?.let { event ->
                    fragment.sharedViewModel.onFavouriteClicked(
                        context = fragment.requireContext(),
                        event = event,
                    )
                }
            }
            else -> {
                // This branch uses the argument id rather than the loaded event, so it works
                // before the event arrives.
                fragment.lazyHost.navigateSafely(
                    EventDetailDirections(
                        fragment.argsLazy.eventId
                    )
                )
            }
        }
    }
}
