package app.profile2

import nu.veldezo.event_core.data.model.Profile

/** The result of a profile sync that loaded the account's profile. */
class ProfileLoaded(private val profile: Profile) {
    fun getProfile(): Profile = profile
}
