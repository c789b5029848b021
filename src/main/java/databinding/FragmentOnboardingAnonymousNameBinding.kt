package databinding

/** The name OnboardingAnonymousNameFragment imports the binding by; the class stands in nu.veldezo.event_core.databinding. */
typealias FragmentOnboardingAnonymousNameBinding = nu.veldezo.event_core.databinding.FragmentOnboardingAnonymousNameBinding
