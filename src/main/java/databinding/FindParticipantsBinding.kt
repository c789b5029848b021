package databinding

/** The find-participants screen's binding (fragment_find_participants) under the name ActionDispatcher kind 25 casts to. */
typealias FindParticipantsBinding = nu.veldezo.event_core.databinding.FragmentFindParticipantsBinding
