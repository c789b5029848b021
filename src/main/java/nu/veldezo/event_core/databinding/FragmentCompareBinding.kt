package nu.veldezo.event_core.databinding

/** The compare screen's binding (fragment_compare), under the package CompareFragment imports it from. */
typealias FragmentCompareBinding = app.ui.binding.FragmentCompareBinding
