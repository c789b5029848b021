package app.profile.startnumber

import app.base.BaseViewModel
import app.coroutines.AnalyticsTracker
import app.repository.ProfileRepository

/**
 * The start-number screens' view model as the DI graph builds it (SwitchingProvider2 case 42),
 * declared nowhere in the sources; written from that caller: it keeps the profile repository and
 * the analytics tracker.
 */
class ProfileStartNumberViewModel(
    val profileRepository: ProfileRepository,
    val analytics: AnalyticsTracker,
) : BaseViewModel()
