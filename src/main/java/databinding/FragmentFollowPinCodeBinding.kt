package databinding

/** The follow-by-PIN screen's binding under the package the fragment imports it from. */
typealias FragmentFollowPinCodeBinding = nu.veldezo.event_core.databinding.FragmentFollowPinCodeBinding
