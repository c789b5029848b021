package nu.veldezo.event_core.databinding

/** The generated name MibenixSettingsFragment imports; the binding class stands as app.ui.binding.FragmentSettingsMibenixBinding. */
typealias FragmentSettingsMibenixBinding = app.ui.binding.FragmentSettingsMibenixBinding
