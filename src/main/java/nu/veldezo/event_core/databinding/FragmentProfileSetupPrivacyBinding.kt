package nu.veldezo.event_core.databinding

/** The generated name ProfileSetupPrivacyFragment imports; PrivacySetupBinder names the class in app.ui.binding. */
typealias FragmentProfileSetupPrivacyBinding = app.ui.binding.FragmentProfileSetupPrivacyBinding
