package databinding

/** The settings PIN screen's binding under the package the fragment imports it from. */
typealias FragmentSettingsPinCodeBinding = app.ui.binding.FragmentSettingsPinCodeBinding
