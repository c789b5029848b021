package app.settings

import app.startup.StartupViewModel
import nu.veldezo.event_core.feature.settings.SettingsFragment

/** The activity's view model as the settings callbacks read it through its lazy (`fragment.sharedViewModel.value`). */
val StartupViewModel.value: StartupViewModel
    get() = this

/** Where the settings screen's feedback mails go (the feedback dialog's helpers take it; the same address as the suggestion mail). */
val SettingsFragment.emailHelper: String
    get() = "feedback@support.example"
