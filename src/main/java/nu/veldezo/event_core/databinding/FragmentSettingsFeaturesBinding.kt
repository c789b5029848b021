package nu.veldezo.event_core.databinding

/** The generated name SettingsFeaturesFragment imports; the binding class stands as app.ui.binding.FragmentSettingsFeaturesBinding. */
typealias FragmentSettingsFeaturesBinding = app.ui.binding.FragmentSettingsFeaturesBinding
