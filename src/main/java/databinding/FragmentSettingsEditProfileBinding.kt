package databinding

/** The edit-profile screen's binding under the package the fragment imports it from. */
typealias FragmentSettingsEditProfileBinding = nu.veldezo.event_core.databinding.FragmentSettingsEditProfileBinding
