package databinding

/**
 * The fan hub (Mibenix) settings screen's binding (fragment_settings_mibenix) under the name ActionDispatcher kind 10
 * casts to.
 */
typealias FragmentSettingsFanhubBinding = app.ui.binding.FragmentSettingsMibenixBinding
