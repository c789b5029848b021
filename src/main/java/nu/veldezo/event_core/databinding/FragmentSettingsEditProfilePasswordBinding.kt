package nu.veldezo.event_core.databinding

/** The generated name SettingsEditProfilePasswordFragment imports; EditProfilePasswordBinder names the class in app.ui.binding. */
typealias FragmentSettingsEditProfilePasswordBinding = app.ui.binding.FragmentSettingsEditProfilePasswordBinding
