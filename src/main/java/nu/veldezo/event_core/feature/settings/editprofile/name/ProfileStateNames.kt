package nu.veldezo.event_core.feature.settings.editprofile.name

import nu.veldezo.event_core.data.model.Profile

/**
 * Written new: the shared profile flow (StartupViewModel.profileFlow) emits the profile itself; the
 * other version of SettingsEditProfileNameFragment reads the emitted state's profile as `.profile`.
 */
val Profile.profile: Profile get() = this
