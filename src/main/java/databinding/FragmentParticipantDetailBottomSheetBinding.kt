package databinding

/**
 * The participant detail sheet's binding under the package ParticipantDetailBottomSheetFragment imports it from; the
 * binding stands in nu.veldezo.event_core.databinding (ParticipantDetailBindingAdapter uses that name).
 */
typealias FragmentParticipantDetailBottomSheetBinding = nu.veldezo.event_core.databinding.FragmentParticipantDetailBottomSheetBinding
