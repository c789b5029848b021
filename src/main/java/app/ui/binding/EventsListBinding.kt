package app.ui.binding

import nu.veldezo.event_core.databinding.FragmentEventsListBinding

/**
 * The events list's view binding under the name app.sequence.LambdaDispatch case 3 (the list's view clean-up) uses:
 * eventsRecycler is the events list (eventsContainer), headerRecycler the filter-presets header (recyclerView, the
 * one EventsListFragment gives the header adapter).
 */
typealias EventsListBinding = FragmentEventsListBinding

val FragmentEventsListBinding.eventsRecycler get() = eventsContainer

val FragmentEventsListBinding.headerRecycler get() = recyclerView
