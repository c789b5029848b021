package nu.veldezo.event_core.databinding

/** The generated name ProfileSetupLiveTrackingFragment imports; LiveTrackingBinder names the class app.ui.binding.LiveTrackingBinding. */
typealias FragmentProfileSetupLiveTrackingBinding = app.ui.binding.LiveTrackingBinding
