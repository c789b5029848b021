package app.ui.binding

import nu.veldezo.event_core.databinding.FragmentProfileGlobalBinding

/**
 * The global profile's view binding under the name app.sequence.LambdaDispatch case 11 (the profile's view clean-up)
 * uses: recycler is the profile's events list (eventsRecycler).
 */
typealias GlobalProfileBinding = FragmentProfileGlobalBinding

val FragmentProfileGlobalBinding.recycler get() = eventsRecycler
