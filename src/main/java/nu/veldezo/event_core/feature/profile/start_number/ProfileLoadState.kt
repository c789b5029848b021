package nu.veldezo.event_core.feature.profile.start_number

import nu.veldezo.event_core.data.model.Profile

// Written new from ProfileStartNumberBottomSheetFragment, which reads the shared profile (StartupViewModel.profileFlow)
// as a load state: a stored profile is the loaded state, none yet is still loading.

/** Runs [block] with the profile once it is loaded (not null). */
inline fun Profile?.doIfSuccess(block: (Profile) -> Unit) {
    if (this != null) block(this)
}

/** Runs [block] while no profile is loaded yet (null). */
inline fun Profile?.doIfLoading(block: () -> Unit) {
    if (this == null) block()
}
