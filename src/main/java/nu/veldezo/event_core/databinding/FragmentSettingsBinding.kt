package nu.veldezo.event_core.databinding

/** The generated name SettingsFragment imports; the binding class stands as app.settings.FragmentSettingsBinding. */
typealias FragmentSettingsBinding = app.settings.FragmentSettingsBinding
