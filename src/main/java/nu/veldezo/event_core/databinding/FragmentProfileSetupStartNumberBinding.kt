package nu.veldezo.event_core.databinding

/** The generated name ProfileSetupStartNumberFragment imports; StartNumberBinder names the class StartNumberBinding. */
typealias FragmentProfileSetupStartNumberBinding = app.ui.binding.StartNumberBinding
