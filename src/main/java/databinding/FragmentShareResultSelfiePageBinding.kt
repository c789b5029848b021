package databinding

/** The generated name the share-result selfie page imports; the class stands as nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding. */
typealias FragmentShareResultSelfiePageBinding = nu.veldezo.event_core.databinding.FragmentShareResultSelfiePageBinding
