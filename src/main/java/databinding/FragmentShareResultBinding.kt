package databinding

/** The generated name ShareResultFragment imports; the binding class stands as nu.veldezo.event_core.databinding.FragmentShareResultBinding. */
typealias FragmentShareResultBinding = nu.veldezo.event_core.databinding.FragmentShareResultBinding
