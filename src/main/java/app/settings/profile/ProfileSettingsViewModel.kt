package app.settings.profile

import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.repository.ProfileRepository

/**
 * A view model of the DI graph (SwitchingProvider2 case 63), declared nowhere in the sources;
 * written from that caller: it keeps the profile repository and the analytics tracker.
 */
class ProfileSettingsViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel()
