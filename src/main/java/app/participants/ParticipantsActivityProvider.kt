/*
 * Returns, by mode, the host activity's view-model store (0), default creation extras (1) or
 * default factory (2), and otherwise the fragment itself.
 */
package app.participants

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment

class ParticipantsActivityProvider(val fragment: FindParticipantsFragment, val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        2 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
