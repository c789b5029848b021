/*
 * Saves one notification switch while the view model's saving flag is up. The response goes to
 * refreshStates, which re-emits the cached states when it has no data. The update switches pick
 * their endpoint by whether a "unique_identifier" preference exists, while the newsletter always
 * goes through the profile.
 */
package app.settings

import app.util3.CommonUtils
import kotlinx.coroutines.delay

internal suspend fun syncGeneralUpdates(viewModel: SettingsViewModel, isChecked: Boolean) {
    viewModel.mutableSaving.value = true

    // With no stored identifier, the value goes into the profile's nested event_settings map; with
    // one, a flat map goes to the settings repository.
    CommonUtils.shouldBackupPreferences.getString("unique_identifier", null).let {
        if (it == null) {
            // When there is no identifier and no login, no request is sent, but saving still goes
            // up and then down.
            if (CommonUtils.isLoggedIn()) {
                // Make the request.
                viewModel.profileRepository.updateEventSettings(
                    mapOf(
                        "event_settings" to mapOf(
                            "general_updates" to isChecked
                        )
                    )
                )
                    .let { resource -> SettingsViewModel.refreshStates(viewModel, resource) }
            }
        } else {
            // Make the request.
            viewModel.settingsRepository.updateSettings(
                mapOf("general_updates" to isChecked)
            )
                .let { resource -> SettingsViewModel.refreshStates(viewModel, resource) }
        }
    }

    // Wait a bit.
    delay(200)

    // Because of the 200 ms delay, saving stays true for at least that long.
    viewModel.mutableSaving.value = false
}

/**
 * Works like syncGeneralUpdates, using the live_tracking_updates key.
 */
internal suspend fun syncLiveTrackingUpdates(viewModel: SettingsViewModel, isChecked: Boolean) {
    viewModel.mutableSaving.value = true

    CommonUtils.shouldBackupPreferences.getString("unique_identifier", null).let {
        if (it == null) {
            if (CommonUtils.isLoggedIn()) {
                // Make the request.
                viewModel.profileRepository.updateEventSettings(
                    mapOf(
                        "event_settings" to mapOf(
                            "live_tracking_updates" to isChecked
                        )
                    )
                )
                    .let { resource -> SettingsViewModel.refreshStates(viewModel, resource) }
            }
        } else {
            // Make the request.
            viewModel.settingsRepository.updateSettings(
                mapOf("live_tracking_updates" to isChecked)
            )
                .let { resource -> SettingsViewModel.refreshStates(viewModel, resource) }
        }
    }

    // Wait a bit.
    delay(200)

    viewModel.mutableSaving.value = false
}

/**
 * Has no identifier or login check.
 */
internal suspend fun syncNewsletter(viewModel: SettingsViewModel, isChecked: Boolean) {
    viewModel.mutableSaving.value = true

    // Make the request.
    viewModel.profileRepository.updateNewsletter(isChecked)
        .let { resource -> SettingsViewModel.refreshStates(viewModel, resource) }

    // Wait a bit.
    delay(200)

    viewModel.mutableSaving.value = false
}
