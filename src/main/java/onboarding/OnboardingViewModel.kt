package onboarding

import androidx.lifecycle.ViewModel
import app.repository.ProfileRepository
import app.repository.SettingsRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Written new (declared nowhere; written from its caller, the onboarding check: merged coroutine task 5 of
 * androidx.lifecycle.c1_2). The check reads the user's profile ([profiles]) and, when the profile carries no event
 * settings, the event's stored settings for a user without a profile ([events]); both are called with the
 * caller's continuation.
 */
class OnboardingViewModel(
    val profileRepository: ProfileRepository,
    val settingsRepository: SettingsRepository,
) : ViewModel() {

    val profiles = Profiles()
    val events = Events()

    inner class Profiles {
        /** The user's profile (null when there is none or the fetch fails). */
        fun getProfile(continuation: Continuation<Any?>): Any? =
            (suspend { profileRepository.getProfile().data }).startCoroutineUninterceptedOrReturn(continuation)
    }

    inner class Events {
        /** The current event's stored settings (model.EventInfo), null when none are stored. */
        fun getEvent(continuation: Continuation<Any?>): Any? =
            (suspend { settingsRepository.syncSettings() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}
