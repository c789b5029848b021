package app.profile2

import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding

// The global profile binding's views under the names ProfileFragmentObserver reads them by.

/** The pull-to-refresh layout (swipeRefresh). */
val FragmentProfileGlobalBinding.swipeRefreshLayout get() = swipeRefresh

/** The card shown when the profile has no events (eventsEmpty). */
val FragmentProfileGlobalBinding.errorLayout get() = eventsEmpty
